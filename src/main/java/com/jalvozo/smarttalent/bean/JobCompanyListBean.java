/*
 * Holds a reply with either recruiting companies or the posts of one company. It has a status
 * envelope, a data object and a list of records. Each record joins company fields, post fields and
 * a nested supplier object. Both the record and the supplier type are Serializable, so a record
 * can be passed between screens whole. All fields are read-only through getters.
 */
package com.jalvozo.smarttalent.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Companies that recruit, or the posts of one company.
 */
public class JobCompanyListBean {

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
         * The stored list is returned as is; it is null when nothing came.
         */
        private List<RecordsBean> records;

        public List<RecordsBean> getRecords() {
            return records;
        }

        /**
         * A company, or a post of it; passed to the company screen as the "data" extra.
         */
        public static class RecordsBean implements Serializable {

            /**
             * With no serialVersionUID declared, Java derives one from the fields, so changing the
             * fields of this class or of SupplierDTOBean changes the serialized form.
             */
            private String affiliatedCompany;
            /**
             * heatPosition is text, not a number.
             */
            private String heatPosition;
            /**
             * Serializing a record also writes this object, which is why SupplierDTOBean must stay
             * Serializable; if it were not, a non-null supplier would make writing fail with
             * NotSerializableException.
             */
            private SupplierDTOBean supplierDTO;
            private String positionName;
            /**
             * The salary bounds are separate strings and either one may be null.
             */
            private String startSalaryRange;
            private String endSalaryRange;
            private String publisher;
            private String experienceRequirements;
            private String minimumEducation;
            private String positionBenefits;

            public String getAffiliatedCompany() {
                return affiliatedCompany;
            }

            public String getHeatPosition() {
                return heatPosition;
            }

            public SupplierDTOBean getSupplierDTO() {
                return supplierDTO;
            }

            public String getPositionName() {
                return positionName;
            }

            public String getStartSalaryRange() {
                return startSalaryRange;
            }

            public String getEndSalaryRange() {
                return endSalaryRange;
            }

            public String getPublisher() {
                return publisher;
            }

            public String getExperienceRequirements() {
                return experienceRequirements;
            }

            public String getMinimumEducation() {
                return minimumEducation;
            }

            public String getPositionBenefits() {
                return positionBenefits;
            }

            public static class SupplierDTOBean implements Serializable {

                /**
                 * The supplier's id is separate from the record and is the only identifier it
                 * carries.
                 */
                private String id;
                private String logo;
                private String city;
                /**
                 * The city, area and address are separate strings; building a full address means
                 * joining them.
                 */
                private String area;
                private String address;
                private String description;

                public String getId() {
                    return id;
                }

                public String getLogo() {
                    return logo;
                }

                public String getCity() {
                    return city;
                }

                public String getArea() {
                    return area;
                }

                public String getAddress() {
                    return address;
                }

                public String getDescription() {
                    return description;
                }
            }
        }
    }
}
