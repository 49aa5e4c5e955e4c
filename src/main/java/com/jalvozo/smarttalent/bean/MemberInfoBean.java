/*
 * Wraps a response as a status code, a message and one member record. The record carries the
 * member's supplier and a list of roles, and each role repeats a supplier id and name of its own.
 * Server values have getters only, so they are set by whatever fills the private fields. The one
 * setter, setSelect on a role, lets a list flip its choice on the same objects.
 */
package com.jalvozo.smarttalent.bean;

import java.util.List;

/**
 * Logged-in member with the roles it can switch to.
 */
public class MemberInfoBean {

    /**
     * Exposed through getters only; no value of code is checked in this class.
     */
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

        private String id;
        private String supplierId;
        private String supplierName;
        /**
         * Returned as held with no copy, so a setSelect call on one of its roles shows through
         * every later getRoles call.
         */
        private List<RolesBean> roles;

        public String getId() {
            return id;
        }

        public String getSupplierId() {
            return supplierId;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public List<RolesBean> getRoles() {
            return roles;
        }

        /**
         * select is list UI state, not sent by the server.
         */
        public static class RolesBean {

            private String roleCode;
            private String roleName;
            private String supplierId;
            private String supplierName;
            /**
             * Defaults to false, as Java booleans do, until setSelect changes it.
             */
            private boolean select;

            public String getRoleCode() {
                return roleCode;
            }

            public String getRoleName() {
                return roleName;
            }

            public String getSupplierId() {
                return supplierId;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
