/*
 * Wraps bought courses and classes as a status code, a message and records. Each record has ids, a
 * business code, a spread id, a publish flag, names, a logo, a needs total and a step text.
 */
package com.jalvozo.smarttalent.bean;

import java.util.List;

/**
 * Bought courses and classes.
 */
public class PurchaseCourseBean {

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
         * businessCode 2 is a class; isPublish "0" means it was taken down.
         */
        public static class RecordsBean {

            private String id;
            /**
             * businessId and spreadId are separate ids, both kept as text.
             */
            private String businessId;
            /**
             * An int compared by value, e.g. 2 marks a class; by that rule any other value is not
             * a class.
             */
            private int businessCode;
            private String spreadId;
            /**
             * A String, so test it with "0".equals(isPublish), which also gives false for null
             * rather than throwing.
             */
            private String isPublish;
            private String name;
            private String shortName;
            private String logo;
            /**
             * Defaults to 0 when unset.
             */
            private int needsTotal;
            private String theoryStep;

            public String getId() {
                return id;
            }

            public String getBusinessId() {
                return businessId;
            }

            public int getBusinessCode() {
                return businessCode;
            }

            public String getSpreadId() {
                return spreadId;
            }

            public String getIsPublish() {
                return isPublish;
            }

            public String getName() {
                return name;
            }

            public String getShortName() {
                return shortName;
            }

            public String getLogo() {
                return logo;
            }

            public int getNeedsTotal() {
                return needsTotal;
            }

            public String getTheoryStep() {
                return theoryStep;
            }
        }
    }
}
