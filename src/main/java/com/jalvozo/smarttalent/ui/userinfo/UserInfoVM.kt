/*
 * Gives the screens for a person's account, résumé and job subsidy one object to call: each public
 * method hands its arguments, together with one of the MutableLiveData fields below, to a lazily
 * built UserRepo. Screens observe the fields, and the repo is given the matching field on each
 * call. Several calls share one field, so an observer sees the latest value from any of them and
 * cannot tell which call it came from. The repo is built on first use, so no call order is needed
 * before any method is called.
 */
package com.jalvozo.smarttalent.ui.userinfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.jalvozo.smarttalent.base.BaseViewModel
import com.jalvozo.smarttalent.bean.AddResumeCertificateBean
import com.jalvozo.smarttalent.bean.AddWorkExperienceBean
import com.jalvozo.smarttalent.bean.CourseSortTypeBean
import com.jalvozo.smarttalent.bean.EducateBean
import com.jalvozo.smarttalent.bean.EducateListBean
import com.jalvozo.smarttalent.bean.HatFreePhotoBean
import com.jalvozo.smarttalent.bean.JobPostTypeBean
import com.jalvozo.smarttalent.bean.LogoutBean
import com.jalvozo.smarttalent.bean.MemberInfoBean
import com.jalvozo.smarttalent.bean.MyOrderBean
import com.jalvozo.smarttalent.bean.QueryBalanceBean
import com.jalvozo.smarttalent.bean.QueryResumeCertificateBean
import com.jalvozo.smarttalent.bean.ResumeBasicsBean
import com.jalvozo.smarttalent.bean.ResumeCertificateBean
import com.jalvozo.smarttalent.bean.ResumeIntentionEditBean
import com.jalvozo.smarttalent.bean.ResumeIntentionQueryBean
import com.jalvozo.smarttalent.bean.ResumeWorkExperienceList
import com.jalvozo.smarttalent.bean.SkillAddBean
import com.jalvozo.smarttalent.bean.SkillBean
import com.jalvozo.smarttalent.bean.SubmitCardBean
import com.jalvozo.smarttalent.bean.SubsidyApplyContentBean
import com.jalvozo.smarttalent.bean.SubsidyApplyNodeBean
import com.jalvozo.smarttalent.bean.SubsidyApplyProgressBean
import com.jalvozo.smarttalent.bean.SubsidyQueryCustomerServiceBean
import com.jalvozo.smarttalent.bean.TabItemBean
import com.jalvozo.smarttalent.bean.UserIdCardBean
import com.jalvozo.smarttalent.bean.UserInfoBean
import com.jalvozo.smarttalent.bean.UserRealBean
import com.jalvozo.smarttalent.bean.VocationaBean
import com.jalvozo.smarttalent.bean.VocationalDetailBean
import com.jalvozo.smarttalent.bean.subsidyApplyListBean

import okhttp3.RequestBody

/**
 * Every method except upUserInfos and the empty getExpectJobType1 is a one-line expression body,
 * so it returns whatever the matching repo method returns.
 */
class UserInfoVM : BaseViewModel() {
    /**
     * Built on the first method call. It receives viewModelScope, which the lifecycle library
     * cancels when this ViewModel is cleared, and errorLiveData, which no method here passes on
     * its own.
     */
    private val repo by lazy { UserRepo(viewModelScope, errorLiveData) }

    //个人信息
    val userRealLiveData = MutableLiveData<UserRealBean>()
    /**
     * Target of postReal; the query path getRealInfo uses userRealLiveData instead, so the upload
     * and the query results arrive on different fields.
     */
    val userSubmitCardLiveData = MutableLiveData<SubmitCardBean>()
    /**
     * Typed String, unlike its neighbours, and shared by upEducation, upUnempyment and
     * addVocational, so all three uploads report on this one field.
     */
    val userEducationLiveData = MutableLiveData<String>()
    /**
     * Shared by upUserInfoPhoto and upUserInfos, so both an avatar upload and a full profile edit
     * are reported here as a HatFreePhotoBean.
     */
    val userPhotoLiveData = MutableLiveData<HatFreePhotoBean>()
    /**
     * Holds the single certificate requested by id through getVocational.
     */
    val userVocationalLiveData = MutableLiveData<VocationalDetailBean>()
    /**
     * Holds the certificate list from getCertificate. The name differs from userVocationalLiveData
     * only by one letter, so check which one an observer uses.
     */
    val userVocationaLiveData = MutableLiveData<List<VocationaBean>>()
    val userInfoLiveData = MutableLiveData<UserInfoBean>()
    /**
     * Target of getIdCardInfo, which passes the photo and type on to repo.checkIdCardInfo.
     */
    val checkUserIdCardLiveData = MutableLiveData<UserIdCardBean>()
    /**
     * Target of getMemberInfo, keyed by the serial number given.
     */
    val memberInfoLiveData = MutableLiveData<MemberInfoBean>()
    /**
     * Shared by editLoginPassword and checkAuthentication, so a password-change result and a phone
     * real-name check both come back here as a LogoutBean.
     */
    val checkAuthenLiveData = MutableLiveData<LogoutBean>()
    /**
     * Target of queryBalance, which takes no arguments.
     */
    val queryBalanceLiveData = MutableLiveData<QueryBalanceBean>()
    /**
     * Target of gainOrderList; each cursor value given there leads to a call whose target is this
     * same field.
     */
    val myOrderLiveData = MutableLiveData<MyOrderBean>()
    /**
     * Target of getHomeMenu for whatever parentId is passed.
     */
    val tabItemLiveData = MutableLiveData<TabItemBean>()

