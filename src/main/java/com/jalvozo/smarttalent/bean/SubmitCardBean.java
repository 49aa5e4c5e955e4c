package com.jalvozo.smarttalent.bean;

/**
 * Reply to submitting the identity card.
 */
public class SubmitCardBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
