package com.jalvozo.smarttalent.bean;

/**
 * Live rooms; only the envelope is known.
 */
public class ApplyLiveListBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