    //简历基本信息
    val basicsLiveData = MutableLiveData<ResumeBasicsBean>()
    /**
     * Target of getExpectJobType. It has the same bean type as expectIndustryLiveData but is a
     * separate object, so position and industry lists can be observed side by side.
     */
    val expectPositionLiveData = MutableLiveData<CourseSortTypeBean>()
    /**
     * Separate from expectPositionLiveData even though both lookups take a pid.
     */
    val jobPostTypeLiveData = MutableLiveData<JobPostTypeBean>()
    /**
     * Target of getExpectIndustry, which always passes the fixed parent id "0" to the repo.
     */
    val expectIndustryLiveData = MutableLiveData<CourseSortTypeBean>()

    //求职意向
    val resumeIntentionEditLiveData = MutableLiveData<ResumeIntentionEditBean>()
    /**
     * Target of deleteResumeIntention. The add and revise calls share resumeIntentionEditLiveData
     * instead.
     */
    val deleteResumeIntentionEditLiveData = MutableLiveData<LogoutBean>()
    /**
     * Target of resumeQueryIntention, which takes no id and returns the whole set of intentions.
     */
    val resumeIntentionQueryLiveData = MutableLiveData<ResumeIntentionQueryBean>()

    //教育经历
    val resumeEducateLiveData = MutableLiveData<EducateBean>()
    /**
     * Target of deleteModifyEducate. Adding and modifying both report on resumeEducateLiveData.
     */
    val resumeDeleteEducateLiveData = MutableLiveData<LogoutBean>()
    /**
     * Target of queryEducate, which takes no arguments.
     */
    val resumeEducateListLiveData = MutableLiveData<EducateListBean>()


    //证书
    val resumeCertificateLiveData = MutableLiveData<ResumeCertificateBean>()

    //专业技能
    val resumeSkillLiveData = MutableLiveData<SkillBean>()
    /**
     * Target of addResumeSkill; the skill query targets resumeSkillLiveData, so adding does not
     * change what an observer of that query sees.
     */
    val resumeSkillAddLiveData = MutableLiveData<SkillAddBean>()


    //工作经历
    val addWorkExperienceLiveData = MutableLiveData<AddWorkExperienceBean>()
    /**
     * Target of deleteWorkExperience. addWorkExperience and putWorkExperience both share
     * addWorkExperienceLiveData.
     */
    val deleteWorkExperienceLiveData = MutableLiveData<LogoutBean>()
    /**
     * Target of queryWorkExperience.
     */
    val queryWorkExperienceLiveData = MutableLiveData<ResumeWorkExperienceList>()


    //简历证书
    val addResumeCertificateLiveData = MutableLiveData<AddResumeCertificateBean>()
    /**
     * Target of resumeCertificate(). resumeCertificateList() targets resumeCertificateLiveData
     * instead, so the two certificate queries report on different fields.
     */
    val queryResumeCertificateLiveData = MutableLiveData<QueryResumeCertificateBean>()
    /**
     * Target of resumeCertificateDelete, keyed by the id given.
     */
    val deleteResumeCertificateLiveData = MutableLiveData<LogoutBean>()

    //职业补贴
    val subsidyApplyListLiveData = MutableLiveData<subsidyApplyListBean>()

    /**
     * Shared by submitSubsidyApply, subsidyAgainSubmit and subsidySignAgreement, so a first
     * submission, a resubmission and an agreement signing all land on this one field.
     */
    val submitSubsidyApplyLiveData = MutableLiveData<LogoutBean>()

    //查询客服
    val subsidyQueryCustomerServiceLiveData = MutableLiveData<SubsidyQueryCustomerServiceBean>()

    //查看职业补贴流程
    val subsidyApplyProgressLiveData = MutableLiveData<SubsidyApplyProgressBean>()

    //职业补贴流程-节点查询接口
    val subsidyApplyNodeLiveData = MutableLiveData<SubsidyApplyNodeBean>()

