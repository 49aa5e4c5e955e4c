/*
 * Gives the main screens one ViewModel that starts every home, course, live, job and account
 * request and exposes each result as a MutableLiveData for the UI to observe. Each public method
 * only forwards its arguments to MainRepo together with the LiveData that should receive the
 * result. The repo is built lazily with viewModelScope and the base class's errorLiveData, so
 * every request is tied to this ViewModel's lifetime. Some methods write into the same LiveData:
 * an observer of a shared field cannot tell which call produced the latest value.
 */
package com.jalvozo.smarttalent.ui.main

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.jalvozo.smarttalent.base.BaseViewModel
import com.jalvozo.smarttalent.bean.AccoutInfoBean
import com.jalvozo.smarttalent.bean.ApplyLiveListBean
import com.jalvozo.smarttalent.bean.CourseSortDetailBean
import com.jalvozo.smarttalent.bean.CourseSortTypeBean
import com.jalvozo.smarttalent.bean.EducationInfoBean
import com.jalvozo.smarttalent.bean.HomeBannerBean
import com.jalvozo.smarttalent.bean.HomeCourseBean
import com.jalvozo.smarttalent.bean.HomeLiveRoomBean
import com.jalvozo.smarttalent.bean.InformationBean
import com.jalvozo.smarttalent.bean.JobCompanyListBean
import com.jalvozo.smarttalent.bean.JobContentBean
import com.jalvozo.smarttalent.bean.JobPostBean
import com.jalvozo.smarttalent.bean.JobPostDeliveryBean
import com.jalvozo.smarttalent.bean.LogoutBean
import com.jalvozo.smarttalent.bean.RecommendClassBean
import com.jalvozo.smarttalent.bean.RecommendCourseBean
import com.jalvozo.smarttalent.bean.TabItemBean
import com.jalvozo.smarttalent.bean.UserStateBean
import com.jalvozo.smarttalent.bean.VersionManageBean

import okhttp3.RequestBody

class MainVM : BaseViewModel() {
    //推荐课程列表数据
    val recommendCourseLiveData = MutableLiveData<HomeCourseBean>()
    /**
     * Written by both getLiveRoom and getMyLive, so whichever response arrives last replaces the
     * other.
     */
    val liveroomLiveData = MutableLiveData<HomeLiveRoomBean>()

    //免费课程列表数据
    val freeCourseLiveData = MutableLiveData<HomeCourseBean>()

    //优惠活动列表数据
    val discountCourseLiveData = MutableLiveData<HomeCourseBean>()

    //热门培训班课程列表数据
    val trainClassLiveData = MutableLiveData<HomeCourseBean>()

    //热门岗位课程列表数据
    val hotPostLiveData = MutableLiveData<HomeCourseBean>()

    val infoLiveData = MutableLiveData<List<InformationBean>>()
    /**
     * LogoutBean is also the result type of loginPCLiveData, recordClickedNextLiveData,
     * bannerClickedNextLiveData and isSendResumeLiveData, so these unrelated calls share one
     * response shape.
     */
    val unreadNoticeLiveData = MutableLiveData<LogoutBean>()
    val courseSortLiveData = MutableLiveData<CourseSortDetailBean>()
    val courseTypeLiveData = MutableLiveData<CourseSortTypeBean>()
    /**
     * Receives the same getCourseType request as courseTypeLiveData but is a separate target, so
     * two parent ids can be loaded side by side without overwriting each other.
     */
    val courseTypeLiveData1 = MutableLiveData<CourseSortTypeBean>()
    val userStateLiveData = MutableLiveData<UserStateBean>()
    val userAccountInfoLiveData = MutableLiveData<AccoutInfoBean>()
    val versionLiveData = MutableLiveData<VersionManageBean>()
    val loginPCLiveData = MutableLiveData<LogoutBean>()
    val tabItemLiveData = MutableLiveData<TabItemBean>()
    /**
     * Typed Any, so observers must cast whatever the bind call posts.
     */
    val jPushParamsLiveData = MutableLiveData<Any>()
    val recordClickedNextLiveData = MutableLiveData<LogoutBean>()
    val bannerClickedNextLiveData = MutableLiveData<LogoutBean>()
    val homeBannerLiveData = MutableLiveData<HomeBannerBean>()
    val educationInfoLiveData = MutableLiveData<EducationInfoBean>()
    //岗位列表
    val jobPostListLiveData = MutableLiveData<JobPostBean>()
    //岗位
    val jobPostContentLiveData = MutableLiveData<JobContentBean>()
    //投递岗位
    val jobPostDeliveryLiveData = MutableLiveData<JobPostDeliveryBean>()
    //课程列表
    val recommendMoreCourseLiveData = MutableLiveData<RecommendCourseBean>()
    //班级列表
    val recommendMoreClassLiveData = MutableLiveData<RecommendClassBean>()
    /**
     * Filled by both jobGerCompany (list by address) and jobGetCompanyContent (single id), so a
     * detail request replaces a loaded list.
     */
    val jobCompanyListLiveData = MutableLiveData<JobCompanyListBean>()
    val applyLiveListLiveData = MutableLiveData<ApplyLiveListBean>()
    val isSendResumeLiveData = MutableLiveData<LogoutBean>()

