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
        /** The course's or class's spread: the stock of its order, with the name, hours, school and kind. */
        private String spreadId;
        private String name;
        private int needsTotal;
        private String schoolId;
        private String businessCode;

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

        public String getSpreadId() {
            return spreadId;
        }

        public String getName() {
            return name;
        }

        public int getNeedsTotal() {
            return needsTotal;
        }

        public String getSchoolId() {
            return schoolId;
        }

        public String getBusinessCode() {
            return businessCode;
        }
    }
}
