/*
 * Holds a reply envelope whose data lists finished exams. Each exam carries its paper name, score
 * text, pass flag, timing values and per-question-type totals. Values are read through getters
 * only.
 */
package com.jalvozo.smarttalent.bean;

import java.util.List;

/**
 * Finished exams.
 */
public class CompleteExamBean {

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

        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        /**
         * updateTime and actualTime are in seconds.
         */
        public static class ContentBean {

            private String id;
            private String paperName;
            /**
             * Kept as text, unlike the integer per-type totals below, so callers format or parse
             * it themselves.
             */
            private String scores;
            /**
             * Because it is in seconds, multiply by 1000 before handing it to Date or any other
             * millisecond-based API.
             */
            private long updateTime;
            /**
             * False unless the reply sets it.
             */
            private boolean pass;
            private int actualTime;
            /**
             * One entry per question type on the paper, in the order the reply lists them; the
             * list is null if absent.
             */
            private List<PaperTopicsDTOListBean> paperTopicsDTOList;

            public String getId() {
                return id;
            }

            public String getPaperName() {
                return paperName;
            }

            public String getScores() {
                return scores;
            }

            public long getUpdateTime() {
                return updateTime;
            }

            public boolean isPass() {
                return pass;
            }

            public int getActualTime() {
                return actualTime;
            }

            public List<PaperTopicsDTOListBean> getPaperTopicsDTOList() {
                return paperTopicsDTOList;
            }

            /**
             * A question type's name with the total score of that type, for example "single
             * choice" with 40.
             */
            public static class PaperTopicsDTOListBean {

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
