/*
 * Wraps internship records as a status code, a message and a records list. Each record has sign-in
 * and sign-out times, two review states, and the class, operating supplier and verifier names.
 */
package com.jalvozo.smarttalent.bean;

import java.util.List;

/**
 * Internship records of the account.
 */
public class MyInternShipBean {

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

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * Times are in seconds; verify states 1 reviewing, 2 passed, 3 rejected.
         */
        public static class RecordsBean {

            private String id;
            /**
             * A long holds second counts past the int limit of 2147483647; multiply by 1000 for
             * Java millisecond APIs, e.g. 1 second becomes 1000.
             */
            private long signInTime;
            private long signOutTime;
            /**
             * The two states are separate reviews of the same record, each using the 1, 2, 3
             * codes; an unset field reads 0, which is none of those codes.
             */
            private int operateVerifyState;
            private int trainVerifyState;
            private String className;
            private String operateSupplierName;
            private String operateVerifier;

            public String getId() {
                return id;
            }

            public long getSignInTime() {
                return signInTime;
            }

            public long getSignOutTime() {
                return signOutTime;
            }

            public int getOperateVerifyState() {
                return operateVerifyState;
            }

            public int getTrainVerifyState() {
                return trainVerifyState;
            }

            public String getClassName() {
                return className;
            }

            public String getOperateSupplierName() {
                return operateSupplierName;
            }

            public String getOperateVerifier() {
                return operateVerifier;
            }
        }
    }
}
