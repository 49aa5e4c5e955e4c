/*
 * Wraps the account's messages as a status code, a message and records holding an id, a title,
 * content, a creation time and a read state.
 */
package com.jalvozo.smarttalent.bean;

import java.util.List;

/**
 * Messages of the account.
 */
public class NoticeListBean {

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
         * createTime is in seconds; state 0 unread.
         */
        public static class RecordsBean {

            private String id;
            private String title;
            private String content;
            /**
             * Multiply by 1000 for Java millisecond APIs, e.g. 60 becomes 60000.
             */
            private long createTime;
            /**
             * No setter exists, so this object cannot record a change of read state.
             */
            private int state;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getContent() {
                return content;
            }

            public long getCreateTime() {
                return createTime;
            }

            public int getState() {
                return state;
            }
        }
    }
}
