/*
 * Wraps the certificates on a resume as a status code, a message and records of an id and a name.
 */
package com.jalvozo.smarttalent.bean;

import java.util.List;

/**
 * Certificates on the resume.
 */
public class QueryResumeCertificateBean {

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

        /**
         * Returned without a copy; if unset it is null, so check it before looping.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            private String id;
            private String name;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }
        }
    }
}