    /**
     * Built on first use, after BaseViewModel has set up errorLiveData, and handed viewModelScope
     * so its work is cancelled when this ViewModel is cleared.
     */
    private val repo by lazy {
        MainRepo(viewModelScope, errorLiveData)
    }

    fun getInformation() {
        repo.getInformation(infoLiveData)
    }

    fun bindUroraData(registrationId: String) {
        repo.bindUroraData(registrationId, jPushParamsLiveData)
    }

    fun getHomeBanner(menuId: String) {
        repo.getHomeBanner(menuId, homeBannerLiveData)
    }

    fun resumeIsSend(id: String) {
        repo.resumeIsSend(id,isSendResumeLiveData)

    }

    fun getBannerInfo(id: String) {
        repo.getBannerInfo(id, educationInfoLiveData)
    }

    fun recordClickedNext(spreadId: String) {
        repo.recordClickedNext(spreadId, recordClickedNextLiveData)
    }

    fun bannerClickedNext(bannerId: String) {
        repo.bannerClickedNext(bannerId, bannerClickedNextLiveData)
    }

    fun getUnreadNum() {
        repo.getUnreadNum(unreadNoticeLiveData)
    }

    /**
     * cursor is the paging marker; a new search with an old cursor continues that page position
     * rather than starting over.
     */
    fun getCourseSort(domainId: String, cursor: String, search: String) {
        repo.getCourseSort(domainId, cursor, search, courseSortLiveData)
    }

    fun getCourseType(pid: String) {
        repo.getCourseType(pid, courseTypeLiveData)
    }

    /**
     * Same repo call as getCourseType; only the target LiveData differs.
     */
    fun getCourseType1(pid: String) {
        repo.getCourseType(pid, courseTypeLiveData1)
    }

    fun getUser() {
        repo.getUser(userAccountInfoLiveData)
    }

    fun getVersion() {
        repo.getVersion(versionLiveData)
    }

    fun LoginPC(body: RequestBody) {
        repo.LoginPC(body, loginPCLiveData)
    }

    fun getHomeMenu(parentId: String) {
        repo.getHomeMenu(parentId, tabItemLiveData)
    }

    /**
     * 获取推荐课程列表
     * @param cursor 分页标识
     */
    fun getHomeRecommend(cursor: String, appCode: String) {
        // The five home list methods all call getHomeContent and differ only in the appCode the
        // caller passes and the LiveData they fill, so the appCode must match the section being
        // loaded.
        repo.getHomeContent(cursor, appCode , recommendCourseLiveData)
    }

    fun getHomeFree(cursor: String, appCode: String) {
        repo.getHomeContent(cursor, appCode, freeCourseLiveData)
    }

    fun getHomeDiscount(cursor: String, appCode: String) {
        repo.getHomeContent(cursor, appCode, discountCourseLiveData)
    }

    fun getTrainClass(cursor: String, appCode: String) {
        repo.getHomeContent(cursor, appCode, trainClassLiveData)
    }

    fun getHotPost(cursor: String, appCode: String) {
        repo.getHomeContent(cursor, appCode, hotPostLiveData)
    }
    fun getLiveRoom(cursor: String, appCode: String) {
         // Uses getHomeContents, not getHomeContent, and posts a HomeLiveRoomBean instead of a
         // HomeCourseBean.
         repo.getHomeContents(cursor, appCode, liveroomLiveData)
    }

    fun getMyLive(cursor: String, appCode: String) {
        repo.getMylive(cursor, appCode, liveroomLiveData)
    }

    fun getMoreCourse(
        cursor: String,
        businessCode: String,
        sort: String,
        parameter: String
    ) {
        // The four String arguments are passed by position; swapping any two still compiles but
        // sends wrong values.
        repo.getMoreCourse(
            cursor,
            businessCode,
            sort,
            parameter,
            recommendMoreCourseLiveData
        )
    }

    fun getMoreClass(cursor: String, businessCode: String) {
        repo.getMoreClass(cursor, businessCode, recommendMoreClassLiveData)

    }

    fun queryJobPost(
        cursor: String,
        minimumEducation: String,
        startSalaryRange: String,
        endSalaryRange: String,
        experienceRequirements: String,
        workingDetailedAddress: String,
        occupationType: String
    ) {
        // All seven filters are Strings passed in the repo's parameter order, so any reordering
        // here compiles silently and mixes up filters, for example salary bounds with education.
        repo.queryJobPost(
            cursor,
            minimumEducation,
            startSalaryRange,
            endSalaryRange,
            experienceRequirements,
            workingDetailedAddress,
            occupationType,
            jobPostListLiveData
        )


    }

    fun queryPostContent(id: String) {
        repo.queryPostContent(id, jobPostContentLiveData)

    }

    fun jobPostDelivery(body: RequestBody) {
        repo.jobPostDelivery(body, jobPostDeliveryLiveData)

    }

    fun jobGerCompany(cursor: String, workingDetailedAddress: String) {
        repo.jobGerCompany(cursor, workingDetailedAddress, jobCompanyListLiveData)
    }

    fun jobGetCompanyContent(id: String) {
        // Writes into jobCompanyListLiveData as well, so its result has the list bean type.
        repo.jobGetCompanyContent(id, jobCompanyListLiveData)

    }

    /**
     * startTime is forwarded as given; no format is checked here.
     */
    fun getLiveList(startTime: String) {
        repo.getLiveList(startTime, applyLiveListLiveData)

    }

}
