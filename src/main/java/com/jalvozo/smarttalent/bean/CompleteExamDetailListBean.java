/*
 * Models one answered question of a finished exam: its title, option list, the user's answer, the
 * right and wrong answers, and a correctness flag. Getters turn null into an empty string or list,
 * and string setters store null as "".
 */
package com.jalvozo.smarttalent.bean;

import java.util.ArrayList;
import java.util.List;

public class CompleteExamDetailListBean {

    private List<OptionBean> option;
    private String myAnswer;
    private String title;
    private boolean isRigth;
    private String errorAnswer;
    private String rigthAnswer;

    public List<OptionBean> getOption() {
        // The empty list is new on each call and is not stored, so adding to it does not change
        // this bean.
        return option == null ? new ArrayList<OptionBean>() : option;
    }

    public void setOption(List<OptionBean> option) {
        this.option = option;
    }

    public String getMyAnswer() {
        return myAnswer == null ? "" : myAnswer;
    }

    public void setMyAnswer(String myAnswer) {
        this.myAnswer = myAnswer == null ? "" : myAnswer;
    }

    public String getTitle() {
        return title == null ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title == null ? "" : title;
    }

    /**
     * Stays false until setRigth or the mapper sets it.
     */
    public boolean isRigth() {
        return isRigth;
    }

    /** Lets Kotlin callers write the flag as bean.rigth. */
    public boolean getRigth() {
        return isRigth;
    }

    public void setRigth(boolean rigth) {
        isRigth = rigth;
    }

    public String getErrorAnswer() {
        return errorAnswer == null ? "" : errorAnswer;
    }

    public void setErrorAnswer(String errorAnswer) {
        this.errorAnswer = errorAnswer == null ? "" : errorAnswer;
    }

    public String getRigthAnswer() {
        return rigthAnswer == null ? "" : rigthAnswer;
    }

    public void setRigthAnswer(String rigthAnswer) {
        this.rigthAnswer = rigthAnswer == null ? "" : rigthAnswer;
    }

    public static class OptionBean {


        /**
         * option : MOST
         * answer : 是的
         */

        private String option;
        private String answer;

        /**
         * The constructor keeps nulls as given; only the getters and setters replace them with "".
         */
        public OptionBean(String option, String answer) {
            this.option = option;
            this.answer = answer;
        }

        public String getOption() {
            return option == null ? "" : option;
        }

        public void setOption(String option) {
            this.option = option == null ? "" : option;
        }

        public String getAnswer() {
            return answer == null ? "" : answer;
        }

        public void setAnswer(String answer) {
            this.answer = answer == null ? "" : answer;
        }
    }
}
