/*
 * Builds the request body for a subsidy application in three parts. flowDef names the process and
 * its variables. flowForm carries the filled form and its files. flowTask carries the comment, the
 * task id and the form values of a task step. Every part is a non-static inner class, so each one
 * must be created through an instance of the class that encloses it. The whole tree is filled
 * through setters before it is sent, and any part left unset stays null.
 */
package com.jalvozo.smarttalent.bean;

import java.util.List;

/**
 * Request body of a subsidy application: process, form and task.
 */
public class SubmitSubsidyApplyBodyBean {

    /**
     * Each field shares its name with its own type. Java allows this, and context decides which
     * one a name refers to.
     */
    private flowDef flowDef;
    private flowForm flowForm;
    private flowTask flowTask;

    public flowDef getFlowDef() {
        return flowDef;
    }

    public void setFlowDef(flowDef flowDef) {
        this.flowDef = flowDef;
    }

    public flowForm getFlowForm() {
        return flowForm;
    }

    public void setFlowForm(flowForm flowForm) {
        this.flowForm = flowForm;
    }

    public flowTask getFlowTask() {
        return flowTask;
    }

    public void setFlowTask(flowTask flowTask) {
        this.flowTask = flowTask;
    }

    /**
     * Inner, not static: create it as body.new flowDef(), where body is the enclosing instance,
     * and then pass it to setFlowDef.
     */
    public class flowDef {

        private String procDefKey;
        private String userId;
        /**
         * Nested one level deeper, so building it needs a flowDef first: flowDef.new variables().
         */
        private variables variables;

        public String getProcDefKey() {
            return procDefKey;
        }

        public void setProcDefKey(String procDefKey) {
            this.procDefKey = procDefKey;
        }

        public String getUserId() {
            return userId;
        }

        public void setUserId(String userId) {
            this.userId = userId;
        }

        public variables getVariables() {
            return variables;
        }

        public void setVariables(variables variables) {
            this.variables = variables;
        }

        /**
         * Eight String values, all set by hand; each stays null unless its setter is called.
         */
        public class variables {

            private String applyName;
            private String applyType;
            private String supplierName;
            private String supplierId;
            private String assignee0;
            private String taskType;
            private String agencyUserName;
            private String agencyUserIm;

            public String getApplyName() {
                return applyName;
            }

            public void setApplyName(String applyName) {
                this.applyName = applyName;
            }

            public String getApplyType() {
                return applyType;
            }

            public void setApplyType(String applyType) {
                this.applyType = applyType;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public String getSupplierId() {
                return supplierId;
            }

            public void setSupplierId(String supplierId) {
                this.supplierId = supplierId;
            }

            public String getAssignee0() {
                return assignee0;
            }

            public void setAssignee0(String assignee0) {
                this.assignee0 = assignee0;
            }

            public String getTaskType() {
                return taskType;
            }

            public void setTaskType(String taskType) {
                this.taskType = taskType;
            }

            public String getAgencyUserName() {
                return agencyUserName;
            }

            public void setAgencyUserName(String agencyUserName) {
                this.agencyUserName = agencyUserName;
            }

            public String getAgencyUserIm() {
                return agencyUserIm;
            }

            public void setAgencyUserIm(String agencyUserIm) {
                this.agencyUserIm = agencyUserIm;
            }
        }
    }

    /**
     * Also inner: build it as body.new flowForm(), and build its Content as form.new Content() on
     * that flowForm.
     */
    public class flowForm {

        private String formName;
        /**
         * Holds the form fields themselves; formName and id sit beside it at the form level.
         */
        private Content content;
        private String id;

        public String getFormName() {
            return formName;
        }

        public void setFormName(String formName) {
            this.formName = formName;
        }

        public Content getContent() {
            return content;
        }

        public void setContent(Content content) {
            this.content = content;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        /**
         * Has the same fields as ContentBean in SubsidyApplyContentBean, with condent under that
         * same spelling, except that its files are built with url and size.
         */
        public class Content {

            private String condent;
            private String contactMobile;
            private String bankNo;
            private String bankName;
            /**
             * Null unless setFileList is called. The list is stored as given, so later changes to
             * it show up in the body.
             */
            private List<SubsidyFileBean> fileList;

            public String getCondent() {
                return condent;
            }

            public void setCondent(String condent) {
                this.condent = condent;
            }

            public String getContactMobile() {
                return contactMobile;
            }

            public void setContactMobile(String contactMobile) {
                this.contactMobile = contactMobile;
            }

            public String getBankNo() {
                return bankNo;
            }

            public void setBankNo(String bankNo) {
                this.bankNo = bankNo;
            }

            public String getBankName() {
                return bankName;
            }

            public void setBankName(String bankName) {
                this.bankName = bankName;
            }

            public List<SubsidyFileBean> getFileList() {
                return fileList;
            }

            public void setFileList(List<SubsidyFileBean> fileList) {
                this.fileList = fileList;
            }

            /**
             * An inner class of Content, so each file needs a Content instance: content.new
             * SubsidyFileBean(name, size, url).
             */
            public class SubsidyFileBean {

                private String name;
                /**
                 * size is text, so the caller picks its unit and format before building the entry.
                 */
                private String size;
                private String url;

                /**
                 * The only way to set the three values. There are no getters or setters, so
                 * nothing in the class reads them again.
                 */
                public SubsidyFileBean(String name, String size, String url) {
                    this.name = name;
                    this.size = size;
                    this.url = url;
                }
            }
        }
    }

    /**
     * Inner as well: build it as body.new flowTask(), and build its formValues as task.new
     * formValues().
     */
    public class flowTask {

        /**
         * Free text sent with the task step; null when not set.
         */
        private String comments;
        private String taskId;
        /**
         * Wraps a single applyState string for the task step.
         */
        private formValues formValues;

        public String getComments() {
            return comments;
        }

        public void setComments(String comments) {
            this.comments = comments;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        public formValues getFormValues() {
            return formValues;
        }

        public void setFormValues(formValues formValues) {
            this.formValues = formValues;
        }

        public class formValues {

            private String applyState;

            public String getApplyState() {
                return applyState;
            }

            public void setApplyState(String applyState) {
                this.applyState = applyState;
            }
        }
    }
}
