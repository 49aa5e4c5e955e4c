/*
 * Wraps a status code and message around one account record of profile fields, all stored as
 * strings with getters only. The record has identity fields (accountId, nickname, avatar, photo,
 * signature), personal details, census and education entries, and two address sets: cardProvince,
 * cardCity and cardArea beside province, city, area and address.
 */
package com.jalvozo.smarttalent.bean;

/**
 * Base info of the account.
 */
public class UserInfoBean {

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
     * There are no setters and no constructor, so any field that is not filled stays null.
     */
    public static class DataBean {

        private String accountId;
        private String nickname;
        private String avatar;
        private String photo;
        private String gender;
        /**
         * This is a plain String, so the reader must do any parsing or formatting of the date.
         */
        private String birthday;
        private String nation;
        private String censusPlace;
        private String censusType;
        private String educationCredential;
        private String politicsStatus;
        /**
         * The three card fields form an address apart from province, city and area below. This
         * class never links one set to the other or copies between them.
         */
        private String cardProvince;
        private String cardCity;
        private String cardArea;
        private String province;
        private String city;
        private String area;
        private String address;
        private String marital;
        /**
         * This is held as a String, not a boolean, so callers must compare its text.
         */
        private String drivingLicense;
        private String signature;

        public String getAccountId() {
            return accountId;
        }

        public String getNickname() {
            return nickname;
        }

        public String getAvatar() {
            return avatar;
        }

        public String getPhoto() {
            return photo;
        }

        public String getGender() {
            return gender;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getNation() {
            return nation;
        }

        public String getCensusPlace() {
            return censusPlace;
        }

        public String getCensusType() {
            return censusType;
        }

        public String getEducationCredential() {
            return educationCredential;
        }

        public String getPoliticsStatus() {
            return politicsStatus;
        }

        public String getCardProvince() {
            return cardProvince;
        }

        public String getCardCity() {
            return cardCity;
        }

        public String getCardArea() {
            return cardArea;
        }

        public String getProvince() {
            return province;
        }

        public String getCity() {
            return city;
        }

        public String getArea() {
            return area;
        }

        public String getAddress() {
            return address;
        }

        public String getMarital() {
            return marital;
        }

        public String getDrivingLicense() {
            return drivingLicense;
        }

        public String getSignature() {
            return signature;
        }
    }
}
