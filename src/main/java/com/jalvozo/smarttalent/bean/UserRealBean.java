/*
 * Wraps a status code and message around an account's identity record: a name, a card number and
 * two photo references, all strings with getters only.
 */
package com.jalvozo.smarttalent.bean;

/**
 * Identity card of the account.
 */
public class UserRealBean {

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
        /**
         * Each of these two fields holds one photo reference, and nothing here checks that both
         * are present.
         */
        private String idCardPhotoFirst;
        private String idCardPhotoSecond;

        public String getName() {
            return name;
        }

        public String getCardNo() {
            return cardNo;
        }

        public String getIdCardPhotoFirst() {
            return idCardPhotoFirst;
        }

        public String getIdCardPhotoSecond() {
            return idCardPhotoSecond;
        }
    }
}
