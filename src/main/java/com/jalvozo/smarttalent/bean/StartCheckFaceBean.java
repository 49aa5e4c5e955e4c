/*
 * Maps the reply to starting face detection: code and msg give the outcome, and data wraps a
 * single id. data is null when the reply omits it, so check it before calling getId.
 */
package com.jalvozo.smarttalent.bean;

/**
 * Started face detection; data.id is sent with its result.
 */
public class StartCheckFaceBean {

    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private String id;

        public String getId() {
            return id;
        }
    }
}
