package com.jalvozo.smarttalent.bean;

/**
 * Settings of a course or class for the user.
 */
public class ClassConfigBean {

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
     * businessState 0 free, 1 open, 2 sign-up, 3 buy, 4 ended, 5 outside sign-up time, 6 applied.
     */
    public static class DataBean {

        private String id;
        private boolean isJump;
        private boolean isComment;
        private boolean isSort;
        private boolean join;
        private int businessState;
        private String businessTime;

        public String getId() {
            return id;
        }

        public boolean isIsJump() {
            return isJump;
        }

        public boolean isIsComment() {
            return isComment;
        }

        public boolean isIsSort() {
            return isSort;
        }

        public boolean isJoin() {
            return join;
        }

        public int getBusinessState() {
            return businessState;
        }

        public String getBusinessTime() {
            return businessTime;
        }
    }
}
