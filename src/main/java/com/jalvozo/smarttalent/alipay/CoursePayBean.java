/*
 * Holds the payload for a course purchase order: buyer, source and course strings, a customer with
 * a mobile number, and a list of purchased items. Every String field is turned from null to "" in
 * both its setter and its getter, so callers never see null for these. The customer and list
 * fields are not normalised in their setters.
 */
package com.jalvozo.smarttalent.alipay;

import java.util.ArrayList;
import java.util.List;

public class CoursePayBean {
    private String buyerFeedback; // 课程ID
    private String accountId; // 购买人Id
    private String sourceUrl;// 回调URL
    private String supplierId;// 课程源ID
    private String goodsSource;// 商品来源（1-云课堂课程）
    private String title;// 课程名
    private OrderCustomer orderCustomer;
    /**
     * Can stay null, and `getStocks` covers that case on read.
     */
    private List<Stocks> stocks;

    public String getBuyerFeedback() {
        return buyerFeedback == null ? "" : buyerFeedback;
    }

    public void setBuyerFeedback(String buyerFeedback) {
        this.buyerFeedback = buyerFeedback == null ? "" : buyerFeedback;
    }

    public String getAccountId() {
        return accountId == null ? "" : accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId == null ? "" : accountId;
    }

    public String getSourceUrl() {
        return sourceUrl == null ? "" : sourceUrl;
    }

    public void setSourceUrl(String sourceUrl) {
        this.sourceUrl = sourceUrl == null ? "" : sourceUrl;
    }

    public String getSupplierId() {
        return supplierId == null ? "" : supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId == null ? "" : supplierId;
    }

    public String getGoodsSource() {
        return goodsSource == null ? "" : goodsSource;
    }

    public void setGoodsSource(String goodsSource) {
        this.goodsSource = goodsSource == null ? "" : goodsSource;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    public OrderCustomer getCustomer() {
        return orderCustomer;
    }

    public void setCustomer(OrderCustomer orderCustomer) {
        this.orderCustomer = orderCustomer;
    }

    public List<Stocks> getStocks() {
        // When `stocks` is unset, a fresh empty list is returned each time, so items added to it
        // are not stored; use `setStocks` to keep them.
        return stocks == null ? new ArrayList<Stocks>() : stocks;
    }

    public void setStocks(List<Stocks> stocks) {
        // Stored as given, null included, with no copy, so later changes to the caller's list show
        // up here.
        this.stocks = stocks;
    }

    public static class Stocks {
        private String id; // 课程ID
        private String goodsName; // 课程名字
        private String goodsPrice; // 课程价格

        /**
         * Item fields have no getters or setters, so values can only be given through these
         * constructors.
         */
        public Stocks(String id, String goodsName, String goodsPrice) {
            this.id = id;
            this.goodsName = goodsName;
            this.goodsPrice = goodsPrice;
        }

        /**
         * Leaves `goodsPrice` null.
         */
        public Stocks(String id, String goodsName) {
            this.id = id;
            this.goodsName = goodsName;
        }
    }

    public static class OrderCustomer {
        private String mobile;

        public String getMobile() {
            return mobile == null ? "" : mobile;
        }

        public void setMobile(String mobile) {
            // Same null-to-empty rule as the outer bean's string fields.
            this.mobile = mobile == null ? "" : mobile;
        }
    }

}
