package com.jalvozo.smarttalent.bean;

/**
 * Reply to starting an exam; data is passed on as its time.
 */
public class StartExamDataBean {

    private int code;
    private String msg;
    private long data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public long getData() {
        return data;
    }
}
