/*
 * Wraps the playback data for one courseware as a status code, a message and a data part. The data
 * holds a points list, a detail with events that each give a format, a definition and a file url,
 * a record id, a progress point, a check type and a finish flag.
 */
package com.jalvozo.smarttalent.bean;

import java.util.List;

/**
 * Play address and progress of a courseware.
 */
public class OnLineVideoPathBean {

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
         * List<Integer> boxes each value, so unboxing a null entry into an int throws a
         * NullPointerException.
         */
        private List<Integer> points;
        private VodDetailBean vodDetail;
        private String recordId;
        private int vodPoint;
        /**
         * checkType is an int with no codes given here; when unset it reads 0.
         */
        private int checkType;
        private boolean finishState;

        public List<Integer> getPoints() {
            return points;
        }

        public VodDetailBean getVodDetail() {
            return vodDetail;
        }

        public String getRecordId() {
            return recordId;
        }

        public int getVodPoint() {
            return vodPoint;
        }

        public int getCheckType() {
            return checkType;
        }

        public boolean isFinishState() {
            return finishState;
        }

        public static class VodDetailBean {

            /**
             * Returned without a copy; if unset it is null, so check it before looping over
             * events.
             */
            private List<EventsBean> events;

            public List<EventsBean> getEvents() {
                return events;
            }

            public static class EventsBean {

                private String eventType;
                private String format;
                private String definition;
                private String fileUrl;

                public String getEventType() {
                    return eventType;
                }

                public String getFormat() {
                    return format;
                }

                public String getDefinition() {
                    return definition;
                }

                public String getFileUrl() {
                    return fileUrl;
                }
            }
        }
    }
}
