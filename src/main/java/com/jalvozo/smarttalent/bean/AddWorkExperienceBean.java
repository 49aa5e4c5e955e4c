/*
 * Holds the server reply to a work-experience save: a status code and message, a responseId, and a
 * DataBean with the saved record. Field names match the keys of the sample in the class comment,
 * so a name-based JSON mapper can fill them. Every accessor stores or returns its value unchanged,
 * with no null handling. Dates, URLs and tag lists stay plain strings and are never parsed here.
 */
package com.jalvozo.smarttalent.bean;

public class AddWorkExperienceBean {


    /**
     * code : 200
     * msg : 操作成功
     * data : {"id":"201814978486042626","userId":180492242542739456,"corporateName":"测试1","industry":null,"staypostDate":"2021-04-08","leavepostDate":"2021-04-09","positionType":"0","positinoName":"坐标名称","skillsTab":"1C/C+/C#,lua","department":"研发","workContent":"具体工作内容描述","workAchievement":"http://203.0.113.10:7039//f/downloads/file/attachments/2021-04/20210421-49541_1618973524533-.mp4","actualCombatVideo":"http://test.example/web/jobHuntingTraining.html","skillsTabId":null,"deleted":null,"userProfileInfoId":null}
     */

    private int code;
    private String msg;
    private DataBean data;

    /**
     * responseId is not among the sample keys, so it stays null unless the reply carries it or a
     * caller sets it.
     */
    public String getResponseId() {
        return responseId;
    }

    public void setResponseId(String responseId) {
        this.responseId = responseId;
    }

    private String responseId;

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
     * One work-experience entry as returned after saving; in the sample, id is a quoted string
     * while userId is a number.
     */
    public static class DataBean {
        /**
         * id : 201814978486042626
         * userId : 180492242542739456
         * corporateName : 测试1
         * industry : null
         * staypostDate : 2021-04-08
         * leavepostDate : 2021-04-09
         * positionType : 0
         * positinoName : 坐标名称
         * skillsTab : 1C/C+/C#,lua
         * department : 研发
         * workContent : 具体工作内容描述
         * workAchievement : http://203.0.113.10:7039//f/downloads/file/attachments/2021-04/20210421-49541_1618973524533-.mp4
         * actualCombatVideo : http://test.example/web/jobHuntingTraining.html
         * skillsTabId : null
         * deleted : null
         * userProfileInfoId : null
         */

        private String id;
        private String corporateName;
        /**
         * industry, skillsTabId, deleted and userProfileInfoId were null in the sample, so they
         * are typed Object and hold whatever the parser builds for them.
         */
        private Object industry;
        /**
         * Start and leave dates stay as text, and no format is checked here.
         */
        private String staypostDate;
        private String leavepostDate;
        private String positionType;//(1在职/0离职)
        /**
         * positinoName matches the key in the sample reply; renaming the field would break
         * name-based mapping of that key.
         */
        private String positinoName;
        /**
         * Skill tags are held in one string; the sample separates them with a comma, and no
         * splitting happens here.
         */
        private String skillsTab;
        private String department;
        private String workContent;
        /**
         * workAchievement and actualCombatVideo hold URLs as text, and nothing checks them.
         */
        private String workAchievement;
        private String actualCombatVideo;
        private Object skillsTabId;
        /**
         * This is a long because the 18-digit user id in the sample is beyond int range.
         */
        private long userId;
        private Object deleted;
        private Object userProfileInfoId;

        /**
         * May return null, since no default is substituted.
         */
        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getCorporateName() {
            return corporateName;
        }

        public void setCorporateName(String corporateName) {
            this.corporateName = corporateName;
        }

        public Object getIndustry() {
            return industry;
        }

        public void setIndustry(Object industry) {
            this.industry = industry;
        }

        public String getStaypostDate() {
            return staypostDate;
        }

        public void setStaypostDate(String staypostDate) {
            this.staypostDate = staypostDate;
        }

        public String getLeavepostDate() {
            return leavepostDate;
        }

        public void setLeavepostDate(String leavepostDate) {
            this.leavepostDate = leavepostDate;
        }

        /**
         * Returns the raw code string, or null if the key was absent.
         */
        public String getPositionType() {
            return positionType;
        }

        public void setPositionType(String positionType) {
            this.positionType = positionType;
        }

        public String getPositinoName() {
            return positinoName;
        }

        public void setPositinoName(String positinoName) {
            this.positinoName = positinoName;
        }

        public String getSkillsTab() {
            return skillsTab;
        }

        public void setSkillsTab(String skillsTab) {
            this.skillsTab = skillsTab;
        }

        public String getDepartment() {
            return department;
        }

        public void setDepartment(String department) {
            this.department = department;
        }

        public String getWorkContent() {
            return workContent;
        }

        public void setWorkContent(String workContent) {
            this.workContent = workContent;
        }

        public String getWorkAchievement() {
            return workAchievement;
        }

        public void setWorkAchievement(String workAchievement) {
            this.workAchievement = workAchievement;
        }

        public String getActualCombatVideo() {
            return actualCombatVideo;
        }

        public void setActualCombatVideo(String actualCombatVideo) {
            this.actualCombatVideo = actualCombatVideo;
        }

        public Object getSkillsTabId() {
            return skillsTabId;
        }

        public void setSkillsTabId(Object skillsTabId) {
            this.skillsTabId = skillsTabId;
        }

        /**
         * Returns 0 when the key was absent, since a long field defaults to 0.
         */
        public long getUserId() {
            return userId;
        }

        public void setUserId(long userId) {
            this.userId = userId;
        }

        public Object getDeleted() {
            return deleted;
        }

        public void setDeleted(Object deleted) {
            this.deleted = deleted;
        }

        public Object getUserProfileInfoId() {
            return userProfileInfoId;
        }

        public void setUserProfileInfoId(Object userProfileInfoId) {
            this.userProfileInfoId = userProfileInfoId;
        }
    }
}
