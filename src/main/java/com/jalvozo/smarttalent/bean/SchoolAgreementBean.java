/*
 * Holds a response made of a numeric code, a message, an id string and a list of DataBean records,
 * each of which can point to one nested ClassInfoBean and one StudentInfoBean. All three levels
 * are plain mutable holders: each member is a private field with a public getter that hands back
 * the field exactly as stored and a setter that overwrites it, with no checks, copying or derived
 * values. Values enter only through the setters (or reflection) and leave only through the
 * getters, so no call order is required, and an unset field reads as null, 0 or false by Java
 * defaults. The same facts kept at several levels, such as certificate, supplier or class ids,
 * live in separate fields that nothing keeps in step.
 */
package com.jalvozo.smarttalent.bean;

import java.util.List;

/**
 * Top-level holder with no explicit constructor, so only the implicit no-argument one exists and
 * every field stays at its default until a setter runs. It overrides none of equals, hashCode or
 * toString, so two instances with identical contents compare unequal and print as the class name
 * plus a hash.
 */
public class SchoolAgreementBean {

    /**
     * Kept as text with no format or length check; an empty string or null is stored and returned
     * unchanged.
     */
    private String responseId;
    /**
     * Primitive int, so an instance whose code was never set reports 0, which a caller cannot tell
     * apart from a code explicitly set to 0.
     */
    private int code;
    /**
     * Free text; null until set, and never derived from code, so the two can disagree if set
     * separately.
     */
    private String msg;
    /**
     * Starts as null rather than an empty list, so code that loops over getData() on a fresh
     * instance must check for null first.
     */
    private List<DataBean> data;

