/*
 * Holds the home banners as a status envelope and a list that sits directly under data, with no
 * records wrapper in between.
 */
package com.jalvozo.smarttalent.bean;

import java.util.List;

/**
 * Home banners.
 */
public class HomeBannerBean {

    private int code;
    private String msg;
    /**
     * The list itself is returned; it is null when no banners came.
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
     * type 1 web link, 2 class, 3 course, 4 article.
     */
    public static class DataBean {

        private String id;
        private String photoUrl;
        /**
         * type is a String, so the codes must be compared as text, for example "2" rather than the
         * int 2.
         */
        private String type;
        private String linkUrl;
        /**
         * Whether linkUrl or linkId applies depends on type.
         */
        private String linkId;
        private String businessId;

        public String getId() {
            return id;
        }

        public String getPhotoUrl() {
            return photoUrl;
        }

        public String getType() {
            return type;
        }

        public String getLinkUrl() {
            return linkUrl;
        }

        public String getLinkId() {
            return linkId;
        }

        public String getBusinessId() {
            return businessId;
        }
    }
}
