package com.jalvozo.smarttalent.bean;

import java.util.List;

/**
 * Internship classes of the account for today's sign-in.
 */
public class DayInternClassBean {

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

    public static class DataBean {

        private String className;
        private String classId;

        public String getClassId() {
            return classId;
        }

        public String getClassName() {
            return className;
        }

        /** The class picker shows an option by its text. */
        @Override
        public String toString() {
            return className;
        }
    }
}
