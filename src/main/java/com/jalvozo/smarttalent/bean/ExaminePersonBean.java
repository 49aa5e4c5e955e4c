/*
 * Holds a reply listing people who can review a record. It has a status envelope, a data object
 * and a list of person records. All fields are read-only through getters and stay null or 0 until
 * filled from outside.
 */
package com.jalvozo.smarttalent.bean;

import java.util.List;

/**
 * Employees who can review an internship record.
 */
public class ExaminePersonBean {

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

        /**
         * The getter returns this list itself; it is null when no records were set.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            /**
             * accountId is the value that identifies a person; name and avatar are display data
             * only.
             */
            private String accountId;
            private String name;
            /**
             * The id card number is held as text, so leading zeros and letters survive.
             */
            private String idCard;
            private String avatar;
            private String typeName;
            private String contactMobile;

            public String getAccountId() {
                return accountId;
            }

            public String getName() {
                return name;
            }

            public String getIdCard() {
                return idCard;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getTypeName() {
                return typeName;
            }

            public String getContactMobile() {
                return contactMobile;
            }
        }
    }
}
