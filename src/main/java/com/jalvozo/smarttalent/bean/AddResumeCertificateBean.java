package com.jalvozo.smarttalent.bean;

/**
 * Reply to adding a resume certificate.
 */
public class AddResumeCertificateBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
