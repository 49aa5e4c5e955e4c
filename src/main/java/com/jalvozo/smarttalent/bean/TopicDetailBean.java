/*
 * Models a reply with an exam paper's questions, grouped by question type: code and msg wrap a
 * list of groups. Each group names its paper id, type name and an integer score, and holds its
 * questions, each of which holds options. Two flags are writable, answer on a question and answe
 * on an option, and both change only through their setters. Everything else is read-only.
 */
package com.jalvozo.smarttalent.bean;

import java.util.List;

/**
 * Questions of an exam paper, by type.
 */
public class TopicDetailBean {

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

        private String examPaperId;
        private String typeName;
        private int everyScore;
        private List<ExamQuestionsBean> examQuestions;

        public String getExamPaperId() {
            return examPaperId;
        }

        public String getTypeName() {
            return typeName;
        }

        public int getEveryScore() {
            return everyScore;
        }

        public List<ExamQuestionsBean> getExamQuestions() {
            return examQuestions;
        }

        /**
         * correct is the answer of a true/false question; answer marks an answered question.
         */
        public static class ExamQuestionsBean {

            private String id;
            private String type;
            private String stem;
            /**
             * OptionsBean below has no correct field, so this flag is the only answer this class
             * carries.
             */
            private boolean correct;
            /**
             * This starts false when unset and changes only through setAnswer. Nothing here
             * derives it from the options' answe flags, so the two must be kept in step by the
             * caller.
             */
            private boolean answer;
            private List<OptionsBean> options;

            public String getId() {
                return id;
            }

            public String getType() {
                return type;
            }

            public String getStem() {
                return stem;
            }

            public boolean isCorrect() {
                return correct;
            }

            public boolean isAnswer() {
                return answer;
            }

            public void setAnswer(boolean answer) {
                this.answer = answer;
            }

            public List<OptionsBean> getOptions() {
                return options;
            }

            /**
             * answe marks the chosen option.
             */
            public static class OptionsBean {

                private String option;
                private String content;
                private boolean answe;

                public String getOption() {
                    return option;
                }

                public String getContent() {
                    return content;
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
