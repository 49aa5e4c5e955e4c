/*
 * Wraps the sign-in list of one lesson as a status code, a message and records, each holding a
 * user name and a check-in time.
 */
package com.jalvozo.smarttalent.bean;

import java.util.List;

/**
 * Sign-ins of an offline lesson.
 */
public class MyCourseSignBean {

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

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * checkinTime is seconds as text, empty when not signed in.
         */
        public static class RecordsBean {

            private String userName;
            /**
             * Test for empty before parsing, because Long.parseLong("") throws a
             * NumberFormatException rather than returning a time.
             */
            private String checkinTime;

            public String getUserName() {
                return userName;
            }

            public String getCheckinTime() {
                return checkinTime;
            }
        }
    }
}
