/*
 * Holds a configuration reply as a status envelope, then a data object, then a single content
 * object, then a list of child items. Each child is a config item told apart by codeNum. A child
 * carries a time window, a switch, a text input, a list of strings and a nested body with a url
 * and six text inputs. Which of these fields an item fills depends on its codeNum. Unused fields
 * read as null, false or 0.
 */
package com.jalvozo.smarttalent.bean;

import java.util.List;

/**
 * System config read at start: maintenance notice, splash and sign-up switch.
 */
public class MaintainStateBean {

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
         * content is a single object, not a list; only its children hold the items.
         */
        private ContentBean content;

        public ContentBean getContent() {
            return content;
        }

        public static class ContentBean {

            /**
             * The stored list is returned; it is null when no items came.
             */
            private List<ChildrenBean> children;

            public List<ChildrenBean> getChildren() {
                return children;
            }

            /**
             * A config item chosen by codeNum; times are seconds as text, select1 the liveness actions.
             */
            public static class ChildrenBean {

                /**
                 * An unset codeNum reads as 0, so an item with no code matches anything that looks
                 * for code 0.
                 */
                private int codeNum;
                /**
                 * The start and end times are text and must be parsed before they can be compared
                 * with a clock.
                 */
                private String startTime;
                private String endTime;
                /**
                 * Defaults to false when the item does not set it.
                 */
                private boolean radio1;
                private String input1;
                /**
                 * Null when the item carries no list.
                 */
                private List<String> select1;
                /**
                 * Null unless the item carries a nested body.
                 */
                private Body1Bean body1;

                public int getCodeNum() {
                    return codeNum;
                }

                public String getStartTime() {
                    return startTime;
                }

                public String getEndTime() {
                    return endTime;
                }

                public boolean isRadio1() {
                    return radio1;
                }

                public String getInput1() {
                    return input1;
                }

                public List<String> getSelect1() {
                    return select1;
                }

                public Body1Bean getBody1() {
                    return body1;
                }

                public static class Body1Bean {

                    private String url;
                    /**
                     * This input1 belongs to the body and is a separate field from the item's own
                     * input1.
                     */
                    private String input1;
                    private String input2;
                    private String input3;
                    private String input4;
                    private String input5;
                    private String input6;

                    public String getUrl() {
                        return url;
                    }

                    public String getInput1() {
                        return input1;
                    }

                    public String getInput2() {
                        return input2;
                    }

                    public String getInput3() {
                        return input3;
                    }

                    public String getInput4() {
                        return input4;
                    }

                    public String getInput5() {
                        return input5;
                    }

                    public String getInput6() {
                        return input6;
                    }
                }
            }
        }
    }
}
