/*
 * Holds a reply envelope whose data gives a finished exam's time taken, its score and one entry
 * per question. Each entry pairs the user's answer with the question's type, stem, true/false
 * answer and its lettered options, each option marked correct or not.
 */
package com.jalvozo.smarttalent.bean;

import java.util.List;

/**
 * Answers of a finished exam or exercise.
 */
public class CompleteExamDetailBean {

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

        private int actualTime;
        /**
         * A double here, whereas the exam list's scores field is a string.
         */
        private double scores;
        private List<OptionsBean> options;

        public int getActualTime() {
            return actualTime;
        }

        public double getScores() {
            return scores;
        }

        public List<OptionsBean> getOptions() {
            return options;
        }

        public static class OptionsBean {

            /**
             * The user's answer as text; its format depends on the question type.
             */
            private String myAnswer;
            /**
             * The question the answer belongs to; it may be null if the reply omits it.
             */
            private QuestionDTOBean questionDTO;

            public String getMyAnswer() {
                return myAnswer;
            }

            public QuestionDTOBean getQuestionDTO() {
                return questionDTO;
            }

            /**
             * correct is the answer of a true/false question.
             */
            public static class QuestionDTOBean {

                /**
                 * The question type as text, which decides whether the true/false flag or the
                 * options list holds the key.
                 */
                private String type;
                private String stem;
                private boolean correct;
                /**
                 * The lettered choices for choice questions; null when the reply omits them.
                 */
                private List<OptionBean> options;

                public String getType() {
                    return type;
                }

                public String getStem() {
                    return stem;
                }

                public boolean isCorrect() {
                    return correct;
                }

                public List<OptionBean> getOptions() {
                    return options;
                }

                public static class OptionBean {

                    private String option;
                    private String content;
                    /**
                     * For choice questions, the options with this flag set make up the key.
                     */
                    private boolean correct;

                    public String getOption() {
                        return option;
                    }

                    public String getContent() {
                        return content;
                    }

                    public boolean isCorrect() {
                        return correct;
                    }
                }
            }
        }
    }
}
