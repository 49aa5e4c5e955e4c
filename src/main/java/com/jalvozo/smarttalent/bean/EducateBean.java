package com.jalvozo.smarttalent.bean;

/**
 * Reply to adding or changing an education record.
 */
public class EducateBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
