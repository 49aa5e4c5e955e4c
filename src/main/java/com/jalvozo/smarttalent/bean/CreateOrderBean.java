/*
 * Wraps the reply to an order request: a status code, a message, and a data object with the order
 * id and two coin amounts.
 */
package com.jalvozo.smarttalent.bean;

/**
 * A created order.
 */
public class CreateOrderBean {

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
     * amount is the price, hadAmount the balance, both in coins.
     */
    public static class DataBean {

        private String id;
        /**
         * Amounts are doubles, so coin arithmetic can carry binary rounding error; for example,
         * 0.1 + 0.2 gives 0.30000000000000004.
         */
        private double amount;
        private double hadAmount;

        public String getId() {
            return id;
        }

        public double getAmount() {
            return amount;
        }

        public double getHadAmount() {
            return hadAmount;
        }
    }
}
