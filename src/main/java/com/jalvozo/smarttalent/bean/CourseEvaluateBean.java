/*
 * Holds a reply envelope whose data lists a course's evaluation records.
 * OnLineCourseEvaluateAdapter shows each record as one row.
 */
package com.jalvozo.smarttalent.bean;

import java.util.List;

/**
 * Evaluations of a course.
 */
public class CourseEvaluateBean {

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
         * The records list is null when the reply omits it; the adapter then starts with no rows.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            private String userName;
            /**
             * An image address that Glide loads and crops to a circle.
             */
            private String avatar;
            private String content;
            /**
             * Kept as text and shown as is after the score label.
             */
            private String finalScore;
            /**
             * Shown as the text the server sends, without any parsing.
             */
            private String createTime;

            public String getUserName() {
                return userName;
            }

            public String getAvatar() {
                return avatar;
            }

            public String getContent() {
                return content;
            }

            public String getFinalScore() {
                return finalScore;
            }

            public String getCreateTime() {
                return createTime;
            }
        }
    }
}
