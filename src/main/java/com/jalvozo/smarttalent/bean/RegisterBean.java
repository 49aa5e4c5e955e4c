/*
 * Keeps only the status code and message that come back after registering.
 */
package com.jalvozo.smarttalent.bean;

/**
 * Reply to registering.
 */
public class RegisterBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
