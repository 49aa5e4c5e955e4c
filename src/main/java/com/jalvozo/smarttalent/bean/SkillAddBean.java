package com.jalvozo.smarttalent.bean;

/**
 * Reply to adding a skill label.
 */
public class SkillAddBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
