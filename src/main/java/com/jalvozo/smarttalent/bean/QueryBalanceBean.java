/*
 * Wraps the balance as a status code, a message and a plain data string, so parse data before
 * doing any sums.
 */
package com.jalvozo.smarttalent.bean;

/**
 * Balance of the account.
 */
public class QueryBalanceBean {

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
