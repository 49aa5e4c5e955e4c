/*
 * Wraps a payment order as a status code, a message and a data part whose own data field holds the
 * order text, so that text is reached by getData().getData().
 */
package com.jalvozo.smarttalent.bean;

/**
 * Payment order.
 */
public class PayInfoBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    /**
     * The order string for the payment app.
     */
    public static class DataBean {

        private String data;

        public String getData() {
            return data;
        }
    }
}
