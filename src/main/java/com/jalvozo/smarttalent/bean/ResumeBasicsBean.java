/*
 * Maps the basic resume reply: code and msg report the outcome, and data carries one person's
 * profile. The profile is flat, and every value is kept as a String exactly as sent, including
 * age, birthday and workingTime. Any number or date must therefore be parsed by the caller. Fields
 * have only getters and are filled by reflection, and a missing one reads as null.
 */
package com.jalvozo.smarttalent.bean;

/**
 * Basic resume info.
 */
public class ResumeBasicsBean {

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

        private String id;
        private String realName;
        private String about;
        private String gender;
        /**
         * A String rather than an int, so a caller that needs the number must parse it and handle
         * null or non-numeric text.
         */
        private String age;
        private String degreeEducation;
        private String headPortrait;
        private String phone;
        private String identity;
        private String workingTime;
        private String birthday;
        /**
         * Like every field here, it is null when the reply omits it.
         */
        private String signature;

        public String getId() {
            return id;
        }

        public String getRealName() {
            return realName;
        }

        public String getAbout() {
            return about;
        }

        public String getGender() {
            return gender;
        }

        public String getAge() {
            return age;
        }

        public String getDegreeEducation() {
            return degreeEducation;
        }

        public String getHeadPortrait() {
            return headPortrait;
        }

        public String getPhone() {
            return phone;
        }

        public String getIdentity() {
            return identity;
        }

        public String getWorkingTime() {
            return workingTime;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getSignature() {
            return signature;
        }
    }
}
