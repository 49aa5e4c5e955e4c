/*
 * Wraps this app's account, identity, education, certificate, profile, order, resume and subsidy
 * network calls behind methods that take plain arguments and a MutableLiveData to fill. Each
 * public method builds its request input (a field map, a caller-built RequestBody passed through
 * unchanged, or a bare id) and hands the inherited launch two lambdas: one that performs the
 * request, and one that receives the result as it. That second lambda either assigns the result to
 * the caller's LiveData or calls a post helper. Assigning value is only allowed on the main
 * thread, so launch is relied on to run that lambda there. Maps that read CacheUtil.accountId do
 * so when the method is called, before launch runs.
 */
package com.jalvozo.smarttalent.ui.userinfo

import androidx.lifecycle.MutableLiveData

import com.jalvozo.smarttalent.base.BaseRepository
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
import com.jalvozo.smarttalent.http.ApiException
import com.jalvozo.smarttalent.http.RetrofitClient
import com.jalvozo.smarttalent.util.CacheUtil

import kotlinx.coroutines.CoroutineScope

import okhttp3.RequestBody

/**
 * Both constructor arguments are only forwarded to BaseRepository; no method in this class writes
 * to errorLiveData itself, so any error reporting happens outside what is shown here.
 */
class UserRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepository(coroutineScope, errorLiveData) {
    //修改实名认证
    fun upReal(
        accountId: String, name: String, cardNo: String, idCardPhotoFirst: String,
        idCardPhotoSecond: String, userEducationLiveData: MutableLiveData<SubmitCardBean>
    ) {
        // Unlike upEducation and the other map builders, the account id here comes from the caller
        // rather than CacheUtil. A LinkedHashMap keeps the five keys in the order written. The
        // response, a SubmitCardBean, is delivered through the parameter named
        // userEducationLiveData.
        val map = linkedMapOf<Any, Any>(
            "accountId" to accountId,
            "name" to name,
            "cardNo" to cardNo,
            "idCardPhotoFirst" to idCardPhotoFirst,
            "idCardPhotoSecond" to idCardPhotoSecond
        )
        // The first lambda performs the request and the second receives whatever it returns as it.
        // This same two-lambda pattern is repeated by every method below.
        launch(
            { fetchUpReal(map) },
            { userEducationLiveData.value = it }
        )
    }

    //验证身份证
    fun checkIdCardInfo(photo: String, type: String, livaData: MutableLiveData<UserIdCardBean>) {
        // No map is built; photo and type go to checkIdCardInfoCall as separate arguments exactly
        // as given.
        launch(
            { checkIdCardInfoCall(photo, type) },
            { livaData.value = it }
        )
    }

    //查询实名认证
    fun getRealInfo(accountId: String, liveData: MutableLiveData<UserRealBean>) {
        launch(
            { fetchRealInfo(accountId) },
            { liveData.value = it }
        )
    }

    //学历认证
    fun upEducation(
        schoolName: String, educationDegree: String, graduationDate: String,
        academicCertificate: String, userEducationLiveData: MutableLiveData<String>
    ) {
        // The account id is read from CacheUtil at the moment upEducation is called and is placed
        // last, after the four caller-supplied fields.
        val map = linkedMapOf<Any, Any>(
            "schoolName" to schoolName,
            "educationDegree" to educationDegree,
            "graduationDate" to graduationDate,
            "academicCertificate" to academicCertificate,
            "accountId" to CacheUtil.accountId
        )
        // The response value is ignored here. postUpEducationSuccess receives only the String
        // LiveData and decides what to post into it.
        launch(
            { fetchUpEducation(map) },
            { postUpEducationSuccess(userEducationLiveData) }
        )
    }

    //unemployment
    fun upUnempyment(loseTime: String, photo: String, liveData: MutableLiveData<String>) {
        // For example, upUnempyment("t", "p", ld) sends accountId from the cache, then loseTime
        // "t" and photo "p".
        val map = linkedMapOf<Any, Any>(
            "accountId" to CacheUtil.accountId,
            "loseTime" to loseTime,
            "photo" to photo
        )
        // As in upEducation, success goes through a post helper instead of a direct assignment, so
        // this LiveData carries a String rather than the response object.
        launch(
            { fetchUpUnempyment(map) },
            { postUpUnempymentSuccess(liveData) }
        )
    }

