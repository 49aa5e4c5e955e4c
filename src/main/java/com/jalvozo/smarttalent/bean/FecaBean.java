/*
 * Wraps a face-comparison reply whose score is held as text.
 */
package com.jalvozo.smarttalent.bean;

/**
 * Face comparison; data is the score.
 */
public class FecaBean {

    private int code;
    private String msg;
    /**
     * Parse the score before comparing it numerically.
     */
    private String data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getData() {
        return data;
    }
}
