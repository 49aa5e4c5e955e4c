/*
 * Holds a reply envelope of code and msg. Its data object carries the user's avatar, nickname,
 * mobile and four boolean states. Everything is read through getters only.
 */
package com.jalvozo.smarttalent.bean;

/**
 * Account info (getUser): profile fields and the verification flags MainActivity stores.
 */
public class AccoutInfoBean {

    /**
     * The reply code and message returned with every request, alongside data.
     */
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

    /**
     * Any state absent from the reply reads as false, the Java default, and any absent string
     * reads as null.
     */
    public static class DataBean {

        private String avatar;
        private String nickname;
        private String mobile;
        private boolean identityState;
        private boolean photoState;
        private boolean educationState;
        private boolean loseState;

        public String getAvatar() {
            return avatar;
        }

        public String getNickname() {
            return nickname;
        }

        public String getMobile() {
            return mobile;
        }

        public boolean isIdentityState() {
            return identityState;
        }

        public boolean isPhotoState() {
            return photoState;
        }

        public boolean isEducationState() {
            return educationState;
        }

        public boolean isLoseState() {
            return loseState;
        }
    }
}