    //editLoginPassword
    fun editLoginPassword(cuurrentPwd: String, newPwd: String, liveData: MutableLiveData<LogoutBean>) {
        // This is a HashMap, so unlike the other maps its key order is not kept. Its values are
        // typed as nullable. systemName is the fixed string "web-training" on every call. For
        // example, editLoginPassword("a", "b", ld) sends four entries: accountId from CacheUtil,
        // oldPassword "a", password "b" and that systemName.
        val map = hashMapOf<String, Any?>(
            "accountId" to CacheUtil.accountId,
            "oldPassword" to cuurrentPwd,
            "password" to newPwd,
            "systemName" to "web-training"
        )
        launch(
            { editLoginPasswordCall(map) },
            { liveData.value = it }
        )
    }
    //getCertificate
    fun getCertificate(liveData: MutableLiveData<List<VocationaBean>>){
        // Takes no input at all; the response is delivered as a list of VocationaBean.
        launch(
            { certificateRequest() },
            { liveData.value = it }
        )
    }

    //addVocational
    fun addVocational(
        name: String,
        level: String,
        licenseTime: String,
        licenseImages: String,
        liveData: MutableLiveData<String>
    ){
        // Key and value types are inferred from these entries rather than declared as Any. Note
        // that level is placed before name, which differs from the parameter order.
        val map = linkedMapOf(
            "accountId" to CacheUtil.accountId,
            "level" to level,
            "name" to name,
            "licenseTime" to licenseTime,
            "licenseImages" to licenseImages
        )
        // Success is routed through addVocationalPost, which only gets the String LiveData.
        launch(
            { addVocationalCall(map) },
            { addVocationalPost(liveData) }
        )
    }

    //getVocational
    fun getVocational(id: String,livaData: MutableLiveData<VocationalDetailBean>){
        // Calls RetrofitClient.apiService directly instead of a named request helper. Many of the
        // later methods do the same.
        launch({ RetrofitClient.apiService.getVocational(id) }, { livaData.value = it })
    }

    //UpdatePhoto
    fun upUserInfoPhoto(photoUrl: String, liveData: MutableLiveData<HatFreePhotoBean>) {
        // Sends only two fields: the cached account id and the new photo URL.
        val map = linkedMapOf(
            "accountId" to CacheUtil.accountId,
            "photo" to photoUrl
        )
        launch(
            { upUserPhotoRequest(map) },
            { liveData.value = it }
        )
    }

    //UpdateUserInfo
    fun upUserInfo(
        address: String, area: String, avatar: String, birthday: String,
        cardArea: String, cardCity: String, cardProvince: String, censusPlace: String,
        censusType: String, city: String, drivingLicense: String, educationCredential: String,
        gender: String, marital: String, nation: String, nickname: String,
        politicsStatus: String, province: String, signature: String, liveData: MutableLiveData<HatFreePhotoBean>
    ) {
        // Twenty entries are sent: the cached account id plus all nineteen string parameters, with
        // the LiveData parameter left out. Because the parameters are non-null, every field is
        // always present, and an empty string is sent as it is.
        val map = linkedMapOf(
            "accountId" to CacheUtil.accountId,
            "address" to address,
            "area" to area,
            "avatar" to avatar,
            "birthday" to birthday,
            "cardArea" to cardArea,
            "cardCity" to cardCity,
            "cardProvince" to cardProvince,
            "censusPlace" to censusPlace,
            "censusType" to censusType,
            "city" to city,
            "drivingLicense" to drivingLicense,
            "educationCredential" to educationCredential,
            "gender" to gender,
            "marital" to marital,
            "nation" to nation,
            "nickname" to nickname,
            "politicsStatus" to politicsStatus,
            "province" to province,
            "signature" to signature
        )
        // The result arrives as a HatFreePhotoBean, the same response type that upUserInfoPhoto
        // delivers.
        launch(
            { upUserInfoRequest(map) },
            { liveData.value = it }
        )
    }

    //getUserInfo
    fun getUserInfo(livaData: MutableLiveData<UserInfoBean>) {
        launch({ fetchUserInfo() }, { livaData.value = it })
    }

    //memberInfo
    fun memberInfo(serialNumber: String, memberInfoLiveData: MutableLiveData<MemberInfoBean>) {
        launch({ fetchMemberInfo(serialNumber) }, { memberInfoLiveData.value = it })
    }

    //checkAuthentication
    fun checkAuthentication(liveData: MutableLiveData<LogoutBean>) {
        launch({ checkAuthenticationCall() }, { liveData.value = it })
    }

    //queryBalance
    fun queryBalance(livaData: MutableLiveData<QueryBalanceBean>) {
        // Unlike the map builders, the account id here is read via CacheUtil.getAccountId() inside
        // the request lambda. It is therefore read when launch runs the block, not when
        // queryBalance is called.
        launch({ RetrofitClient.apiService.getBalance(CacheUtil.getAccountId()) }, { livaData.value = it })
    }

    //gainOrderList
    fun gainOrderList(cursor: String, livaDate: MutableLiveData<MyOrderBean>) {
        // The cursor string goes to gainOrderListRequest unchanged; no paging state is kept in
        // this class.
        launch({ gainOrderListRequest(cursor) }, { livaDate.value = it })
    }

