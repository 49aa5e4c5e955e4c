/*
 * Holds the education records of a resume as a status envelope, a data object and a list of
 * records. Only the record type is Serializable. A single record can therefore travel as an extra,
 * but the whole reply cannot. All fields are read-only through getters.
 */
package com.jalvozo.smarttalent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Education records of the resume.
 */
public class EducateListBean {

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
         * The stored list is returned as is; it is null when no records came.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * Passed to the edit screen as the "data" extra.
         */
        public static class RecordsBean implements Serializable {

            /**
             * With no serialVersionUID declared, Java derives one from the class shape, so adding
             * or removing fields changes it.
             */
            private String id;
            private String school;
            private String education;
            private String major;
            /**
             * Dates are plain strings; no format is checked or enforced here.
             */
            private String startDate;
            private String endDate;
            private String associationActivity;

            public String getId() {
                return id;
            }

            public String getSchool() {
                return school;
            }

            public String getEducation() {
                return education;
            }

            public String getMajor() {
                return major;
            }

            public String getStartDate() {
                return startDate;
            }

            public String getEndDate() {
                return endDate;
            }

            public String getAssociationActivity() {
                return associationActivity;
            }
        }
    }
}
