/*
 * Maps the skill-label reply: code and msg report the outcome, and data is a list whose entries
 * carry only a label name. Values are filled by reflection.
 */
package com.jalvozo.smarttalent.bean;

import java.util.List;

/**
 * Skill labels.
 */
public class SkillBean {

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

        private String labelName;

        public String getLabelName() {
            return labelName;
        }
    }
}
