/*
 * Wraps code and msg around the server's version record: an integer version, the upgrade text, a
 * download url and a force flag.
 */
package com.jalvozo.smarttalent.bean;

/**
 * Latest app version.
 */
public class VersionManageBean {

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
     * lastForce forces the update.
     */
    public static class DataBean {

        /**
         * This is an int, so it can be compared numerically with a local version number; for
         * example, 12 is greater than 11.
         */
        private int serverVersion;
        private String upgradeInfo;
        private String updateUrl;
        private boolean lastForce;

        public int getServerVersion() {
            return serverVersion;
        }

        public String getUpgradeInfo() {
            return upgradeInfo;
        }

        public String getUpdateUrl() {
            return updateUrl;
        }

        public boolean getLastForce() {
            return lastForce;
        }
    }
}
