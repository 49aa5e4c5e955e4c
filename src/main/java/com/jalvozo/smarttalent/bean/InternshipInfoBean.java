/*
 * Holds the server reply for one sign record: a code, message and responseId plus a DataBean.
 * DataBean carries sign-in and sign-out time, place and coordinates, and two verification stages,
 * train and operate, that each keep a state, verifier id, name, card, time and mark. It also holds
 * the related account, operate and supplier ids, student and class names, an ImagesMapBean with
 * three photo fields, and a video URL. Most getters return the stored value as is, but those for
 * operateSupplierId, the two id-card fields and the photos turn null into an empty string.
 */
package com.jalvozo.smarttalent.bean;

public class InternshipInfoBean {


    /**
     * code : 200
     * msg : 请求成功
     * data : {"id":"232101098976133121","signDate":"2022-03-21","signInTime":1647998011,"signInPoint":"示例地址","signInLatitude":0,"signInLongitude":0,"signOutTime":0,"signOutPoint":"","signOutLatitude":0,"signOutLongitude":0,"trainVerifyState":0,"trainVerifierId":"","trainVerifier":"","trainVerifierCard":"","trainVerifyTime":0,"trainVerifyMark":"","operateVerifyState":0,"operateVerifierId":"","operateVerifier":"","operateVerifierCard":"","operateVerifyTime":0,"operateVerifyMark":"","returnReason":"","accountId":"192580252344287232","operateId":"185027550070800384","operateSupplierId":"209482494267899904","operateSupplierName":"","trainingSupplierName":null,"className":"C++人工智能(电信)","studentName":"测试员","idCard":"","contactMobile":"","operateIdCard":"000000000000000000","trainIdCard":"","imagesMap":{},"videoUrl":"http://test.example/web/cmsyjh-temporary/index.html#/"}
     */

    private int code;
    private String msg;
    private DataBean data;
    /**
     * responseId is not among the sample keys, so it stays null unless the reply or a caller
     * supplies it.
     */
    private String responseId;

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

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Field names follow the sample keys; any primitive field left out of a reply reads as 0, and
     * any string or object field reads as null.
     */
    public static class DataBean {
        /**
         * id : 232101098976133121
         * signDate : 2022-03-21
         * signInTime : 1647998011
         * signInPoint : 示例地址
         * signInLatitude : 0
         * signInLongitude : 0
         * signOutTime : 0
         * signOutPoint :
         * signOutLatitude : 0
         * signOutLongitude : 0
         * trainVerifyState : 0
         * trainVerifierId :
         * trainVerifier :
         * trainVerifierCard :
         * trainVerifyTime : 0
         * trainVerifyMark :
         * operateVerifyState : 0
         * operateVerifierId :
         * operateVerifier :
         * operateVerifierCard :
         * operateVerifyTime : 0
         * operateVerifyMark :
         * returnReason :
         * accountId : 192580252344287232
         * operateId : 185027550070800384
         * operateSupplierId : 209482494267899904
         * operateSupplierName :
         * trainingSupplierName : null
         * className : C++人工智能(电信)
         * studentName : 测试员
         * idCard :
         * contactMobile :
         * operateIdCard : 000000000000000000
         * trainIdCard :
         * imagesMap : {}
         * videoUrl : http://test.example/web/cmsyjh-temporary/index.html#/
         */

        private String id;
        private String signDate;
        /**
         * Sign-in and sign-out times are longs; 0 is also the default when a key is missing, so it
         * cannot be told apart from an explicit 0.
         */
        private long signInTime;
        private String signInPoint;
        /**
         * Coordinates are doubles that default to 0.0; the sample has 0 for each, so a zero pair
         * may be a real value or no data.
         */
        private double signInLatitude;
        private double signInLongitude;
        private long signOutTime;
        private String signOutPoint;
        private double signOutLatitude;
        private double signOutLongitude;
        /**
         * The train and operate stages use matching sets of fields; this class gives no meaning to
         * the state numbers.
         */
        private int trainVerifyState;
        private String trainVerifierId;
        private String trainVerifier;
        private String trainVerifierCard;
        /**
         * Verify times are int while sign times are long; values are stored without conversion.
         */
        private int trainVerifyTime;
        private String trainVerifyMark;
        private int operateVerifyState;
        private String operateVerifierId;
        private String operateVerifier;
        private String operateVerifierCard;
        private int operateVerifyTime;
        private String operateVerifyMark;
        private String returnReason;
        private String accountId;
        private String operateId;
        private String operateSupplierId;
        private String operateSupplierName;
        /**
         * trainingSupplierName was null in the sample, so it is an Object holding whatever the
         * parser produces.
         */
        private Object trainingSupplierName;
        private String className;
        private String studentName;
        private String idCard;
        private String contactMobile;
        private String operateIdCard;
        private String trainIdCard;
        /**
         * Null when the key is absent; an empty object in the reply gives an ImagesMapBean whose
         * photo getters all return "".
         */
        private ImagesMapBean imagesMap;
        private String videoUrl;
        /**
         * state is not among the sample keys, so it stays null unless set.
         */
        private String state;

