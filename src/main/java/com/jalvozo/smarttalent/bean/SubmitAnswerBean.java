/*
 * Builds the request body that carries a set of answers. An exam answer starts from the
 * one-argument constructor, and its exam id, schedule, paper, options and time are filled in
 * through setters before it is sent. An exercise answer is complete after the six-argument
 * constructor. Fields left unset stay null. recordId, accountId and classId have no getters, so
 * nothing in the class reads them back.
 */
package com.jalvozo.smarttalent.bean;

import java.util.List;

/**
 * Request body with the answers of an exam or an exercise.
 */
public class SubmitAnswerBean {

    private String recordId;
    private String accountId;
    private String examId;
    private String examScheduleId;
    private String paperName;
    private String classId;
    /**
     * A wildcard list, so any element type fits; the nested Options class gives one shape for its
     * entries.
     */
    private List<?> options;
    /**
     * Sent as text, so the caller formats the value before calling setActualTime.
     */
    private String actualTime;

    /** An exam answer; paper, options and time are set later. */
    public SubmitAnswerBean(String accountId) {
        this.accountId = accountId;
    }

    /** An exercise answer. */
    public SubmitAnswerBean(String recordId, String accountId, String examId, String paperName, String classId, List<?> options) {
        this.recordId = recordId;
        this.accountId = accountId;
        this.examId = examId;
        this.paperName = paperName;
        this.classId = classId;
        this.options = options;
    }

    public String getExamId() {
        return examId;
    }

    public void setExamId(String examId) {
        this.examId = examId;
    }

    public String getExamScheduleId() {
        return examScheduleId;
    }

    public void setExamScheduleId(String examScheduleId) {
        this.examScheduleId = examScheduleId;
    }

    public String getPaperName() {
        return paperName;
    }

    public void setPaperName(String paperName) {
        this.paperName = paperName;
    }

    public List<?> getOptions() {
        return options;
    }

    public void setOptions(List<?> options) {
        this.options = options;
    }

    public String getActualTime() {
        return actualTime;
    }

    public void setActualTime(String actualTime) {
        this.actualTime = actualTime;
    }

    /**
     * An answer: the chosen options, the question id and its number.
     */
    public static class Options {

        private String myAnswer;
        private String questionId;
        /**
         * Set only by the constructor and has no getter.
         */
        private String stem;

        public Options(String myAnswer, String questionId, String stem) {
            this.myAnswer = myAnswer;
            this.questionId = questionId;
            this.stem = stem;
        }

        public String getMyAnswer() {
            return myAnswer;
        }

        public void setMyAnswer(String myAnswer) {
            // Lets an answer change after the entry is built; questionId and stem keep their
            // constructed values.
            this.myAnswer = myAnswer;
        }

        public String getQuestionId() {
            return questionId;
        }
    }
}
