package com.jalvozo.smarttalent.bean;

/**
 * Reply to publishing a course evaluation.
 */
public class AddEvaluateBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