    //getHomeMenu
    fun getHomeMenu(parentId: String, livaData: MutableLiveData<TabItemBean>) {
        launch({ homeMenuRequest(parentId) }, { livaData.value = it })
    }

    //resumeBasicsAdd
    fun resumeBasicsAdd(data: RequestBody, livaData: MutableLiveData<ResumeBasicsBean>) {
        // The resume basics add, modify and query calls all deliver a ResumeBasicsBean. For add
        // and modify, the caller must build the RequestBody, since this class does not inspect or
        // alter it.
        launch({ RetrofitClient.apiService.resumeBasicsAdd(data) }, { livaData.value = it })
    }

    //modifyResumeBasics
    fun modifyResumeBasics(data: RequestBody, livaData: MutableLiveData<ResumeBasicsBean>) {
        launch({ RetrofitClient.apiService.modifyResumeBasics(data) }, { livaData.value = it })
    }

    //resumeBasicsQuery
    fun resumeBasicsQuery(livaData: MutableLiveData<ResumeBasicsBean>) {
        launch({ RetrofitClient.apiService.resumeBasicsQuery() }, { livaData.value = it })
    }

    //getExpectJobType
    fun getExpectJobType(pid: String, liveData: MutableLiveData<CourseSortTypeBean>) {
        // The pid is passed through unchanged. getExpectIndustry below reuses the same
        // CourseSortTypeBean response type, so a LiveData of that type can serve either call.
        launch({ expectJobTypeRequest(pid) }, { liveData.value = it })
    }

    //getJobPostType
    fun getJobPostType(pid: String, liveData: MutableLiveData<JobPostTypeBean>) {
        // This call differs from the two around it by delivering a JobPostTypeBean.
        launch({ jobPostTypeRequest(pid) }, { liveData.value = it })
    }

    //getExpectIndustry
    fun getExpectIndustry(pid: String, liveData: MutableLiveData<CourseSortTypeBean>) {
        launch({ expectIndustryRequest(pid) }, { liveData.value = it })
    }

    //resumeQueryIntention
    fun resumeQueryIntention(liveData: MutableLiveData<ResumeIntentionQueryBean>) {
        launch({ RetrofitClient.apiService.resumeQueryIntention() }, { liveData.value = it })
    }

    //addResumeIntention
    fun addResumeIntention(body: RequestBody, liveData: MutableLiveData<ResumeIntentionEditBean>) {
        // Add and revise both deliver a ResumeIntentionEditBean, so one observer can handle either
        // result.
        launch({ RetrofitClient.apiService.addResumeIntention(body) }, { liveData.value = it })
    }

    //reviseResumeIntention
    fun reviseResumeIntention(body: RequestBody, liveData: MutableLiveData<ResumeIntentionEditBean>) {
        launch({ RetrofitClient.apiService.reviseResumeIntention(body) }, { liveData.value = it })
    }

    //deleteResumeIntention
    fun deleteResumeIntention(id: String, liveData: MutableLiveData<LogoutBean>) {
        // The delete calls for intentions, education, work experience and certificates all report
        // through a LogoutBean LiveData.
        launch({ RetrofitClient.apiService.deleteResumeIntention(id) }, { liveData.value = it })
    }

    //addEducate
    fun addEducate(body: RequestBody, liveData: MutableLiveData<EducateBean>) {
        // Education add and modify share the EducateBean result, while queryEducate returns the
        // list type EducateListBean.
        launch({ RetrofitClient.apiService.addEducate(body) }, { liveData.value = it })
    }

    //modifyEducate
    fun modifyEducate(body: RequestBody, liveData: MutableLiveData<EducateBean>) {
        launch({ RetrofitClient.apiService.modifyEducate(body) }, { liveData.value = it })
    }

    //deleteModifyEducate
    fun deleteModifyEducate(id: String, liveData: MutableLiveData<LogoutBean>) {
        launch({ RetrofitClient.apiService.deleteModifyEducate(id) }, { liveData.value = it })
    }

    //queryEducate
    fun queryEducate(liveData: MutableLiveData<EducateListBean>) {
        launch({ RetrofitClient.apiService.queryEducate() }, { liveData.value = it })
    }

    //addWorkExperience
    fun addWorkExperience(body: RequestBody, liveData: MutableLiveData<AddWorkExperienceBean>) {
        // Work experience add and put share the AddWorkExperienceBean result.
        launch({ RetrofitClient.apiService.addWorkExperience(body) }, { liveData.value = it })
    }

    //putWorkExperience
    fun putWorkExperience(body: RequestBody, liveData: MutableLiveData<AddWorkExperienceBean>) {
        launch({ RetrofitClient.apiService.putWorkExperience(body) }, { liveData.value = it })
    }

