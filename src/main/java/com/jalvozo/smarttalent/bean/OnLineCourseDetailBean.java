/*
 * Wraps one course or class introduction as a status code, a message and a data part. The data has
 * names, a logo and images, texts, two prices, two counts and a list of teachers, each with a
 * name, a photo and a summary.
 */
package com.jalvozo.smarttalent.bean;

import java.util.List;

/**
 * Introduction of a course or class.
 */
public class OnLineCourseDetailBean {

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

        private String name;
        private String title;
        private String subtitle;
        private String logo;
        /**
         * images is one string, not a list.
         */
        private String images;
        private String summary;
        private String content;
        /**
         * Both prices are text; parse them before comparing, e.g. "99.00" and "79.00" give a
         * difference of 20.
         */
        private String price;
        private String priceDiscount;
        /**
         * wareNumber and courseWareNumber are two separate counts, each defaulting to 0 when
         * unset.
         */
        private int wareNumber;
        private int courseWareNumber;
        /**
         * Returned as held, with no copy.
         */
        private List<TeachersBean> teachers;

        public String getName() {
            return name;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getLogo() {
            return logo;
        }

        public String getImages() {
            return images;
        }

        public String getSummary() {
            return summary;
        }

        public String getContent() {
            return content;
        }

        public String getPrice() {
            return price;
        }

        public String getPriceDiscount() {
            return priceDiscount;
        }

        public int getWareNumber() {
            return wareNumber;
        }

        public int getCourseWareNumber() {
            return courseWareNumber;
        }

        public List<TeachersBean> getTeachers() {
            return teachers;
        }

        public static class TeachersBean {

            private String name;
            private String photo;
            private String summary;

            public String getName() {
                return name;
            }

            public String getPhoto() {
                return photo;
            }

            public String getSummary() {
                return summary;
            }
        }
    }
}
