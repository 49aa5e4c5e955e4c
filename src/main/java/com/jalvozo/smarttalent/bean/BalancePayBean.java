package com.jalvozo.smarttalent.bean;

/**
 * Reply to paying with the balance; data is the message shown.
 */
public class BalancePayBean {

    private int code;
    private String msg;
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
