/*
 * Maps the job-intention reply: code and msg report the outcome, and data.records lists the
 * intentions on the resume. Only the nested record implements Serializable, so one record can be
 * passed on by itself, while the reply and its DataBean cannot be serialized this way. Values have
 * only getters and are filled by reflection.
 */
package com.jalvozo.smarttalent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Job intentions of the resume.
 */
public class ResumeIntentionQueryBean {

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
         * Passed to the edit screen as the "data" extra; jobwantedType 0 full-time, else part-time.
         */
        public static class RecordsBean implements Serializable {

            private String id;
            /**
             * Stays 0 when the reply omits it, which the rule above reads as full-time.
             */
            private int jobwantedType;
            private String expectedPosition;
            private String expectedIndustry;
            private String workingCity;
            /**
             * Kept as text exactly as sent; nothing here parses it.
             */
            private String salaryRequirements;

            public String getId() {
                return id;
            }

            public int getJobwantedType() {
                return jobwantedType;
            }

            public String getExpectedPosition() {
                return expectedPosition;
            }

            public String getExpectedIndustry() {
                return expectedIndustry;
            }

            public String getWorkingCity() {
                return workingCity;
            }

            public String getSalaryRequirements() {
                return salaryRequirements;
            }
        }
    }
}