    //deleteWorkExperience
    fun deleteWorkExperience(id: String, liveData: MutableLiveData<LogoutBean>) {
        launch({ RetrofitClient.apiService.deleteWorkExperience(id) }, { liveData.value = it })
    }

    //queryWorkExperience
    fun queryWorkExperience(liveData: MutableLiveData<ResumeWorkExperienceList>) {
        launch({ RetrofitClient.apiService.queryWorkExperience() }, { liveData.value = it })
    }

    //resumeCertificate
    fun resumeCertificate(liveData: MutableLiveData<QueryResumeCertificateBean>) {
        // resumeCertificate and resumeCertificateList take no arguments but deliver different
        // types: QueryResumeCertificateBean and ResumeCertificateBean.
        launch({ RetrofitClient.apiService.resumeCertificate() }, { liveData.value = it })
    }

    //resumeCertificateDelete
    fun resumeCertificateDelete(id: String, liveData: MutableLiveData<LogoutBean>) {
        launch({ RetrofitClient.apiService.resumeCertificateDelete(id) }, { liveData.value = it })
    }

    //resumeCertificateList
    fun resumeCertificateList(liveData: MutableLiveData<ResumeCertificateBean>) {
        launch({ RetrofitClient.apiService.resumeCertificateList() }, { liveData.value = it })
    }

    //queryResumeSkill
    fun queryResumeSkill(liveData: MutableLiveData<SkillBean>) {
        launch({ RetrofitClient.apiService.queryResumeSkill() }, { liveData.value = it })
    }

    //addResumeSkill
    fun addResumeSkill(body: RequestBody, liveData: MutableLiveData<SkillAddBean>) {
        // Skills and certificates are added with caller-built bodies, and each has its own result
        // type.
        launch({ RetrofitClient.apiService.addResumeSkill(body) }, { liveData.value = it })
    }

    //addResumeCertificate
    fun addResumeCertificate(body: RequestBody, liveData: MutableLiveData<AddResumeCertificateBean>) {
        launch({ RetrofitClient.apiService.addResumeCertificate(body) }, { liveData.value = it })
    }

    //getSubsidyApplyList
    fun getSubsidyApplyList(cursor: String, liveData: MutableLiveData<subsidyApplyListBean>) {
        // The cursor goes to fetchSubsidyApplyList as given; the result type is the lower-case
        // subsidyApplyListBean.
        launch({ fetchSubsidyApplyList(cursor) }, { liveData.value = it })
    }

    //submitSubsidyApply
    fun submitSubsidyApply(body: RequestBody, liveData: MutableLiveData<LogoutBean>) {
        // Submit, resubmit and sign-agreement for subsidies all take a RequestBody and report
        // through a LogoutBean LiveData.
        launch({ RetrofitClient.apiService.submitSubsidyApply(body) }, { liveData.value = it })
    }

    //subsidyApplyProgress
    fun subsidyApplyProgress(procInsId: String, liveData: MutableLiveData<SubsidyApplyProgressBean>) {
        // The process-instance id string is passed straight to the service for both the progress
        // and node-state queries.
        launch({ RetrofitClient.apiService.subsidyApplyProgress(procInsId) }, { liveData.value = it })
    }

    //subsidyApplyNodeState
    fun subsidyApplyNodeState(procInstId: String, liveData: MutableLiveData<SubsidyApplyNodeBean>) {
        launch({ RetrofitClient.apiService.subsidyApplyNodeState(procInstId) }, { liveData.value = it })
    }

    //subsidyApplyContent
    fun subsidyApplyContent(formId: String, liveData: MutableLiveData<SubsidyApplyContentBean>) {
        // The form id selects which application content is fetched; it is not validated here.
        launch({ RetrofitClient.apiService.subsidyApplyContent(formId) }, { liveData.value = it })
    }

    //subsidyAgainSubmit
    fun subsidyAgainSubmit(body: RequestBody, liveData: MutableLiveData<LogoutBean>) {
        launch({ RetrofitClient.apiService.subsidyAgainSubmit(body) }, { liveData.value = it })
    }

    //subsidySignAgreement
    fun subsidySignAgreement(body: RequestBody, liveData: MutableLiveData<LogoutBean>) {
        launch({ RetrofitClient.apiService.subsidySignAgreement(body) }, { liveData.value = it })
    }

    //subsidyQueryCustomerService
    fun subsidyQueryCustomerService(liveData: MutableLiveData<SubsidyQueryCustomerServiceBean>) {
        // Takes no input; the response is assigned directly to the given LiveData.
        launch({ RetrofitClient.apiService.subsidyQueryCustomerService() }, { liveData.value = it })
    }
}
