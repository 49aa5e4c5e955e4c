/*
 * Wraps the account's orders as a status code, a message and records of an order code, a title, an
 * amount and a feedback text.
 */
package com.jalvozo.smarttalent.bean;

import java.util.List;

/**
 * Orders of the account.
 */
public class MyOrderBean {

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
         * buyerFeedback is "subtitle,course time".
         */
        public static class RecordsBean {

            private String orderCode;
            private String title;
            /**
             * The amount is text, kept as sent; parse it before any arithmetic.
             */
            private String amount;
            /**
             * Split on the first comma to get the two parts, e.g. "Intro,2h" gives "Intro" and
             * "2h"; a subtitle that itself holds a comma moves that split.
             */
            private String buyerFeedback;

            public String getOrderCode() {
                return orderCode;
            }

            public String getTitle() {
                return title;
            }

            public String getAmount() {
                return amount;
            }

            public String getBuyerFeedback() {
                return buyerFeedback;
            }
        }
    }
}
