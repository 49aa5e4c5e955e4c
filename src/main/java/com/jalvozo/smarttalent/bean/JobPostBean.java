/*
 * Holds a list of job posts as a status envelope, a data object and records. Each record has an
 * id, a position, a salary range, a publisher, a city, a company, requirements, benefits and an
 * occupation type. All values are Strings read through getters, and each stays null until filled.
 * The outer getters return their stored objects, so a caller shares them with the bean.
 */
package com.jalvozo.smarttalent.bean;

import java.util.List;

/**
 * Job posts.
 */
public class JobPostBean {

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
         * The getter hands back this list itself, not a copy; it is null when no posts came.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            /**
             * id is the only field that tells records apart; two posts may share the same name and
             * company.
             */
            private String id;
            private String positionName;
            private String startSalaryRange;
            /**
             * The salary bounds are two separate strings, so formatting a range and handling a
             * null bound is up to the reader.
             */
            private String endSalaryRange;
            private String publisher;
            private String workingAddressCity;
            private String affiliatedCompany;
            private String experienceRequirements;
            private String minimumEducation;
            /**
             * Benefits are one String rather than a list.
             */
            private String positionBenefits;
            private String occupationType;

            public String getId() {
                return id;
            }

            public String getPositionName() {
                return positionName;
            }

            public String getStartSalaryRange() {
                return startSalaryRange;
            }

            public String getEndSalaryRange() {
                return endSalaryRange;
            }

            public String getPublisher() {
                return publisher;
            }

            public String getWorkingAddressCity() {
                return workingAddressCity;
            }

            public String getAffiliatedCompany() {
                return affiliatedCompany;
            }

            public String getExperienceRequirements() {
                return experienceRequirements;
            }

            public String getMinimumEducation() {
                return minimumEducation;
            }

            public String getPositionBenefits() {
                return positionBenefits;
            }

            public String getOccupationType() {
                return occupationType;
            }
        }
    }
}
