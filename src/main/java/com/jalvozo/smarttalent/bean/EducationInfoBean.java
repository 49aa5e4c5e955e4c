/*
 * Wraps one article reply, with a status envelope around a title, a subtitle, an image value and a
 * body.
 */
package com.jalvozo.smarttalent.bean;

/**
 * An article opened from a banner.
 */
public class EducationInfoBean {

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

        private String title;
        private String subtitle;
        /**
         * images is a single String, not a list.
         */
        private String images;
        /**
         * content is kept as raw text; nothing here checks or changes it.
         */
        private String content;

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getImages() {
            return images;
        }

        public String getContent() {
            return content;
        }
    }
}
