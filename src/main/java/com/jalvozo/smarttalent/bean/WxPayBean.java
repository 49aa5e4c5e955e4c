package com.jalvozo.smarttalent.bean;

/**
 * WeChat payment order.
 */
public class WxPayBean {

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
     * Pay parameters; the payment stand-in reads none.
     */
    public static class DataBean {
    }
}
