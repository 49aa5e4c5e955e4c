/*
 * Maps the reply that lists a student's exams: data.records has one entry per exam, with its
 * timing, scoring, sign-in and location rules and a summary of its paper. Values are read only
 * through getters and are filled by reflection. Booleans left out of the reply read as false, and
 * numbers read as 0. The nested PaperTopicsDTOBean entries each give a score for one question
 * type, apart from the record's own totalScore.
 */
package com.jalvozo.smarttalent.bean;

import java.util.List;

/**
 * Exams of the student.
 */
public class StayExaminationBean {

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
         * Times are in seconds; rangem is the sign-in radius in metres around lat/lot.
         */
        public static class RecordsBean {

            private String id;
            private String examId;
            private String examScheduleId;
            private String examScheduleName;
            private String studentName;
            private String idCard;
            private String signPhoto;
            private String examOpens;
            private int totalScore;
            private int timeType;
            /**
             * startTime and endTime are int seconds. For example, if endTime minus startTime is
             * 5400, the window is 90 minutes.
             */
            private int startTime;
            private int endTime;
            /**
             * Also in seconds, so a value of 3600 allows one hour.
             */
            private int limitedTime;
            /**
             * checkFace and checkSign read as false when the reply omits them.
             */
            private boolean checkFace;
            private boolean checkSign;
            /**
             * Both isSigninStatus and getSigninStatus return this one field, so either accessor
             * sees any value the reply set.
             */
            private boolean signinStatus;
            /**
             * The centre of the sign-in area. Both values read as 0.0 when missing, and that is a
             * real coordinate rather than an absent one.
             */
            private double lat;
            private double lot;
            /**
             * An int, so a radius of 500 means 500 metres with no fraction; it is 0 when absent.
             */
            private int rangem;
            /**
             * Null when the reply has no paper summary; otherwise it has one entry per question
             * type.
             */
            private List<PaperTopicsDTOBean> paperTopicsDTO;

            public String getId() {
                return id;
            }

            public String getExamId() {
                return examId;
            }

            public String getExamScheduleId() {
                return examScheduleId;
            }

            public String getExamScheduleName() {
                return examScheduleName;
            }

            public String getStudentName() {
                return studentName;
            }

            public String getIdCard() {
                return idCard;
            }

            public String getSignPhoto() {
                return signPhoto;
            }

            public String getExamOpens() {
                return examOpens;
            }

            public int getTotalScore() {
                return totalScore;
            }

            public int getTimeType() {
                return timeType;
            }

            public int getStartTime() {
                return startTime;
            }

            public int getEndTime() {
                return endTime;
            }

            public int getLimitedTime() {
                return limitedTime;
            }

            public boolean isCheckFace() {
                return checkFace;
            }

            public boolean isCheckSign() {
                return checkSign;
            }

            public boolean isSigninStatus() {
                return signinStatus;
            }

            public double getLat() {
                return lat;
            }

            public double getLot() {
                return lot;
            }

            public int getRangem() {
                return rangem;
            }

            public List<PaperTopicsDTOBean> getPaperTopicsDTO() {
                return paperTopicsDTO;
            }

            /** The exam list reads this flag under both names. */
            public boolean getSigninStatus() {
                return signinStatus;
            }

            /**
             * One row of the paper summary: a question type name and the score that type is worth.
             */
            public static class PaperTopicsDTOBean {

                private String typeName;
                private int totalScore;

                public String getTypeName() {
                    return typeName;
                }

                public int getTotalScore() {
                    return totalScore;
                }
            }
        }
    }
}
