// Stand-in for Baidu OCR's BankCardResult: a bank name and card number.
package com.baidu.ocr.sdk.model;

public class BankCardResult {
    private String bankName;
    private String bankCardNumber;

    public String getBankName() {
        return bankName;
    }

    public String getBankCardNumber() {
        return bankCardNumber;
    }
}
