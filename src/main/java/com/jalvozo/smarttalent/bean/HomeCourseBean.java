/*
 * Holds the items of one home section. The envelope carries an extra top-level id next to the
 * status code and message. The data object holds a list of records. A single record type covers
 * both course or class entries (title, subtitle, logo, company, student count) and job-post
 * entries (position, salary range, publisher, city, requirements). Which group of fields is filled
 * depends on the section. Fields that a record does not use read as null. Everything is read-only
 * through getters.
 */
package com.jalvozo.smarttalent.bean;

import java.util.List;

/**
 * Items of a home section; the selected page lists these beans by id.
 */
public class HomeCourseBean {

    private int code;
    private String msg;
    /**
     * This id sits beside code and msg, not inside data, so it applies to the whole section rather
     * than to any one record.
     */
    private String id;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public String getId() {
        return id;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        /**
         * The getter returns the stored list; it is null when no records came.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * A course, class or job post of a home section.
         */
        public static class RecordsBean {

            /**
             * A record has both its own id and a businessId; the two are separate values.
             */
            private String id;
            private String businessId;
            private String title;
            private String subtitle;
            private String logo;
            private String affiliatedCompany;
            /**
             * The student count is text, so it must be parsed before any numeric use.
             */
            private String studentNumber;
            private String state;
            private String positionName;
            /**
             * The salary bounds are two separate strings; a range display has to join them itself
             * and allow either one to be null.
             */
            private String startSalaryRange;
            private String endSalaryRange;
            private String publisher;
            private String workingAddressCity;
            private String experienceRequirements;
            private String minimumEducation;
            private String positionBenefits;
            /**
             * From positionName down to here, the fields serve job-post entries; course and class
             * entries leave them null.
             */
            private String occupationType;

            public String getId() {
                return id;
            }

            public String getBusinessId() {
                return businessId;
            }

            public String getTitle() {
                return title;
            }

            public String getSubtitle() {
                return subtitle;
            }

            public String getLogo() {
                return logo;
            }

            public String getAffiliatedCompany() {
                return affiliatedCompany;
            }

            public String getStudentNumber() {
                return studentNumber;
            }

            public String getState() {
                return state;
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
