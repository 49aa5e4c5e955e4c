/*
 * Maps the reply that lists the students of an exam: data.records has one entry per student, with
 * the name, ID card number, sign-in photo and whether sign-in happened. Values are filled by
 * reflection and read only through getters.
 */
package com.jalvozo.smarttalent.bean;

import java.util.List;

/**
 * Students of an exam with their sign-in state.
 */
public class StudentSignInfoBean {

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

            private String studentName;
            private String idCard;
            private String signPhoto;
            /**
             * False both for a student who has not signed in and for a reply that omits the field,
             * so the two cases cannot be told apart here.
             */
            private boolean signinStatus;

            public String getStudentName() {
                return studentName;
            }

            public String getIdCard() {
                return idCard;
            }

            public String getSignPhoto() {
                return signPhoto;
            }

            public boolean isSigninStatus() {
                return signinStatus;
            }
        }
    }
}
