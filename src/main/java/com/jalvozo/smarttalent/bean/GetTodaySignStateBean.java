/*
 * Wraps today's sign-in state together with the class it applies to.
 */
package com.jalvozo.smarttalent.bean;

/**
 * Today's internship sign-in state.
 */
public class GetTodaySignStateBean {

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
     * state 0: not signed in today, 1: signed in, other: online study not finished.
     */
    public static class DataBean {

        /**
         * An unset state reads as 0, the same value as "not signed in", so a reply without a state
         * looks like no sign-in yet.
         */
        private int state;
        private String id;
        private String classId;
        private String className;

        public int getState() {
            return state;
        }

        public String getId() {
            return id;
        }

        public String getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }
    }
}