    //职业补贴内容接口
    val subsidyApplyContentLiveData = MutableLiveData<SubsidyApplyContentBean>()


    /**
     * 上传实名认证
     * */
    fun postReal(
        accountId: String,
        name: String,
        cardNo: String,
        idCardPhotoFirst: String,
        idCardPhotoSecond: String
    ) = repo.upReal(accountId, name, cardNo, idCardPhotoFirst, idCardPhotoSecond, userSubmitCardLiveData)

    /**
     * 查询实名认证
     * */

    fun getRealInfo(accountId: String) = repo.getRealInfo(accountId, userRealLiveData)


    /**
     * 上传学历
     * */
    fun upEducation(schoolName: String, educationDegree: String, graduationDate: String, academicCertificate: String) =
        repo.upEducation(schoolName, educationDegree, graduationDate, academicCertificate, userEducationLiveData)


    /**
     * 上传失业信息
     * */
    fun upUnempyment(loseTime: String, photo: String) = repo.upUnempyment(loseTime, photo, userEducationLiveData)

    /**
     * 修改登录密码
     * */

    fun editLoginPassword(cuurrentPwd: String, newPwd: String) =
        repo.editLoginPassword(cuurrentPwd, newPwd, checkAuthenLiveData)


    /**
     * 获取证书
     * */
    fun getCertificate() = repo.getCertificate(userVocationaLiveData)


    /**
     * 添加证书
     * */
    fun addVocational(
        name: String,
        level: String,
        licenseTime: String,
        licenseImages: String
    ) = repo.addVocational(name, level, licenseTime, licenseImages, userEducationLiveData)


    /**
     * @param id 证书id可以是主键id或licenseId值
     * 获取证书详情
     * */
    fun getVocational(id: String) = repo.getVocational(id, userVocationalLiveData)

    /***
     * 上传头像
     */
    fun upUserInfoPhoto(photoUrl: String) = repo.upUserInfoPhoto(photoUrl, userPhotoLiveData)

    /**
     * 获取用户信息
     */
    fun getUserInfo() = repo.getUserInfo(userInfoLiveData)


    /**
     * 编辑用户信息
     */
    fun upUserInfos(
        address: String,
        area: String,
        avatar: String,
        birthday: String,
        cardArea: String,
        cardCity: String,
        cardProvince: String,
        censusPlace: String,
        censusType: String,
        city: String,
        drivingLicense: String,
        educationCredential: String,
        gender: String,
        marital: String,
        nation: String,
        nickname: String,
        politicsStatus: String,
        province: String,
        signature: String
    ) {
        // All nineteen parameters are Strings passed by position, so the order here must match
        // repo.upUserInfo exactly; a swap compiles without error and sends a value under the wrong
        // field. The block body means this method returns Unit, not the repo's result.
        repo.upUserInfo(
            address,
            area,
            avatar,
            birthday,
            cardArea,
            cardCity,
            cardProvince,
            censusPlace,
            censusType,
            city,
            drivingLicense,
            educationCredential,
            gender,
            marital,
            nation,
            nickname,
            politicsStatus,
            province,
            signature,
            userPhotoLiveData
        )
    }


    /**
     * 图片识别
     */
    fun getIdCardInfo(photo: String, type: String) =
        repo.checkIdCardInfo(photo, type, checkUserIdCardLiveData)



    /**
     * 查询用户信息
     */
    fun getMemberInfo(serialNumber: String) = repo.memberInfo(serialNumber, memberInfoLiveData)


    /**
     * 修改认证信息时检查手机实名
     */
    fun checkAuthentication() = repo.checkAuthentication(checkAuthenLiveData)


    /**
     * 查询余额
     */
    fun queryBalance() = repo.queryBalance(queryBalanceLiveData)

    /**
     * The cursor is forwarded unchanged; this class keeps no paging state, so the caller must
     * supply the next cursor on each call.
     */
    fun gainOrderList(cursor: String)=repo.gainOrderList(cursor,myOrderLiveData)

    /**
     * 获取菜单
     */
    fun getHomeMenu(parentId: String) = repo.getHomeMenu(parentId,tabItemLiveData)

    /**
     * 简历-个人基本信息-新增
     */
    fun resumeBasicsAdd( data: RequestBody) = repo.resumeBasicsAdd(data,basicsLiveData)

    /**
     * 简历-个人基本信息-编辑
     */
    fun modifyResumeBasics(data: RequestBody) = repo.modifyResumeBasics(data,basicsLiveData)

    /**
     * 简历-个人基本信息-查询
     */
    fun resumeBasicsQuery() = repo.resumeBasicsQuery(basicsLiveData)

    fun getExpectJobType1(pid: String) {
        // 空实现
    }

