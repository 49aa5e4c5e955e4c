package com.jalvozo.smarttalent.bean;

/**
 * Whether the user has evaluated the course.
 */
public class GainUserIsEvaluateBean {

    private int code;
    private String msg;
    private boolean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public boolean isData() {
        return data;
    }
}
