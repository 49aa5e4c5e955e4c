package com.jalvozo.smarttalent.bean;

/**
 * Reply to uploading an agreement file.
 */
public class SyncAgreementDataBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
