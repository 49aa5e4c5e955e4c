/*
 * Holds the home page's live rooms as a status envelope, a data object and a list of room records.
 * Each record has a name, planned start and end times, and a state.
 */
package com.jalvozo.smarttalent.bean;

import java.util.List;

/**
 * Live rooms of the home page.
 */
public class HomeLiveRoomBean {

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
         * Null when no rooms came; otherwise the stored list itself is returned.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        public static class RecordsBean {

            private String name;
            /**
             * Planned times are text with no format enforced here, so callers must parse them
             * before comparing.
             */
            private String planStartTime;
            private String planEndTime;
            /**
             * An unset state reads as 0, which cannot be told apart from a real state of 0.
             */
            private int state;

            public String getName() {
                return name;
            }

            public String getPlanStartTime() {
                return planStartTime;
            }

            public String getPlanEndTime() {
                return planEndTime;
            }

            public int getState() {
                return state;
            }
        }
    }
}
