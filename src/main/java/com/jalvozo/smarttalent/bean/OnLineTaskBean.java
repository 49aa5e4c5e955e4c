/*
 * Wraps a student's classes as a status code, a message and records. Each record links a class id
 * and a step text to nested class info with a name, a supplier, images, a theory time and a down
 * flag.
 */
package com.jalvozo.smarttalent.bean;

import java.util.List;

/**
 * Classes of the student.
 */
public class OnLineTaskBean {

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

        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * isSuspensionClasses "1" means the class is suspended.
         */
        public static class RecordsBean {

            private String id;
            private String classId;
            /**
             * theoryStep is text, held without parsing.
             */
            private String theoryStep;
            /**
             * A String, not a boolean, so compare it to "1" with equals; == on strings compares
             * references and can miss a match.
             */
            private String isSuspensionClasses;
            private ClassInfoBean classInfo;

            public String getId() {
                return id;
            }

            public String getClassId() {
                return classId;
            }

            public String getTheoryStep() {
                return theoryStep;
            }

            public String getIsSuspensionClasses() {
                return isSuspensionClasses;
            }

            public ClassInfoBean getClassInfo() {
                return classInfo;
            }

            public static class ClassInfoBean {

                private String name;
                private String supplierName;
                private String images;
                /**
                 * theoryTime is an int defaulting to 0; no unit is fixed in this class.
                 */
                private int theoryTime;
                private boolean down;

                public String getName() {
                    return name;
                }

                public String getSupplierName() {
                    return supplierName;
                }

                public String getImages() {
                    return images;
                }

                public int getTheoryTime() {
                    return theoryTime;
                }

                /**
                 * down has no setter and defaults to false when unset.
                 */
                public boolean isDown() {
                    return down;
                }
            }
        }
    }
}
