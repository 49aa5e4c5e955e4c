/*
 * Maps the certificate dictionary reply: data is a list of groups, and each group holds its
 * certificates. Every value except select comes from the reply and has only a getter. select
 * starts false on each certificate and is changed through setSelect, so a selection lives in these
 * objects and is lost when the reply is loaded again.
 */
package com.jalvozo.smarttalent.bean;

import java.util.List;

/**
 * Certificate dictionary, grouped.
 */
public class ResumeCertificateBean {

    private int code;
    private String msg;
    /**
     * Null when the reply has no data field.
     */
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

    /**
     * A certificate group: name is its title, list its certificates.
     */
    public static class DataBean {

        private String name;
        private List<ListBean> list;

        public String getName() {
            return name;
        }

        public List<ListBean> getList() {
            return list;
        }

        /**
         * select is list UI state, not sent by the server.
         */
        public static class ListBean {

            private String id;
            private String certificateName;
            private boolean select;

            public String getId() {
                return id;
            }

            public String getCertificateName() {
                return certificateName;
            }

            public boolean isSelect() {
                return select;
            }

            /**
             * Changes only this entry; clearing other choices is left to the caller.
             */
            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