    /**
     * 获取期望职业
     */
    fun getExpectJobType(pid: String) = repo.getExpectJobType(pid, expectPositionLiveData)
    /**
     * This posts to jobPostTypeLiveData, not to expectPositionLiveData.
     */
    fun getJobPostType(pid: String) = repo.getJobPostType(pid, jobPostTypeLiveData)

    /**
     * 获取期望行业
     */
    fun getExpectIndustry() = repo.getExpectIndustry("0", expectIndustryLiveData)

    /**
     * 查询-求职意向，一个人可以有多个
     */
    fun resumeQueryIntention() = repo.resumeQueryIntention(resumeIntentionQueryLiveData)

    /**
     * 新增-求职意向,一个人可以有多个
     */
    fun addResumeIntention(body: RequestBody) = repo.addResumeIntention(body, resumeIntentionEditLiveData)


    /**
     * 修改-求职意向
     */
    fun reviseResumeIntention(body: RequestBody) = repo.reviseResumeIntention(body, resumeIntentionEditLiveData)

    /**
     * 删除-求职意向
     */
    fun deleteResumeIntention(id: String) = repo.deleteResumeIntention(id, deleteResumeIntentionEditLiveData)

    /**
     * 新增-教育经历
     */
    fun addEducate(body: RequestBody) = repo.addEducate(body, resumeEducateLiveData)


    /**
     * 修改-教育经历
     */
    fun modifyEducate(body: RequestBody) = repo.modifyEducate(body, resumeEducateLiveData)

    /**
     * 删除-教育经历
     */
    fun deleteModifyEducate(id: String) = repo.deleteModifyEducate(id, resumeDeleteEducateLiveData)

    /**
     * 查询具体-教育经历
     */
    fun queryEducate() = repo.queryEducate(resumeEducateListLiveData)

    /**
     * 工作经历新增-通用,新增工作经历
     */
    fun addWorkExperience(body: RequestBody) = repo.addWorkExperience(body, addWorkExperienceLiveData)

    /**
     * 工作经历修改-通用,修改工作经历
     */
    fun putWorkExperience(body: RequestBody) = repo.putWorkExperience(body, addWorkExperienceLiveData)


    /**
     * 工作经历删除-通用,删除工作经历
     */
    fun deleteWorkExperience(id: String) = repo.deleteWorkExperience(id, deleteWorkExperienceLiveData)


    /**
     * 工作经历查询-通用
     */
    fun queryWorkExperience() = repo.queryWorkExperience(queryWorkExperienceLiveData)

    /**
     * 简历-证书
     */
    fun resumeCertificate() = repo.resumeCertificate(queryResumeCertificateLiveData)

    /**
     * 删除证书
     */
    fun resumeCertificateDelete(id: String) = repo.resumeCertificateDelete(id, deleteResumeCertificateLiveData)

    /**
     * 简历-证书查询
     */
    fun resumeCertificateList() = repo.resumeCertificateList(resumeCertificateLiveData)

    /**
     * 简历-专业技能查询
     */
    fun queryResumeSkill() = repo.queryResumeSkill(resumeSkillLiveData)

    /**
     * 简历-专业技能新增
     */
    fun addResumeSkill(body: RequestBody) = repo.addResumeSkill(body, resumeSkillAddLiveData)

    /**
     * 简历-证书新增
     */
    fun addResumeCertificate(body: RequestBody) = repo.addResumeCertificate(body, addResumeCertificateLiveData)


    /**
     * 上岗补贴申请列表
     */
    fun getSubsidyApplyList(cursor: String) = repo.getSubsidyApplyList(cursor, subsidyApplyListLiveData)

    /**
     * 首次提交申请补贴
     */
    fun submitSubsidyApply(body: RequestBody) = repo.submitSubsidyApply(body, submitSubsidyApplyLiveData)


    /**
     * 查看职业补贴流程
     */
    fun subsidyApplyProgress(procInstId: String) = repo.subsidyApplyProgress(procInstId, subsidyApplyProgressLiveData)

    /**
     * 职业补贴流程-节点查询接口
     */
    fun subsidyApplyNodeState(procInstId: String) = repo.subsidyApplyNodeState(procInstId, subsidyApplyNodeLiveData)

    /**
     * 职业补贴内容接口
     */
    fun subsidyApplyContent(formId: String) = repo.subsidyApplyContent(formId, subsidyApplyContentLiveData)

    /**
     * 重新提交申请补贴
     */
    fun subsidyAgainSubmit(body: RequestBody) = repo.subsidyAgainSubmit(body, submitSubsidyApplyLiveData)

    /**
     * 与申请人签订相关协议、合同、承诺书等
     */
    fun subsidySignAgreement(body: RequestBody) = repo.subsidySignAgreement(body, submitSubsidyApplyLiveData)

    /**
     * 查询客服
     */
    fun subsidyQueryCustomerService() = repo.subsidyQueryCustomerService(subsidyQueryCustomerServiceLiveData)


}
