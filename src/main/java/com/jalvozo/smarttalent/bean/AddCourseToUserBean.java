package com.jalvozo.smarttalent.bean;

/**
 * Reply to joining a course or a class.
 */
public class AddCourseToUserBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
