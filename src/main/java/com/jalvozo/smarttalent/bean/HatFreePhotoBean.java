package com.jalvozo.smarttalent.bean;

/**
 * Reply to uploading the bare-headed photo or the user info.
 */
public class HatFreePhotoBean {

    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
