/*
 * Holds a reply envelope whose data lists a student's agreement files by id, name and type. Each
 * record also carries a checked flag that the list toggles.
 */
package com.jalvozo.smarttalent.bean;

import java.util.List;

/**
 * Agreement files of a student.
 */
public class AgreementAnnexBean {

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

    /**
     * The records list is null unless the reply included it.
     */
    public static class DataBean {

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * checked is list UI state, not sent by the server.
         */
        public static class RecordsBean {

            private String id;
            private String fileName;
            private String fileType;
            /**
             * Starts false on every freshly parsed record.
             */
            private boolean checked;

            public String getId() {
                return id;
            }

            public String getFileName() {
                return fileName;
            }

            public String getFileType() {
                return fileType;
            }

            public boolean isChecked() {
                return checked;
            }

            /**
             * The only setter in the bean, used for selection state on the screen.
             */
            public void setChecked(boolean checked) {
                this.checked = checked;
            }
        }
    }
}
