package com.jalvozo.smarttalent.bean;

/**
 * Chat login; only the envelope is known.
 */
public class EaseLoginBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
