/*
 * Holds a reply listing the courses of one category: an envelope with a status code and message, a
 * data object, and under it a list of course records. Every field is private and has only a
 * getter. No code here assigns any field, so each one keeps its Java default (0 or null) until it
 * is filled from outside the class.
 */
package com.jalvozo.smarttalent.bean;

import java.util.List;

/**
 * Courses of a category.
 */
public class CourseSortDetailBean {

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
         * The getter returns this same list, not a copy, so changes made through it reach the
         * bean; it is null when no records were set.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            private String id;
            private String name;
            private String shortName;
            private String logo;
            /**
             * isBuy is a String rather than a boolean, so any test of it is a string comparison
             * and must allow for null.
             */
            private String isBuy;
            private String businessId;
            private int businessCode;
            private String schoolId;
            /**
             * Unset int fields read as 0, so a zero in needsTotal or finishTotal looks the same as
             * a missing value.
             */
            private int needsTotal;
            private int finishTotal;
            /**
             * Both prices are text; a caller must parse them before doing arithmetic.
             */
            private String priceSale;
            private String priceMarket;

            public String getId() {
                return id;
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

            public String getIsBuy() {
                return isBuy;
            }

            public String getBusinessId() {
                return businessId;
            }

            public int getBusinessCode() {
                return businessCode;
            }

            public String getSchoolId() {
                return schoolId;
            }

            public int getNeedsTotal() {
                return needsTotal;
            }

            public int getFinishTotal() {
                return finishTotal;
            }

            public String getPriceSale() {
                return priceSale;
            }

            public String getPriceMarket() {
                return priceMarket;
            }
        }
    }
}
