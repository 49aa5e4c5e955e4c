/*
 * Holds job position types as a two-level tree. Each top-level entry has a name and a list of
 * children, and each child carries only a name.
 */
package com.jalvozo.smarttalent.bean;

import java.util.List;

/**
 * Job position types with their children.
 */
public class JobPostTypeBean {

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

        private List<ContentBean> content;

        public List<ContentBean> getContent() {
            return content;
        }

        public static class ContentBean {

            private String name;
            /**
             * Null when an entry has no children; callers must check before iterating.
             */
            private List<ChildrenBean> children;

            public String getName() {
                return name;
            }

            public List<ChildrenBean> getChildren() {
                return children;
            }

            public static class ChildrenBean {

                /**
                 * A child holds only a name, so children are told apart by name alone.
                 */
                private String name;

                public String getName() {
                    return name;
                }
            }
        }
    }
}
