/*
 * Maps the reply that lists exam sessions: data.records has one entry per session, with its id,
 * name, time span and three sign-in counts. Values come in by reflection and are read only through
 * getters.
 */
package com.jalvozo.smarttalent.bean;

import java.util.List;

/**
 * Exam sessions with their sign-in counts.
 */
public class StudentSignUpBean {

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

        public static class RecordsBean {

            private String id;
            private String name;
            /**
             * These times are longs, unlike the int seconds of the exam list, so their unit is
             * whatever the server sends; nothing here converts them.
             */
            private long startTime;
            private long endTime;
            /**
             * The three counts are stored as sent; nothing here checks that signed plus noSign
             * equals signAll.
             */
            private int signAll;
            private int signed;
            private int noSign;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public long getStartTime() {
                return startTime;
            }

            public long getEndTime() {
                return endTime;
            }

            public int getSignAll() {
                return signAll;
            }

            public int getSigned() {
                return signed;
            }

            public int getNoSign() {
                return noSign;
            }
        }
    }
}
