package com.jalvozo.smarttalent.bean;

/**
 * Sign-in QR code of an offline lesson.
 */
public class OfflineQRBean {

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
     * qr is a data URL of the image.
     */
    public static class DataBean {

        private String qr;
        private String userName;
        private String userCard;

        public String getQr() {
            return qr;
        }

        public String getUserName() {
            return userName;
        }

        public String getUserCard() {
            return userCard;
        }
    }
}
