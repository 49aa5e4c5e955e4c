/*
 * Models a reply holding a course's exercise questions: code and msg wrap a list of entries, and
 * each entry pairs a type and stem with one question. A question carries its id, a true/false
 * answer and a list of options. The options are the only mutable part: their answe flag is changed
 * through setAnswe to record a choice, while every other field has only a getter.
 */
package com.jalvozo.smarttalent.bean;

import java.util.List;

/**
 * Exercise questions of a course.
 */
public class TestTopicBean {

    private int code;
    private String msg;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private String type;
        private String stem;
        private QuestionBean question;

        public String getType() {
            return type;
        }

        public String getStem() {
            return stem;
        }

        public QuestionBean getQuestion() {
            return question;
        }

        /**
         * correct is the answer of a true/false question.
         */
        public static class QuestionBean {

            private String id;
            /**
             * This is a boolean here, but the field of the same name on Options is a String, so
             * the two checks must be written differently.
             */
            private boolean correct;
            private List<Options> options;

            public String getId() {
                return id;
            }

            public boolean isCorrect() {
                return correct;
            }

            public List<Options> getOptions() {
                return options;
            }

            /**
             * correct is "true" for a right option; answe marks the chosen one.
             */
            public static class Options {

                private String option;
                private String content;
                /**
                 * This is held as text rather than a flag, so a check must compare the string
                 * instead of reading a boolean.
                 */
                private String correct;
                private boolean answe;

                public String getOption() {
                    return option;
                }

                public String getContent() {
                    return content;
                }

                public String getCorrect() {
                    return correct;
                }

                public boolean isAnswe() {
                    return answe;
                }

                public void setAnswe(boolean answe) {
                    this.answe = answe;
                }
            }
        }
    }
}
