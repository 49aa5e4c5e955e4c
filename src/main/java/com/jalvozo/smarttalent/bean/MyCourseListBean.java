/*
 * Wraps a page of a teacher's lessons as a status code, a message and a records list. Each record
 * gives the class, its content, times, place, type, hours, two counts and a state. Only state has
 * a setter, so a list can change a lesson's state on the object it already holds.
 */
package com.jalvozo.smarttalent.bean;

import java.util.List;

/**
 * Offline lessons of the teacher.
 */
public class MyCourseListBean {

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
         * startTime and endTime are seconds as text.
         */
        public static class RecordsBean {

            private String id;
            private String classId;
            private String className;
            private String classContent;
            /**
             * Kept as a String, so a caller must parse it to a number before using it as a time;
             * multiply by 1000 for Java millisecond APIs, e.g. "60" becomes 60000.
             */
            private String startTime;
            private String endTime;
            private String address;
            private String classType;
            /**
             * hour is also text, held without parsing.
             */
            private String hour;
            /**
             * num and signNum default to 0 when unset; nothing here checks signNum against num.
             */
            private int num;
            private int signNum;
            /**
             * No values of state are defined in this class, and setState writes any int without a
             * range check.
             */
            private int state;

            public String getId() {
                return id;
            }

            public String getClassId() {
                return classId;
            }

            public String getClassName() {
                return className;
            }

            public String getClassContent() {
                return classContent;
            }

            public String getStartTime() {
                return startTime;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getAddress() {
                return address;
            }

            public String getClassType() {
                return classType;
            }

            public String getHour() {
                return hour;
            }

            public int getNum() {
                return num;
            }

            public int getSignNum() {
                return signNum;
            }

            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }
        }
    }
}
