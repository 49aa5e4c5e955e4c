/*
 * Wraps a login reply whose data holds an access token, a refresh token and the token lifetime.
 */
package com.jalvozo.smarttalent.bean;

/**
 * Tokens of a login.
 */
public class LoginBean {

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
     * expires_in is in seconds.
     */
    public static class DataBean {

        private String access_token;
        private String refresh_token;
        /**
         * For example, a value of 7200 means the access token lasts two hours; an unset value
         * reads as 0.
         */
        private int expires_in;

        public String getAccess_token() {
            return access_token;
        }

        public String getRefresh_token() {
            return refresh_token;
        }

        public int getExpires_in() {
            return expires_in;
        }
    }
}
