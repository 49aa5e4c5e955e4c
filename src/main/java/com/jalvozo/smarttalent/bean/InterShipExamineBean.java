/*
 * Holds internship records for review: a status envelope, a data object and a list of records.
 * Each record carries the student, the sign date, the sign-in and sign-out times, the review state
 * and time, and a nested image map. All fields are read-only through getters and stay null or 0
 * until filled.
 */
package com.jalvozo.smarttalent.bean;

import java.util.List;

/**
 * Internship records waiting for or done with review.
 */
public class InterShipExamineBean {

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
         * The getter returns this list itself; it is null when no records came.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * Times are in seconds.
         */
        public static class RecordsBean {

            private String id;
            /**
             * Null when no image map was set, so check it before calling getPhoto1.
             */
            private ImagesMapBean imagesMap;
            private String studentName;
            private String idCard;
            private String signDate;
            /**
             * signInTime and signOutTime are ints, which hold at most 2,147,483,647 seconds, while
             * operateVerifyTime is a long.
             */
            private int signInTime;
            private int signOutTime;
            /**
             * An unset review state reads as 0.
             */
            private int operateVerifyState;
            private long operateVerifyTime;

            public String getId() {
                return id;
            }

            public ImagesMapBean getImagesMap() {
                return imagesMap;
            }

            public String getStudentName() {
                return studentName;
            }

            public String getIdCard() {
                return idCard;
            }

            public String getSignDate() {
                return signDate;
            }

            public int getSignInTime() {
                return signInTime;
            }

            public int getSignOutTime() {
                return signOutTime;
            }

            public int getOperateVerifyState() {
                return operateVerifyState;
            }

            public long getOperateVerifyTime() {
                return operateVerifyTime;
            }

            /**
             * Holds exactly one image, photo1; any other image keys have no field here.
             */
            public static class ImagesMapBean {

                private String photo1;

                public String getPhoto1() {
                    return photo1;
                }
            }
        }
    }
}
