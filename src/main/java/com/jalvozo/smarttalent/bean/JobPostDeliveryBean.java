package com.jalvozo.smarttalent.bean;

/**
 * Reply to sending the resume to a post.
 */
public class JobPostDeliveryBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
