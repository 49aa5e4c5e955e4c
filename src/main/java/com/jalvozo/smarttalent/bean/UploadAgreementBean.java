/*
 * Collects the fields of an agreement upload: five ids for the account, class, student relation,
 * student and supplier, plus a nested file record with a name, type and url. Every field has a
 * getter and a setter, so a caller fills an instance step by step before passing it on. Any field
 * left unset stays null.
 */
package com.jalvozo.smarttalent.bean;

/**
 * Request body of an uploaded agreement file.
 */
public class UploadAgreementBean {

    private String accountId;
    private String classId;
    private String studentRelateId;
    private String studentId;
    private String supplierId;
    private AgreementsFileDTO agreementsFileDTO;

    public String getAccountId() {
        return accountId;
    }

    public void setAccountId(String accountId) {
        this.accountId = accountId;
    }

    public String getClassId() {
        return classId;
    }

    public void setClassId(String classId) {
        this.classId = classId;
    }

    public String getStudentRelateId() {
        return studentRelateId;
    }

    public void setStudentRelateId(String studentRelateId) {
        this.studentRelateId = studentRelateId;
    }

    public String getStudentId() {
        return studentId;
    }

    public void setStudentId(String studentId) {
        this.studentId = studentId;
    }

    public String getSupplierId() {
        return supplierId;
    }

    public void setSupplierId(String supplierId) {
        this.supplierId = supplierId;
    }

    public AgreementsFileDTO getAgreementsFileDTO() {
        return agreementsFileDTO;
    }

    public void setAgreementsFileDTO(AgreementsFileDTO agreementsFileDTO) {
        this.agreementsFileDTO = agreementsFileDTO;
    }

    /**
     * This is an inner class, not a static one, so an instance can only be created through an
     * existing UploadAgreementBean, written as outer.new AgreementsFileDTO(). setAgreementsFileDTO
     * then attaches it, and any file field that is never set stays null.
     */
    public class AgreementsFileDTO {

        private String fileName;
        private String fileType;
        private String fileUrl;

        public String getFileName() {
            return fileName;
        }

        public void setFileName(String fileName) {
            this.fileName = fileName;
        }

        public String getFileType() {
            return fileType;
        }

        public void setFileType(String fileType) {
            this.fileType = fileType;
        }

        public String getFileUrl() {
            return fileUrl;
        }

        public void setFileUrl(String fileUrl) {
            this.fileUrl = fileUrl;
        }
    }
}
