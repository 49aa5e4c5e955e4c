/*
 * Maps the work-experience reply: code and msg report the outcome, and data.records lists one
 * entry per job. Each entry is Serializable, so it can be handed to another screen whole; the
 * wrapper and DataBean are not. All values, dates included, are Strings with getters only, so
 * parsing and validation belong to whoever reads them.
 */
package com.jalvozo.smarttalent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Work experiences of the resume.
 */
public class ResumeWorkExperienceList {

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
         * Passed to the edit screen as the "data" extra; actualCombatVideo holds comma-separated URLs.
         */
        public static class RecordsBean implements Serializable {

            private String id;
            private String corporateName;
            private String industry;
            /**
             * Start and end of the job as text. Nothing here checks that staypostDate comes before
             * leavepostDate or that either one is present.
             */
            private String staypostDate;
            private String leavepostDate;
            private String positionType;
            private String positinoName;
            /**
             * The skills arrive as one String; any separator inside it is not handled here.
             */
            private String skillsTab;
            private String department;
            private String workContent;
            private String workAchievement;
            /**
             * Split this on commas to get each URL. For example, a value of u1,u2 gives two URLs
             * after splitting, while null means no value was sent.
             */
            private String actualCombatVideo;

            public String getId() {
                return id;
            }

            public String getCorporateName() {
                return corporateName;
            }

            public String getIndustry() {
                return industry;
            }

            public String getStaypostDate() {
                return staypostDate;
            }

            public String getLeavepostDate() {
                return leavepostDate;
            }

            public String getPositionType() {
                return positionType;
            }

            public String getPositinoName() {
                return positinoName;
            }

            public String getSkillsTab() {
                return skillsTab;
            }

            public String getDepartment() {
                return department;
            }

            public String getWorkContent() {
                return workContent;
            }

            public String getWorkAchievement() {
                return workAchievement;
            }

            public String getActualCombatVideo() {
                return actualCombatVideo;
            }
        }
    }
}
