/*
 * Carries a reply that lists recommended classes: code and msg give the outcome, and data.records
 * has one entry per class. Every field is private and has only a getter, so values are written by
 * reflection when a reply is mapped onto the class. A missing text field stays null, and
 * finishTotal stays 0.
 */
package com.jalvozo.smarttalent.bean;

import java.util.List;

/**
 * Recommended classes.
 */
public class RecommendClassBean {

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
         * Null when the reply has no records field, so check it before iterating.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            private String id;
            private String businessId;
            private String name;
            private String schoolName;
            private String logo;
            private int finishTotal;
            /**
             * Kept as a String exactly as sent; no value is checked here.
             */
            private String state;

            public String getId() {
                return id;
            }

            public String getBusinessId() {
                return businessId;
            }

            public String getName() {
                return name;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public String getLogo() {
                return logo;
            }

            public int getFinishTotal() {
                return finishTotal;
            }

            public String getState() {
                return state;
            }
        }
    }
}
