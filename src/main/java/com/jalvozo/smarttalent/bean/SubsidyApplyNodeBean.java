/*
 * Maps the reply that lists the passed steps of a subsidy application. data is a list whose
 * entries carry only a createTime string, kept as sent with no parsing.
 */
package com.jalvozo.smarttalent.bean;

import java.util.List;

/**
 * Passed steps of a subsidy application.
 */
public class SubsidyApplyNodeBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String createTime;

        public String getCreateTime() {
            return createTime;
        }
    }
}
