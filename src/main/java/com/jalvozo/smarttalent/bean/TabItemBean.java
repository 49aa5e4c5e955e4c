/*
 * Holds a reply listing the menu entries of the home and mine pages: a status code and message
 * wrap a list of entries. Each entry carries an id, name, code, an optional url and a hidden flag.
 * Only getters exist, so this class never changes any value.
 */
package com.jalvozo.smarttalent.bean;

import java.util.List;

/**
 * Menus of the home and mine pages.
 */
public class TabItemBean {

    private int code;
    private String msg;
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
     * A menu with a url opens as a web page.
     */
    public static class DataBean {

        private String id;
        private String name;
        private String code;
        private String url;
        private boolean hidden;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }

        public String getUrl() {
            return url;
        }

        public boolean isHidden() {
            return hidden;
        }
    }
}
