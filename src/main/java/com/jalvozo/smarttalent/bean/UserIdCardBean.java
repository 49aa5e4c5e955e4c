/*
 * Wraps a status code and message around a record holding a name and a card number. There are only
 * getters, and data stays null when nothing fills it.
 */
package com.jalvozo.smarttalent.bean;

/**
 * Name and number read from an identity card photo.
 */
public class UserIdCardBean {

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

        private String name;
        private String cardNo;

        public String getName() {
            return name;
        }

        public String getCardNo() {
            return cardNo;
        }
    }
}
