/*
 * Wraps one evaluation as a status code, a message and a data part that holds the written content
 * and the ratings text.
 */
package com.jalvozo.smarttalent.bean;

/**
 * An offline class evaluation.
 */
public class OfflineEvaluateSubmiteBean {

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

    /**
     * scoreAttr is the JSON of the three ratings.
     */
    public static class DataBean {

        private String content;
        /**
         * Held as a raw string, so a caller must parse it as JSON before reading any single
         * rating.
         */
        private String scoreAttr;

        public String getContent() {
            return content;
        }

        public String getScoreAttr() {
            return scoreAttr;
        }
    }
}
