/*
 * Carries a reply that lists recommended courses: code and msg give the outcome, and data.content
 * has one entry per course. Unlike the class list, entries sit under content rather than records,
 * and they have a shortName but no state. Values are only read through getters, so they are
 * written by reflection. Missing text fields stay null, and finishTotal stays 0.
 */
package com.jalvozo.smarttalent.bean;

import java.util.List;

/**
 * Recommended courses.
 */
public class RecommendCourseBean {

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
         * Null when the reply has no content field, so check it before iterating.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {

            private String id;
            private String businessId;
            private String name;
            private String shortName;
            private String schoolName;
            private String logo;
            private int finishTotal;

            public String getId() {
                return id;
            }

            public String getBusinessId() {
                return businessId;
            }

            public String getName() {
                return name;
            }

            public String getShortName() {
                return shortName;
            }

            public String getSchoolName() {
                return schoolName;
            }

            public String getLogo() {
                return logo;
            }

            public int getFinishTotal() {
                return finishTotal;
            }
        }
    }
}