        public String getOperateSupplierId() {
            // Never returns null, because a missing supplier id reads as "".
            return operateSupplierId==null?"":operateSupplierId;
        }

        public void setOperateSupplierId(String operateSupplierId) {
            // The setter stores null as "", so after any setter call the field itself is non-null.
            this.operateSupplierId = operateSupplierId==null?"":operateSupplierId;
        }

        public String getTrainIdCard() {
            // trainIdCard and operateIdCard follow the same null-to-empty rule in getter and
            // setter, so callers can test the result with isEmpty() without a null check.
            return trainIdCard == null ? "" : trainIdCard;
        }

        public void setTrainIdCard(String trainIdCard) {
            this.trainIdCard = trainIdCard == null ? "" : trainIdCard;
        }

        public String getOperateIdCard() {
            return operateIdCard == null ? "" : operateIdCard;
        }

        public void setOperateIdCard(String operateIdCard) {
            this.operateIdCard = operateIdCard == null ? "" : operateIdCard;
        }

        public String getId() {
            // Unlike the fields above, id and most other strings come back as stored and can be
            // null.
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getOperateId() {
            // Returned as stored and may be null, unlike getOperateSupplierId, which never returns
            // null.
            return operateId;
        }

        public void setOperateId(String operateId) {
            this.operateId = operateId;
        }

        public String getAccountId() {
            return accountId;
        }

        public void setAccountId(String accountId) {
            this.accountId = accountId;
        }

        public String getSignDate() {
            // The date is kept as text, with no parsing or format check.
            return signDate;
        }

        public void setSignDate(String signDate) {
            this.signDate = signDate;
        }

        public long getSignInTime() {
            return signInTime;
        }

        public void setSignInTime(long signInTime) {
            this.signInTime = signInTime;
        }

        public String getSignInPoint() {
            // The sign-in place is passed through as text unchanged; signOutPoint works the same
            // way for the sign-out side.
            return signInPoint;
        }

        public void setSignInPoint(String signInPoint) {
            this.signInPoint = signInPoint;
        }

        public double getSignInLatitude() {
            return signInLatitude;
        }

        public void setSignInLatitude(double signInLatitude) {
            this.signInLatitude = signInLatitude;
        }

        public double getSignInLongitude() {
            return signInLongitude;
        }

        public void setSignInLongitude(double signInLongitude) {
            this.signInLongitude = signInLongitude;
        }

        public long getSignOutTime() {
            return signOutTime;
        }

        public void setSignOutTime(long signOutTime) {
            this.signOutTime = signOutTime;
        }

        public String getSignOutPoint() {
            return signOutPoint;
        }

        public void setSignOutPoint(String signOutPoint) {
            this.signOutPoint = signOutPoint;
        }

        public double getSignOutLatitude() {
            return signOutLatitude;
        }

        public void setSignOutLatitude(double signOutLatitude) {
            this.signOutLatitude = signOutLatitude;
        }

        public double getSignOutLongitude() {
            return signOutLongitude;
        }

        public void setSignOutLongitude(double signOutLongitude) {
            this.signOutLongitude = signOutLongitude;
        }

        public int getTrainVerifyState() {
            // Returns 0 when the key was absent, the same value the sample carries.
            return trainVerifyState;
        }

        public void setTrainVerifyState(int trainVerifyState) {
            this.trainVerifyState = trainVerifyState;
        }

        public String getTrainVerifierId() {
            return trainVerifierId;
        }

        public void setTrainVerifierId(String trainVerifierId) {
            this.trainVerifierId = trainVerifierId;
        }

        public String getTrainVerifier() {
            return trainVerifier;
        }

        public void setTrainVerifier(String trainVerifier) {
            this.trainVerifier = trainVerifier;
        }

        public String getTrainVerifierCard() {
            return trainVerifierCard;
        }

        public void setTrainVerifierCard(String trainVerifierCard) {
            this.trainVerifierCard = trainVerifierCard;
        }

        public int getTrainVerifyTime() {
            return trainVerifyTime;
        }

        public void setTrainVerifyTime(int trainVerifyTime) {
            this.trainVerifyTime = trainVerifyTime;
        }

        public String getTrainVerifyMark() {
            return trainVerifyMark;
        }

        public void setTrainVerifyMark(String trainVerifyMark) {
            this.trainVerifyMark = trainVerifyMark;
        }

        public int getOperateVerifyState() {
            return operateVerifyState;
        }

        public void setOperateVerifyState(int operateVerifyState) {
            this.operateVerifyState = operateVerifyState;
        }

        public String getOperateVerifierId() {
            return operateVerifierId;
        }

        public void setOperateVerifierId(String operateVerifierId) {
            this.operateVerifierId = operateVerifierId;
        }

        public String getOperateVerifier() {
            return operateVerifier;
        }

        public void setOperateVerifier(String operateVerifier) {
            this.operateVerifier = operateVerifier;
        }

        public String getOperateVerifierCard() {
            return operateVerifierCard;
        }

        public void setOperateVerifierCard(String operateVerifierCard) {
            this.operateVerifierCard = operateVerifierCard;
        }

        public int getOperateVerifyTime() {
            return operateVerifyTime;
        }

        public void setOperateVerifyTime(int operateVerifyTime) {
            this.operateVerifyTime = operateVerifyTime;
        }

        public String getOperateVerifyMark() {
            return operateVerifyMark;
        }

        public void setOperateVerifyMark(String operateVerifyMark) {
            this.operateVerifyMark = operateVerifyMark;
        }

        public String getReturnReason() {
            // Returned as stored and may be null or empty.
            return returnReason;
        }

        public void setReturnReason(String returnReason) {
            this.returnReason = returnReason;
        }

        public ImagesMapBean getImagesMap() {
            // May return null, so check before calling the photo getters.
            return imagesMap;
        }

        public void setImagesMap(ImagesMapBean imagesMap) {
            this.imagesMap = imagesMap;
        }

        public String getVideoUrl() {
            // The URL is kept as text and not checked.
            return videoUrl;
        }

        public void setVideoUrl(String videoUrl) {
            this.videoUrl = videoUrl;
        }

        public String getState() {
            // Raw state string; no values are checked here.
            return state;
        }

        public void setState(String state) {
            this.state = state;
        }

        public String getOperateSupplierName() {
            return operateSupplierName;
        }

        public void setOperateSupplierName(String operateSupplierName) {
            this.operateSupplierName = operateSupplierName;
        }

        public Object getTrainingSupplierName() {
            // Returns an Object that may be null; callers must cast it or call toString().
            return trainingSupplierName;
        }

        public void setTrainingSupplierName(Object trainingSupplierName) {
            this.trainingSupplierName = trainingSupplierName;
        }

        public String getClassName() {
            return className;
        }

        public void setClassName(String className) {
            this.className = className;
        }

        public String getIdCard() {
            return idCard;
        }

        public void setIdCard(String idCard) {
            this.idCard = idCard;
        }

        public String getContactMobile() {
            return contactMobile;
        }

        public void setContactMobile(String contactMobile) {
            this.contactMobile = contactMobile;
        }

        public String getStudentName() {
            // Returned unchanged, or null when the key is absent.
            return studentName;
        }

        public void setStudentName(String studentName) {
            this.studentName = studentName;
        }

        /**
         * Three photo slots; each getter returns "" for a null photo, so an empty string means no
         * photo.
         */
        public static class ImagesMapBean {
            private String photo1;
            private String photo2;
            private String photo3;

            public String getPhoto1() {
                return photo1 == null ? "" : photo1;
            }

            public void setPhoto1(String photo1) {
                // This setter stores null as given, unlike setPhoto2 and setPhoto3; the getter
                // still returns "" for it.
                this.photo1 = photo1;
            }

            public String getPhoto2() {
                return photo2 == null ? "" : photo2;
            }

            public void setPhoto2(String photo2) {
                this.photo2 = photo2 == null ? "" : photo2;
            }

            public String getPhoto3() {
                return photo3 == null ? "" : photo3;
            }

            public void setPhoto3(String photo3) {
                this.photo3 = photo3 == null ? "" : photo3;
            }
        }
    }
}
