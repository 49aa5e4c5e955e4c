/*
 * Wraps the courses of a class as a status code, a message and records. Each record has an id, a
 * course title, a step text and a nested course with its own id, a head teacher, two counts and a
 * logo.
 */
package com.jalvozo.smarttalent.bean;

import java.util.List;

/**
 * Courses of a class.
 */
public class OnLineTaskDetailsBean {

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

        public static class RecordsBean {

            /**
             * The record's own id and the nested course's id are separate fields; nothing here
             * ties them together.
             */
            private String id;
            private String courseTitle;
            /**
             * Text, like theoryStep in the other beans, held as sent.
             */
            private String theoryStep;
            /**
             * Defaults to null when not filled, so check it before reading its fields.
             */
            private CourseBean course;

            public String getId() {
                return id;
            }

            public String getCourseTitle() {
                return courseTitle;
            }

            public String getTheoryStep() {
                return theoryStep;
            }

            public CourseBean getCourse() {
                return course;
            }

            public static class CourseBean {

                private String id;
                private String headteacherName;
                /**
                 * Both counts default to 0 when unset.
                 */
                private int wareNumber;
                private int theoryTime;
                private String logo;

                public String getId() {
                    return id;
                }

                public String getHeadteacherName() {
                    return headteacherName;
                }

                public int getWareNumber() {
                    return wareNumber;
                }

                public int getTheoryTime() {
                    return theoryTime;
                }

                public String getLogo() {
                    return logo;
                }
            }
        }
    }
}
