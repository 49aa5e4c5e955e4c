/*
 * Holds a reply whose data is a flat list of type entries, each with an id, a name and a code.
 * Each entry also carries two mutable fields that callers can change after the bean is filled. The
 * list getter returns the stored list itself.
 */
package com.jalvozo.smarttalent.bean;

import java.util.List;

/**
 * Base-data type tree (course types, expected positions and industries).
 */
public class CourseSortTypeBean {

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
         * Null when no content was set; edits made through the returned list change this bean.
         */
        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        /**
         * checked and oneType are list UI state, not sent by the server.
         */
        public static class ContentBean {

            private String id;
            private String name;
            private String code;
            /**
             * Defaults to false, so every entry starts out unchecked.
             */
            private boolean checked;
            /**
             * Reads as 0 until setOneType is called.
             */
            private int oneType;

            public String getId() {
                return id;
            }

            public String getName() {
                return name;
            }

            public String getCode() {
                return code;
            }

            public boolean isChecked() {
                return checked;
            }

            /**
             * checked and oneType are the only fields with setters; every other field is read-only
             * once filled.
             */
            public void setChecked(boolean checked) {
                this.checked = checked;
            }

            public int getOneType() {
                return oneType;
            }

            public void setOneType(int oneType) {
                this.oneType = oneType;
            }
        }
    }
}