    public String getResponseId() {
        return responseId;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored list itself, not a copy: adding or removing elements through the result
     * changes what later calls see, and so does any change made through the reference first passed
     * to setData.
     */
    public List<DataBean> getData() {
        return data;
    }

    /**
     * Keeps the caller's reference as is; passing null puts the field back in its unset state, and
     * a list containing null elements is accepted without filtering.
     */
    public void setData(List<DataBean> data) {
        this.data = data;
    }

    /**
     * One element of the data list. As a static nested class it needs no enclosing
     * SchoolAgreementBean and can be built as new SchoolAgreementBean.DataBean(); it reaches its
     * class and student details only through the classInfo and studentInfo fields, which stay null
     * until set.
     */
    public static class DataBean {

        private String id;
        private String accountId;
        /**
         * Declared as Object, so any value fits and readers must check the runtime type before
         * casting. A field of the same name is a String in ClassInfoBean and an int in
         * StudentInfoBean; the three are independent.
         */
        private Object state;
        private String entrustSupplierId;
        private String entrustSupplierName;
        private String supplierId;
        private String supplierName;
        private String studentId;
        private String studentName;
        private String studentPhoto;
        private String email;
        /**
         * Typed as Object rather than boolean, so it can hold null, a Boolean, a number or text;
         * nothing here narrows it.
         */
        private Object isOwner;
        private String classId;
        private String className;
        private Object classApplyId;
        /**
         * Primitive boolean defaulting to false. Its getter is named isIsMakeUp, so under
         * JavaBeans naming the exposed property is isMakeUp, which matches the setter setIsMakeUp.
         */
        private boolean isMakeUp;
        /**
         * Text here, while StudentInfoBean has a field of the same name typed int; nothing
         * converts or compares the two, so they may hold unrelated values.
         */
        private String backgroundState;
        private String backgroundReason;
        /**
         * String in this class but int in StudentInfoBean, so comparing the two needs parsing by
         * the caller.
         */
        private String inspectState;
        /**
         * This int and the two below default to 0 and take any int, negatives included, since no
         * setter checks a range; nothing ties theoryWatchTime to theoryTime, so a watch value
         * larger than the total is stored as given.
         */
        private int theoryWatchTime;
        private int theoryTime;
        private int theoryStep;
        /**
         * Boolean flag kept apart from theoryStep and theoryWatchTime; no method sets it from
         * them, so it can be true while both counters are 0.
         */
        private boolean theoryState;
        /**
         * An int here, whereas ClassInfoBean keeps operateTime as a String and a separate
         * operationTime as an int.
         */
        private int operateTime;
        private String practiceState;
        private String completeExamState;
        /**
         * Scores are kept as text, so sorting or arithmetic on them requires the caller to parse;
         * an empty or non-numeric string is stored unchanged. The int completeExamResult below is
         * a separate field and is not derived from these scores.
         */
        private String completeTheoryScore;
        private String completeOperateScore;
        private String identifyExamState;
        private String identifyTheoryScore;
        private String identifyOperateScore;
        private String subsidyState;
        private String examineState;
        /**
         * Held as int here but as a String in ClassInfoBean, so the two createTime values cannot
         * be compared without conversion; an int also caps the value at 2147483647.
         */
        private int createTime;
        private int trainingEndTime;
        /**
         * Nested class details, null until setClassInfo is called. The certificateName and
         * certificateId fields below repeat members of ClassInfoBean and StudentInfoBean, and
         * setting one copy leaves the others untouched.
         */
        private ClassInfoBean classInfo;
        private String certificateName;
        private String certificateId;
        private Object classApplyName;
        /**
         * Boolean defaulting to false; its getter isIsPractice follows the same doubled prefix as
         * isIsMakeUp.
         */
        private boolean isPractice;
        private String idCard;
        private int gradeClassState;
        private int examClassTime;
        private int cardClassTime;
        private int gradeClassTime;
        /**
         * Object here but a String in StudentInfoBean; reading one never affects the other.
         */
        private Object contactMobile;
        /**
         * Typed as Object, so whatever value is set, a collection or otherwise, comes back with no
         * element type; callers must check and cast.
         */
        private Object students;
        /**
         * Nested student details, null until setStudentInfo is called; its own supplier, class and
         * certificate fields are independent of the same-named fields on this record.
         */
        private StudentInfoBean studentInfo;
        private Object uploadState;
        private String completeCerNo;
        private String identifyCerNo;
        private int practiceDay;
        /**
         * Object-typed, in contrast to the int result fields further down, which are primitive and
         * default to 0.
         */
        private Object result;
        private Object extractTime;
        private int practiceDuration;
        /**
         * These three results are primitive ints, so a record with no result set reports 0 for
         * each.
         */
        private int completeExamResult;
        private int identifyExamResult;
        private int confirmResult;
        private int cancelState;
        /**
         * An int while the similarly named studentAppealId is a String, so code treating both as
         * ids has to handle each type separately.
         */
        private int studentApplyId;
        private String studentAppealId;
        private Object classNumber;
        /**
         * Primitive int here, while ClassInfoBean declares a classType of type Object; setting one
         * does not change the other.
         */
        private int classType;
        private String learnershipType;
        /**
         * Stored as int, not boolean, so any int is accepted; its getter uses the get prefix,
         * unlike the boolean isMakeUp and isPractice.
         */
        private int isLearnership;
        private String workType;
        /**
         * The only id on this record kept as an int; the other ids are Strings, and an unset
         * enterpriseId reads as 0.
         */
        private int enterpriseId;
        private String enterpriseName;
        /**
         * Typed as Object, so any value, null or a list included, is stored without element
         * typing.
         */
        private Object agreementsFileDTOS;

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        /**
         * Returns whatever object was last set, or null, with no conversion.
         */
        public Object getState() {
            return state;
        }

        public void setState(Object state) {
            this.state = state;
        }

        public String getEntrustSupplierId() {
            return entrustSupplierId;
        }

        public void setEntrustSupplierId(String entrustSupplierId) {
            this.entrustSupplierId = entrustSupplierId;
        }

        public String getEntrustSupplierName() {
            return entrustSupplierName;
        }

        public void setEntrustSupplierName(String entrustSupplierName) {
            this.entrustSupplierName = entrustSupplierName;
        }

        public String getSupplierId() {
            return supplierId;
        }

        public void setSupplierId(String supplierId) {
            this.supplierId = supplierId;
        }

        public String getSupplierName() {
            return supplierName;
        }

        public void setSupplierName(String supplierName) {
            this.supplierName = supplierName;
        }

        public String getStudentId() {
            return studentId;
        }

        public void setStudentId(String studentId) {
            this.studentId = studentId;
        }

        public String getStudentName() {
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        public String getStudentPhoto() {
            return studentPhoto;
        }

        public void setStudentPhoto(String studentPhoto) {
            this.studentPhoto = studentPhoto;
        }

        public String getEmail() {
            return email;
        }

        public void setEmail(String email) {
            this.email = email;
        }

        public Object getIsOwner() {
            return isOwner;
        }

        public void setIsOwner(Object isOwner) {
            this.isOwner = isOwner;
        }

        public String getClassId() {
            return classId;
        }

        public void setClassId(String classId) {
            this.classId = classId;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public Object getClassApplyId() {
            return classApplyId;
        }

        public void setClassApplyId(Object classApplyId) {
            this.classApplyId = classApplyId;
        }

        /**
         * Reports false on a new instance until setIsMakeUp(true) is called.
         */
        public boolean isIsMakeUp() {
            return isMakeUp;
        }

        public void setIsMakeUp(boolean isMakeUp) {
            this.isMakeUp = isMakeUp;
        }

        public String getBackgroundState() {
            return backgroundState;
        }

        public void setBackgroundState(String backgroundState) {
            this.backgroundState = backgroundState;
        }

        public String getBackgroundReason() {
            return backgroundReason;
        }

        public void setBackgroundReason(String backgroundReason) {
            this.backgroundReason = backgroundReason;
        }

        public String getInspectState() {
            return inspectState;
        }

        public void setInspectState(String inspectState) {
            this.inspectState = inspectState;
        }

        public int getTheoryWatchTime() {
            return theoryWatchTime;
        }

        public void setTheoryWatchTime(int theoryWatchTime) {
            this.theoryWatchTime = theoryWatchTime;
        }

        public int getTheoryTime() {
            return theoryTime;
        }

        public void setTheoryTime(int theoryTime) {
            this.theoryTime = theoryTime;
        }

        public int getTheoryStep() {
            return theoryStep;
        }

        public void setTheoryStep(int theoryStep) {
            this.theoryStep = theoryStep;
        }

        public boolean isTheoryState() {
            return theoryState;
        }

        public void setTheoryState(boolean theoryState) {
            this.theoryState = theoryState;
        }

        public int getOperateTime() {
            return operateTime;
        }

        public void setOperateTime(int operateTime) {
            this.operateTime = operateTime;
        }

        public String getPracticeState() {
            return practiceState;
        }

        public void setPracticeState(String practiceState) {
            this.practiceState = practiceState;
        }

        public String getCompleteExamState() {
            return completeExamState;
        }

        public void setCompleteExamState(String completeExamState) {
            this.completeExamState = completeExamState;
        }

        public String getCompleteTheoryScore() {
            return completeTheoryScore;
        }

        public void setCompleteTheoryScore(String completeTheoryScore) {
            this.completeTheoryScore = completeTheoryScore;
        }

        public String getCompleteOperateScore() {
            return completeOperateScore;
        }

        public void setCompleteOperateScore(String completeOperateScore) {
            this.completeOperateScore = completeOperateScore;
        }

        public String getIdentifyExamState() {
            return identifyExamState;
        }

        public void setIdentifyExamState(String identifyExamState) {
            this.identifyExamState = identifyExamState;
        }

        public String getIdentifyTheoryScore() {
            return identifyTheoryScore;
        }

        public void setIdentifyTheoryScore(String identifyTheoryScore) {
            this.identifyTheoryScore = identifyTheoryScore;
        }

        public String getIdentifyOperateScore() {
            return identifyOperateScore;
        }

        public void setIdentifyOperateScore(String identifyOperateScore) {
            this.identifyOperateScore = identifyOperateScore;
        }

        public String getSubsidyState() {
            return subsidyState;
        }

        public void setSubsidyState(String subsidyState) {
            this.subsidyState = subsidyState;
        }

        public String getExamineState() {
            return examineState;
        }

        public void setExamineState(String examineState) {
            this.examineState = examineState;
        }

        public int getCreateTime() {
            return createTime;
        }

        public void setCreateTime(int createTime) {
            this.createTime = createTime;
        }

        public int getTrainingEndTime() {
            return trainingEndTime;
        }

        public void setTrainingEndTime(int trainingEndTime) {
            this.trainingEndTime = trainingEndTime;
        }

        /**
         * Returns the same ClassInfoBean instance that was set, so changes made through the result
         * are seen by every holder of this record.
         */
        public ClassInfoBean getClassInfo() {
            return classInfo;
        }

        /**
         * Stores the reference, not a copy; the same ClassInfoBean may be shared by several
         * records, and edits through one are visible through all.
         */
        public void setClassInfo(ClassInfoBean classInfo) {
            this.classInfo = classInfo;
        }

        public String getCertificateName() {
            return certificateName;
        }

        public void setCertificateName(String certificateName) {
            this.certificateName = certificateName;
        }

        public String getCertificateId() {
            return certificateId;
        }

        public void setCertificateId(String certificateId) {
            this.certificateId = certificateId;
        }

        public Object getClassApplyName() {
            return classApplyName;
        }

        public void setClassApplyName(Object classApplyName) {
            this.classApplyName = classApplyName;
        }

        public boolean isIsPractice() {
            return isPractice;
        }

        public void setIsPractice(boolean isPractice) {
            this.isPractice = isPractice;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public int getGradeClassState() {
            return gradeClassState;
        }

        public void setGradeClassState(int gradeClassState) {
            this.gradeClassState = gradeClassState;
        }

        public int getExamClassTime() {
            return examClassTime;
        }

        public void setExamClassTime(int examClassTime) {
            this.examClassTime = examClassTime;
        }

        public int getCardClassTime() {
            return cardClassTime;
        }

        public void setCardClassTime(int cardClassTime) {
            this.cardClassTime = cardClassTime;
        }

        public int getGradeClassTime() {
            return gradeClassTime;
        }

        public void setGradeClassTime(int gradeClassTime) {
            this.gradeClassTime = gradeClassTime;
        }

        public Object getContactMobile() {
            return contactMobile;
        }

        public void setContactMobile(Object contactMobile) {
            this.contactMobile = contactMobile;
        }

        public Object getStudents() {
            return students;
        }

        public void setStudents(Object students) {
            this.students = students;
        }

        /**
         * Returns the shared StudentInfoBean instance, or null if none was set.
         */
        public StudentInfoBean getStudentInfo() {
            return studentInfo;
        }

        public void setStudentInfo(StudentInfoBean studentInfo) {
            this.studentInfo = studentInfo;
        }

        public Object getUploadState() {
            return uploadState;
        }

        public void setUploadState(Object uploadState) {
            this.uploadState = uploadState;
        }

        public String getCompleteCerNo() {
            return completeCerNo;
        }

        public void setCompleteCerNo(String completeCerNo) {
            this.completeCerNo = completeCerNo;
        }

        public String getIdentifyCerNo() {
            return identifyCerNo;
        }

        public void setIdentifyCerNo(String identifyCerNo) {
            this.identifyCerNo = identifyCerNo;
        }

        public int getPracticeDay() {
            return practiceDay;
        }

        public void setPracticeDay(int practiceDay) {
            this.practiceDay = practiceDay;
        }

        public Object getResult() {
            return result;
        }

        public void setResult(Object result) {
            this.result = result;
        }

        public Object getExtractTime() {
            return extractTime;
        }

        public void setExtractTime(Object extractTime) {
            this.extractTime = extractTime;
        }

        public int getPracticeDuration() {
            return practiceDuration;
        }

        public void setPracticeDuration(int practiceDuration) {
            this.practiceDuration = practiceDuration;
        }

        public int getCompleteExamResult() {
            return completeExamResult;
        }

        public void setCompleteExamResult(int completeExamResult) {
            this.completeExamResult = completeExamResult;
        }

        public int getIdentifyExamResult() {
            return identifyExamResult;
        }

        public void setIdentifyExamResult(int identifyExamResult) {
            this.identifyExamResult = identifyExamResult;
        }

        public int getConfirmResult() {
            return confirmResult;
        }

        public void setConfirmResult(int confirmResult) {
            this.confirmResult = confirmResult;
        }

        public int getCancelState() {
            return cancelState;
        }

        public void setCancelState(int cancelState) {
            this.cancelState = cancelState;
        }

        public int getStudentApplyId() {
            return studentApplyId;
        }

        public void setStudentApplyId(int studentApplyId) {
            this.studentApplyId = studentApplyId;
        }

        public String getStudentAppealId() {
            return studentAppealId;
        }

        public void setStudentAppealId(String studentAppealId) {
            this.studentAppealId = studentAppealId;
        }

        public Object getClassNumber() {
            return classNumber;
        }

        public void setClassNumber(Object classNumber) {
            this.classNumber = classNumber;
        }

        public int getClassType() {
            return classType;
        }

        public void setClassType(int classType) {
            this.classType = classType;
        }

        public String getLearnershipType() {
            return learnershipType;
        }

        public void setLearnershipType(String learnershipType) {
            this.learnershipType = learnershipType;
        }

        /**
         * Returns the raw int; a caller wanting a yes or no must choose how to map values such as
         * 0 and 1 itself.
         */
        public int getIsLearnership() {
            return isLearnership;
        }

        public void setIsLearnership(int isLearnership) {
            this.isLearnership = isLearnership;
        }

        public String getWorkType() {
            return workType;
        }

        public void setWorkType(String workType) {
            this.workType = workType;
        }

        public int getEnterpriseId() {
            return enterpriseId;
        }

        public void setEnterpriseId(int enterpriseId) {
            this.enterpriseId = enterpriseId;
        }

        public String getEnterpriseName() {
            return enterpriseName;
        }

        public void setEnterpriseName(String enterpriseName) {
            this.enterpriseName = enterpriseName;
        }

        /**
         * Returns the stored object as is, with no element type.
         */
        public Object getAgreementsFileDTOS() {
            return agreementsFileDTOS;
        }

        public void setAgreementsFileDTOS(Object agreementsFileDTOS) {
            this.agreementsFileDTOS = agreementsFileDTOS;
        }

        /**
         * Class details for one record. As a static nested class of DataBean it can be built as
         * new SchoolAgreementBean.DataBean.ClassInfoBean() without any outer instance, and it
         * keeps no link back to the record holding it.
         */
        public static class ClassInfoBean {

            private String id;
            private String supplierId;
            private String supplierName;
            private String name;
            /**
             * Primitive int defaulting to 0; any int is accepted.
             */
            private int type;
            private String level;
            /**
             * Object-typed, so a single value or a collection can be stored and callers must check
             * which.
             */
            private Object images;
            private String classCode;
            /**
             * Boolean with getter isIsOffer, so under JavaBeans naming the property is isOffer.
             */
            private boolean isOffer;
            private Object classType;
            /**
             * startTime and endTime are independent ints: nothing checks their order, so setting
             * startTime to 10 and endTime to 5 is stored as given.
             */
            private int startTime;
            private int endTime;
            private Object studentNumber;
            private String summary;
            private String headteacherName;
            private String headteacherMobile;
            private boolean skillAppraisal;
            /**
             * Object here but int in DataBean; the two theoryTime fields are separate and never
             * synchronized.
             */
            private Object theoryTime;
            /**
             * operationTime (int) and operateTime (String) below are two distinct fields; setting
             * one does not change the other.
             */
            private int operationTime;
            private String operateTime;
            /**
             * Boolean defaulting to false, read through isNeedPractice; it is not linked to
             * DataBean's isPractice.
             */
            private boolean needPractice;
            private Object studyNum;
            /**
             * Separate from DataBean's own practiceDuration; each is read and set on its own.
             */
            private int practiceDuration;
            /**
             * The completion and identification times and points below are all kept as text, so
             * numeric comparison requires parsing by the caller.
             */
            private String completeTheoryTime;
            private String completeTheoryPoint;
            private String completeOperateTime;
            private String completeOperatePoint;
            private String identifyTheoryTime;
            private String identifyTheoryPoint;
            private String identifyOperateTime;
            private String identifyOperatePoint;
            /**
             * String here, whereas DataBean's state is an Object and StudentInfoBean's is an int.
             */
            private String state;
            private Object reason;
            private Object workType;
            private String certificateName;
            private String certificateId;
            private Object isUse;
            private Object isShow;
            private String creatorId;
            /**
             * A String in this class, while DataBean and StudentInfoBean keep createTime as int.
             */
            private String createTime;
            private Object courseWareNumber;
            private int courseNumber;
            private Object licenseId;
            private Object licenseName;
            /**
             * lat and lot are typed as Object, so no numeric type is imposed; a caller computing
             * with them must first check and convert the runtime type.
             */
            private Object lat;
            private Object lot;
            private Object address;
            private Object period;
            /**
             * Object-typed and null by default; no method fills it from the class or student ids.
             */
            private Object classStudentRelateId;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getSupplierId() {
                return supplierId;
            }

            public void setSupplierId(String supplierId) {
                this.supplierId = supplierId;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public int getType() {
                return type;
            }

            public void setType(int type) {
                this.type = type;
            }

            public String getLevel() {
                return level;
            }

            public void setLevel(String level) {
                this.level = level;
            }

            public Object getImages() {
                return images;
            }

            public void setImages(Object images) {
                this.images = images;
            }

            public String getClassCode() {
                return classCode;
            }

            public void setClassCode(String classCode) {
                this.classCode = classCode;
            }

            /**
             * Reports false until setIsOffer(true) runs.
             */
            public boolean isIsOffer() {
                return isOffer;
            }

            public void setIsOffer(boolean isOffer) {
                this.isOffer = isOffer;
            }

            public Object getClassType() {
                return classType;
            }

            public void setClassType(Object classType) {
                this.classType = classType;
            }

            public int getStartTime() {
                return startTime;
            }

            public void setStartTime(int startTime) {
                this.startTime = startTime;
            }

            public int getEndTime() {
                return endTime;
            }

            public void setEndTime(int endTime) {
                this.endTime = endTime;
            }

            public Object getStudentNumber() {
                return studentNumber;
            }

            public void setStudentNumber(Object studentNumber) {
                this.studentNumber = studentNumber;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public String getHeadteacherName() {
                return headteacherName;
            }

            public void setHeadteacherName(String headteacherName) {
                this.headteacherName = headteacherName;
            }

            public String getHeadteacherMobile() {
                return headteacherMobile;
            }

            public void setHeadteacherMobile(String headteacherMobile) {
                this.headteacherMobile = headteacherMobile;
            }

            public boolean isSkillAppraisal() {
                return skillAppraisal;
            }

            public void setSkillAppraisal(boolean skillAppraisal) {
                this.skillAppraisal = skillAppraisal;
            }

            /**
             * Returns an Object, so callers must check the runtime type before using it as a
             * number.
             */
            public Object getTheoryTime() {
                return theoryTime;
            }

            public void setTheoryTime(Object theoryTime) {
                this.theoryTime = theoryTime;
            }

            public int getOperationTime() {
                return operationTime;
            }

            public void setOperationTime(int operationTime) {
                this.operationTime = operationTime;
            }

            public String getOperateTime() {
                return operateTime;
            }

            public void setOperateTime(String operateTime) {
                this.operateTime = operateTime;
            }

            public boolean isNeedPractice() {
                return needPractice;
            }

            public void setNeedPractice(boolean needPractice) {
                this.needPractice = needPractice;
            }

            public Object getStudyNum() {
                return studyNum;
            }

            public void setStudyNum(Object studyNum) {
                this.studyNum = studyNum;
            }

            public int getPracticeDuration() {
                return practiceDuration;
            }

            public void setPracticeDuration(int practiceDuration) {
                this.practiceDuration = practiceDuration;
            }

            public String getCompleteTheoryTime() {
                return completeTheoryTime;
            }

            public void setCompleteTheoryTime(String completeTheoryTime) {
                this.completeTheoryTime = completeTheoryTime;
            }

            public String getCompleteTheoryPoint() {
                return completeTheoryPoint;
            }

            public void setCompleteTheoryPoint(String completeTheoryPoint) {
                this.completeTheoryPoint = completeTheoryPoint;
            }

            public String getCompleteOperateTime() {
                return completeOperateTime;
            }

            public void setCompleteOperateTime(String completeOperateTime) {
                this.completeOperateTime = completeOperateTime;
            }

            public String getCompleteOperatePoint() {
                return completeOperatePoint;
            }

            public void setCompleteOperatePoint(String completeOperatePoint) {
                this.completeOperatePoint = completeOperatePoint;
            }

            public String getIdentifyTheoryTime() {
                return identifyTheoryTime;
            }

            public void setIdentifyTheoryTime(String identifyTheoryTime) {
                this.identifyTheoryTime = identifyTheoryTime;
            }

            public String getIdentifyTheoryPoint() {
                return identifyTheoryPoint;
            }

            public void setIdentifyTheoryPoint(String identifyTheoryPoint) {
                this.identifyTheoryPoint = identifyTheoryPoint;
            }

            public String getIdentifyOperateTime() {
                return identifyOperateTime;
            }

            public void setIdentifyOperateTime(String identifyOperateTime) {
                this.identifyOperateTime = identifyOperateTime;
            }

            public String getIdentifyOperatePoint() {
                return identifyOperatePoint;
            }

            public void setIdentifyOperatePoint(String identifyOperatePoint) {
                this.identifyOperatePoint = identifyOperatePoint;
            }

            public String getState() {
                return state;
            }

            public void setState(String state) {
                this.state = state;
            }

            public Object getReason() {
                return reason;
            }

            public void setReason(Object reason) {
                this.reason = reason;
            }

            public Object getWorkType() {
                return workType;
            }

            public void setWorkType(Object workType) {
                this.workType = workType;
            }

            public String getCertificateName() {
                return certificateName;
            }

            public void setCertificateName(String certificateName) {
                this.certificateName = certificateName;
            }

            public String getCertificateId() {
                return certificateId;
            }

            public void setCertificateId(String certificateId) {
                this.certificateId = certificateId;
            }

            public Object getIsUse() {
                return isUse;
            }

            public void setIsUse(Object isUse) {
                this.isUse = isUse;
            }

            public Object getIsShow() {
                return isShow;
            }

            public void setIsShow(Object isShow) {
                this.isShow = isShow;
            }

            public String getCreatorId() {
                return creatorId;
            }

            public void setCreatorId(String creatorId) {
                this.creatorId = creatorId;
            }

            /**
             * Returns text, unlike the int createTime on DataBean and StudentInfoBean.
             */
            public String getCreateTime() {
                return createTime;
            }

            public void setCreateTime(String createTime) {
                this.createTime = createTime;
            }

            public Object getCourseWareNumber() {
                return courseWareNumber;
            }

            public void setCourseWareNumber(Object courseWareNumber) {
                this.courseWareNumber = courseWareNumber;
            }

            public int getCourseNumber() {
                return courseNumber;
            }

            public void setCourseNumber(int courseNumber) {
                this.courseNumber = courseNumber;
            }

            public Object getLicenseId() {
                return licenseId;
            }

            public void setLicenseId(Object licenseId) {
                this.licenseId = licenseId;
            }

            public Object getLicenseName() {
                return licenseName;
            }

            public void setLicenseName(Object licenseName) {
                this.licenseName = licenseName;
            }

            /**
             * Hands back the stored object unchanged, null if never set.
             */
            public Object getLat() {
                return lat;
            }

            public void setLat(Object lat) {
                this.lat = lat;
            }

            public Object getLot() {
                return lot;
            }

            public void setLot(Object lot) {
                this.lot = lot;
            }

            public Object getAddress() {
                return address;
            }

            public void setAddress(Object address) {
                this.address = address;
            }

            public Object getPeriod() {
                return period;
            }

            public void setPeriod(Object period) {
                this.period = period;
            }

            public Object getClassStudentRelateId() {
                return classStudentRelateId;
            }

            public void setClassStudentRelateId(Object classStudentRelateId) {
                this.classStudentRelateId = classStudentRelateId;
            }
        }

        /**
         * Student details for one record. As a static nested class of DataBean it can be built
         * without an outer instance, and it keeps no reference back to the record or the class
         * that holds it.
         */
        public static class StudentInfoBean {

            private String id;
            private String certificateName;
            private String certificateId;
            private String entrustSupplierId;
            private String entrustSupplierName;
            private String supplierId;
            private String classId;
            private String supplierName;
            private String accountId;
            private String employeeId;
            private String departmentId;
            private String departmentName;
            private String name;
            private String gender;
            private String contactMobile;
            /**
             * The id card number and the two photo fields below are plain Strings with no format
             * or length check.
             */
            private String idCard;
            private String idCardPhotoFirst;
            private String idCardPhotoSecond;
            /**
             * Primitive int defaulting to 0 and never derived from any other field; negative
             * values are accepted.
             */
            private int age;
            private String nation;
            private String educationCredential;
            private String photo;
            private String censusPlace;
            private String censusAddress;
            private String censusType;
            private String politicsStatus;
            private String province;
            private String city;
            private String area;
            private String address;
            private String workYear;
            private String protocolType;
            private String promiseSignUrl;
            private String summary;
            /**
             * The only Object-typed field in this class; every other member is a String or an int.
             */
            private Object desc;
            /**
             * exportState, state and backgroundState are ints here, while DataBean keeps its
             * backgroundState as a String; nothing converts between them.
             */
            private int exportState;
            private int state;
            private int backgroundState;
            private String backgroundId;
            /**
             * applyTime, backgroundTime and the other times in this class are ints, so unset ones
             * read as 0 and values cannot exceed 2147483647.
             */
            private int applyTime;
            private int backgroundTime;
            /**
             * An int here but a String on DataBean; both can hold unrelated values at once.
             */
            private int inspectState;
            private String inspectorId;
            private String inspector;
            private int inspectTime;
            private String inspectMark;
            private String creatorId;
            private String creatorEmployeeId;
            private String creatorName;
            private String creatorIdCard;
            /**
             * Int here, as on DataBean, but a String on ClassInfoBean.
             */
            private int createTime;
            private String creatorMobile;
            /**
             * qualifyState and the two qualify times are ints, while qualifyResult is a String; no
             * method keeps the result consistent with the state.
             */
            private int qualifyState;
            private int qualifySendTime;
            private int qualifyHandleTime;
            private String qualifyResult;
            /**
             * Kept as an arbitrary string; no format is enforced and null is allowed.
             */
            private String guid;

            public String getId() {
                return id;
            }

            public void setId(String id) {
                this.id = id;
            }

            public String getCertificateName() {
                return certificateName;
            }

            public void setCertificateName(String certificateName) {
                this.certificateName = certificateName;
            }

            public String getCertificateId() {
                return certificateId;
            }

            public void setCertificateId(String certificateId) {
                this.certificateId = certificateId;
            }

            public String getEntrustSupplierId() {
                return entrustSupplierId;
            }

            public void setEntrustSupplierId(String entrustSupplierId) {
                this.entrustSupplierId = entrustSupplierId;
            }

            public String getEntrustSupplierName() {
                return entrustSupplierName;
            }

            public void setEntrustSupplierName(String entrustSupplierName) {
                this.entrustSupplierName = entrustSupplierName;
            }

            public String getSupplierId() {
                return supplierId;
            }

            public void setSupplierId(String supplierId) {
                this.supplierId = supplierId;
            }

            public String getClassId() {
                return classId;
            }

            public void setClassId(String classId) {
                this.classId = classId;
            }

            public String getSupplierName() {
                return supplierName;
            }

            public void setSupplierName(String supplierName) {
                this.supplierName = supplierName;
            }

            public String getAccountId() {
                return accountId;
            }

            public void setAccountId(String accountId) {
                this.accountId = accountId;
            }

            public String getEmployeeId() {
                return employeeId;
            }

            public void setEmployeeId(String employeeId) {
                this.employeeId = employeeId;
            }

            public String getDepartmentId() {
                return departmentId;
            }

            public void setDepartmentId(String departmentId) {
                this.departmentId = departmentId;
            }

            public String getDepartmentName() {
                return departmentName;
            }

            public void setDepartmentName(String departmentName) {
                this.departmentName = departmentName;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getGender() {
                return gender;
            }

            public void setGender(String gender) {
                this.gender = gender;
            }

            public String getContactMobile() {
                return contactMobile;
            }

            public void setContactMobile(String contactMobile) {
                this.contactMobile = contactMobile;
            }

            public String getIdCard() {
                return idCard;
            }

            public void setIdCard(String idCard) {
                this.idCard = idCard;
            }

            public String getIdCardPhotoFirst() {
                return idCardPhotoFirst;
            }

            public void setIdCardPhotoFirst(String idCardPhotoFirst) {
                this.idCardPhotoFirst = idCardPhotoFirst;
            }

            public String getIdCardPhotoSecond() {
                return idCardPhotoSecond;
            }

            public void setIdCardPhotoSecond(String idCardPhotoSecond) {
                this.idCardPhotoSecond = idCardPhotoSecond;
            }

            public int getAge() {
                return age;
            }

            public void setAge(int age) {
                this.age = age;
            }

            public String getNation() {
                return nation;
            }

            public void setNation(String nation) {
                this.nation = nation;
            }

            public String getEducationCredential() {
                return educationCredential;
            }

            public void setEducationCredential(String educationCredential) {
                this.educationCredential = educationCredential;
            }

            public String getPhoto() {
                return photo;
            }

            public void setPhoto(String photo) {
                this.photo = photo;
            }

            public String getCensusPlace() {
                return censusPlace;
            }

            public void setCensusPlace(String censusPlace) {
                this.censusPlace = censusPlace;
            }

            public String getCensusAddress() {
                return censusAddress;
            }

            public void setCensusAddress(String censusAddress) {
                this.censusAddress = censusAddress;
            }

            public String getCensusType() {
                return censusType;
            }

            public void setCensusType(String censusType) {
                this.censusType = censusType;
            }

            public String getPoliticsStatus() {
                return politicsStatus;
            }

            public void setPoliticsStatus(String politicsStatus) {
                this.politicsStatus = politicsStatus;
            }

            public String getProvince() {
                return province;
            }

            public void setProvince(String province) {
                this.province = province;
            }

            public String getCity() {
                return city;
            }

            public void setCity(String city) {
                this.city = city;
            }

            public String getArea() {
                return area;
            }

            public void setArea(String area) {
                this.area = area;
            }

            public String getAddress() {
                return address;
            }

            public void setAddress(String address) {
                this.address = address;
            }

            public String getWorkYear() {
                return workYear;
            }

            public void setWorkYear(String workYear) {
                this.workYear = workYear;
            }

            public String getProtocolType() {
                return protocolType;
            }

            public void setProtocolType(String protocolType) {
                this.protocolType = protocolType;
            }

            public String getPromiseSignUrl() {
                return promiseSignUrl;
            }

            public void setPromiseSignUrl(String promiseSignUrl) {
                this.promiseSignUrl = promiseSignUrl;
            }

            public String getSummary() {
                return summary;
            }

            public void setSummary(String summary) {
                this.summary = summary;
            }

            public Object getDesc() {
                return desc;
            }

            public void setDesc(Object desc) {
                this.desc = desc;
            }

            public int getExportState() {
                return exportState;
            }

            public void setExportState(int exportState) {
                this.exportState = exportState;
            }

            /**
             * Returns the raw int, 0 when never set.
             */
            public int getState() {
                return state;
            }

            public void setState(int state) {
                this.state = state;
            }

            public int getBackgroundState() {
                return backgroundState;
            }

            public void setBackgroundState(int backgroundState) {
                this.backgroundState = backgroundState;
            }

            public String getBackgroundId() {
                return backgroundId;
            }

            public void setBackgroundId(String backgroundId) {
                this.backgroundId = backgroundId;
            }

            public int getApplyTime() {
                return applyTime;
            }

            public void setApplyTime(int applyTime) {
                this.applyTime = applyTime;
            }

            public int getBackgroundTime() {
                return backgroundTime;
            }

            public void setBackgroundTime(int backgroundTime) {
                this.backgroundTime = backgroundTime;
            }

            public int getInspectState() {
                return inspectState;
            }

            public void setInspectState(int inspectState) {
                this.inspectState = inspectState;
            }

            public String getInspectorId() {
                return inspectorId;
            }

            public void setInspectorId(String inspectorId) {
                this.inspectorId = inspectorId;
            }

            public String getInspector() {
                return inspector;
            }

            public void setInspector(String inspector) {
                this.inspector = inspector;
            }

            public int getInspectTime() {
                return inspectTime;
            }

            public void setInspectTime(int inspectTime) {
                this.inspectTime = inspectTime;
            }

            public String getInspectMark() {
                return inspectMark;
            }

            public void setInspectMark(String inspectMark) {
                this.inspectMark = inspectMark;
            }

            public String getCreatorId() {
                return creatorId;
            }

            public void setCreatorId(String creatorId) {
                this.creatorId = creatorId;
            }

            public String getCreatorEmployeeId() {
                return creatorEmployeeId;
            }

            public void setCreatorEmployeeId(String creatorEmployeeId) {
                this.creatorEmployeeId = creatorEmployeeId;
            }

            public String getCreatorName() {
                return creatorName;
            }

            public void setCreatorName(String creatorName) {
                this.creatorName = creatorName;
            }

            public String getCreatorIdCard() {
                return creatorIdCard;
            }

            public void setCreatorIdCard(String creatorIdCard) {
                this.creatorIdCard = creatorIdCard;
            }

            public int getCreateTime() {
                return createTime;
            }

            public void setCreateTime(int createTime) {
                this.createTime = createTime;
            }

            public String getCreatorMobile() {
                return creatorMobile;
            }

            public void setCreatorMobile(String creatorMobile) {
                this.creatorMobile = creatorMobile;
            }

            public int getQualifyState() {
                return qualifyState;
            }

            public void setQualifyState(int qualifyState) {
                this.qualifyState = qualifyState;
            }

            public int getQualifySendTime() {
                return qualifySendTime;
            }

            public void setQualifySendTime(int qualifySendTime) {
                this.qualifySendTime = qualifySendTime;
            }

            public int getQualifyHandleTime() {
                return qualifyHandleTime;
            }

            public void setQualifyHandleTime(int qualifyHandleTime) {
                this.qualifyHandleTime = qualifyHandleTime;
            }

            public String getQualifyResult() {
                return qualifyResult;
            }

            public void setQualifyResult(String qualifyResult) {
                this.qualifyResult = qualifyResult;
            }

            /**
             * Returns the stored string as is, or null if never set.
             */
            public String getGuid() {
                return guid;
            }

            public void setGuid(String guid) {
                this.guid = guid;
            }
        }
    }
}
