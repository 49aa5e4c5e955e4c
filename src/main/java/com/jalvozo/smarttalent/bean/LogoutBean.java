package com.jalvozo.smarttalent.bean;

/**
 * Common reply whose data is plain text (a count, a flag or a Base64 image).
 */
public class LogoutBean {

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
