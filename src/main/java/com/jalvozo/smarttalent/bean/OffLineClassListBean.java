/*
 * Wraps a student's offline classes as a status code, a message and records, with its nested types
 * named Data and Record. Each record gives the class, supplier and certificate names, a start and
 * end time, a course time text and three counts.
 */
package com.jalvozo.smarttalent.bean;

import java.util.List;

/**
 * Offline classes of the student.
 */
public class OffLineClassListBean {

    private int code;
    private String msg;
    private Data data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public Data getData() {
        return data;
    }

    public static class Data {

        private List<Record> records;

        public List<Record> getRecords() {
            return records;
        }

        /**
         * Times are in seconds.
         */
        public static class Record {

            private String id;
            private String name;
            private String supplierName;
            private String certificateName;
            /**
             * Both are long seconds, so end minus start gives the span, e.g. 7200 seconds is two
             * hours.
             */
            private long startTime;
            private long endTime;
            private String courseTime;
            private int courseNum;
            /**
             * courseNum, signNum and noSignNum default to 0 when unset; nothing here checks that
             * the last two add up to the first.
             */
            private int signNum;
            private int noSignNum;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public String getCertificateName() {
                return certificateName;
            }

            public long getStartTime() {
                return startTime;
            }

            public long getEndTime() {
                return endTime;
            }

            public String getCourseTime() {
                return courseTime;
            }

            public int getCourseNum() {
                return courseNum;
            }

            public int getSignNum() {
                return signNum;
            }

            public int getNoSignNum() {
                return noSignNum;
            }
        }
    }
}
