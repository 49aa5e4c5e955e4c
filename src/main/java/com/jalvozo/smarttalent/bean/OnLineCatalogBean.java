/*
 * Wraps a catalogue as a status code, a message and a list of chapters, so data is a list rather
 * than one object. Each chapter has a title, a type, two view flags and its children. Each child
 * is a courseware entry with a play url, record and check ids, timing values, a trial limit, and
 * lock and finish flags. The view flags and the child's checkd flag have setters, so a list can
 * change them on the same objects it got.
 */
package com.jalvozo.smarttalent.bean;

import java.util.List;

/**
 * Catalogue of a course or class.
 */
public class OnLineCatalogBean {

    private int code;
    private String msg;
    private List<Data> data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<Data> getData() {
        return data;
    }

    /**
     * A chapter; showCheidren and showlevelTwo are list UI state.
     */
    public static class Data {

        private String title;
        private String type;
        /**
         * Both default to false, so each chapter starts with neither flag set until its setter
         * runs.
         */
        private boolean showCheidren;
        private boolean showlevelTwo;
        /**
         * Returned without a copy, so a setCheckd call on a child stays on the shared object seen
         * by later getChildren calls.
         */
        private List<ChildrenBean> children;

        public String getTitle() {
            return title;
        }

        public String getType() {
            return type;
        }

        public boolean isShowCheidren() {
            return showCheidren;
        }

        public void setShowCheidren(boolean showCheidren) {
            this.showCheidren = showCheidren;
        }

        public boolean isShowlevelTwo() {
            return showlevelTwo;
        }

        public void setShowlevelTwo(boolean showlevelTwo) {
            this.showlevelTwo = showlevelTwo;
        }

        public List<ChildrenBean> getChildren() {
            return children;
        }

        /**
         * duration, vodPoint and finishTime in seconds; trySee below 0 allows no trial; checkd is list UI state.
         */
        public static class ChildrenBean {

            private String id;
            private String title;
            private String type;
            private String fileType;
            private String url;
            private String recordId;
            private String checkId;
            private int duration;
            /**
             * Both vodPoint and duration are in seconds, so vodPoint over duration gives progress,
             * e.g. 300 of 1200 is a quarter.
             */
            private int vodPoint;
            private long finishTime;
            /**
             * An unset field reads 0, which is not below 0.
             */
            private int trySee;
            /**
             * lock and finishState have no setters, so they only ever hold the values that were
             * filled in.
             */
            private boolean lock;
            private boolean finishState;
            /**
             * Defaults to false until setCheckd changes it.
             */
            private boolean checkd;

            public String getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public String getType() {
                return type;
            }

            public String getFileType() {
                return fileType;
            }

            public String getUrl() {
                return url;
            }

            public String getRecordId() {
                return recordId;
            }

            public String getCheckId() {
                return checkId;
            }

            public int getDuration() {
                return duration;
            }

            public int getVodPoint() {
                return vodPoint;
            }

            public long getFinishTime() {
                return finishTime;
            }

            public int getTrySee() {
                return trySee;
            }

            public boolean isLock() {
                return lock;
            }

            public boolean isFinishState() {
                return finishState;
            }

            public boolean isCheckd() {
                return checkd;
            }

            public void setCheckd(boolean checkd) {
                this.checkd = checkd;
            }
        }
    }
}
