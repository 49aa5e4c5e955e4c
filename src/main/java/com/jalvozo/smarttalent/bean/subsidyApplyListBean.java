/*
 * Wraps code and msg around a data object whose records list holds one entry per subsidy
 * application. Each record carries its creation time, process instance id, task id and task
 * definition key. It also holds a procVars object with the application's type, state, form id,
 * name and agency contact details. All access is through getters, so this class never edits the
 * reply.
 */
package com.jalvozo.smarttalent.bean;

import java.util.List;

/**
 * Subsidy applications of the account.
 */
public class subsidyApplyListBean {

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
     * This adds a level between the reply and the list, so reaching the applications takes
     * getData().getRecords(), and either step can return null.
     */
    public static class DataBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            private String createTime;
            private String procInstId;
            private String taskId;
            private String taskDefKey;
            private ProcVarsBean procVars;

            public String getCreateTime() {
                return createTime;
            }

            public String getProcInstId() {
                return procInstId;
            }

            public String getTaskId() {
                return taskId;
            }

            public String getTaskDefKey() {
                return taskDefKey;
            }

            public ProcVarsBean getProcVars() {
                return procVars;
            }

            /**
             * applyType 1 training, 2 job keeping, 3 certificate, 4 unemployment.
             */
            public static class ProcVarsBean {

                private int applyType;
                /**
                 * This is an int like applyType, but this class gives no meanings for its values.
                 */
                private int applyState;
                private String formId;
                private String applyName;
                private String agencyUserName;
                private String agencyUserIm;
                /**
                 * Contact and Im are separate strings, and either one may be null on its own.
                 */
                private String agencyUserContact;
                /**
                 * This is held as a String, so any arithmetic on the fee must parse it first.
                 */
                private String agencyFee;

                public int getApplyType() {
                    return applyType;
                }

                public int getApplyState() {
                    return applyState;
                }

                public String getFormId() {
                    return formId;
                }

                public String getApplyName() {
                    return applyName;
                }

                public String getAgencyUserName() {
                    return agencyUserName;
                }

                public String getAgencyUserIm() {
                    return agencyUserIm;
                }

                public String getAgencyUserContact() {
                    return agencyUserContact;
                }

                public String getAgencyFee() {
                    return agencyFee;
                }
            }
        }
    }
}
