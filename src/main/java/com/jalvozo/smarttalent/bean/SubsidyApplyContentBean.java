/*
 * Maps the reply that holds a subsidy application's form: data.content carries the text, the
 * contact mobile, the bank name and number, and the attached files. Values have only getters and
 * are filled by reflection.
 */
package com.jalvozo.smarttalent.bean;

import java.util.List;

/**
 * Form of a subsidy application.
 */
public class SubsidyApplyContentBean {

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

        private ContentBean content;

        public ContentBean getContent() {
            return content;
        }

        public static class ContentBean {

            /**
             * Spelled condent, as in the Content of the request body.
             */
            private String condent;
            private String contactMobile;
            private String bankName;
            private String bankNo;
            private List<FileListBean> fileList;

            public String getCondent() {
                return condent;
            }

            public String getContactMobile() {
                return contactMobile;
            }

            public String getBankName() {
                return bankName;
            }

            public String getBankNo() {
                return bankNo;
            }

            public List<FileListBean> getFileList() {
                return fileList;
            }

            /**
             * These entries name their link cloudUrl and their size fileSize, unlike url and size
             * in the request's SubsidyFileBean, so copying between the two must be done field by
             * field.
             */
            public static class FileListBean {

                private String name;
                private String cloudUrl;
                private String fileSize;

                public String getName() {
                    return name;
                }

                public String getCloudUrl() {
                    return cloudUrl;
                }

                public String getFileSize() {
                    return fileSize;
                }
            }
        }
    }
}
