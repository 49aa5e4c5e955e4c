package com.jalvozo.smarttalent.bean;

/**
 * Reply to adding or changing a job intention.
 */
public class ResumeIntentionEditBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
