/*
 * Maps the reply with the comments on a subsidy application. data is a list of entries, each with
 * the message text, the name of the user who wrote it and its time as a string. All values are
 * read-only and are filled by reflection.
 */
package com.jalvozo.smarttalent.bean;

import java.util.List;

/**
 * Comments on a subsidy application.
 */
public class SubsidyApplyProgressBean {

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

        private String message;
        private String userName;
        private String time;

        public String getMessage() {
            return message;
        }

        public String getUserName() {
            return userName;
        }

        public String getTime() {
            return time;
        }
    }
}
