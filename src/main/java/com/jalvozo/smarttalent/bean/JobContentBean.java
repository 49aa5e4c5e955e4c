/*
 * Wraps one job post's details, with a status envelope around position, salary, requirements,
 * company, description and address fields, all held as text.
 */
package com.jalvozo.smarttalent.bean;

/**
 * A job post.
 */
public class JobContentBean {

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

    /**
     * Every field is a String, so numeric-looking values such as salaries must be parsed before
     * any arithmetic. Any field can be null when it was not filled.
     */
    public static class DataBean {

        private String positionName;
        /**
         * The lower and upper salary bounds arrive separately; a display of the range has to join
         * the two and handle either one being missing.
         */
        private String startSalaryRange;
        private String endSalaryRange;
        private String experienceRequirements;
        private String minimumEducation;
        private String publisher;
        private String affiliatedCompany;
        private String occupationType;
        /**
         * The description and qualifications are free text with no length or format checked here.
         */
        private String positionDescribe;
        private String qualifications;
        /**
         * staticMapAddress is a separate value from workingAddressCity; neither is derived from
         * the other.
         */
        private String staticMapAddress;
        private String workingAddressCity;

        public String getPositionName() {
            return positionName;
        }

        public String getStartSalaryRange() {
            return startSalaryRange;
        }

        public String getEndSalaryRange() {
            return endSalaryRange;
        }

        public String getExperienceRequirements() {
            return experienceRequirements;
        }

        public String getMinimumEducation() {
            return minimumEducation;
        }

        public String getPublisher() {
            return publisher;
        }

        public String getAffiliatedCompany() {
            return affiliatedCompany;
        }

        public String getOccupationType() {
            return occupationType;
        }

        public String getPositionDescribe() {
            return positionDescribe;
        }

        public String getQualifications() {
            return qualifications;
        }

        public String getStaticMapAddress() {
            return staticMapAddress;
        }

        public String getWorkingAddressCity() {
            return workingAddressCity;
        }
    }
}
