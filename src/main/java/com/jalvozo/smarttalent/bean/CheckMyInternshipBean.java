package com.jalvozo.smarttalent.bean;

/**
 * Reply of the internship check (ui/user); only the envelope is known.
 */
public class CheckMyInternshipBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
