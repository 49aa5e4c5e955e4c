/*
 * Fetches data for the app's main screens (version, banners, live rooms, courses, job posts,
 * companies, account) and hands each result to a MutableLiveData supplied by the caller. Every
 * public method follows the same path: it calls launch from BaseRepository with two lambdas. The
 * first does the request, through the ApiService from RetrofitManager, a request object's load(),
 * or a suspend overload. The second receives that result as it and posts it. The class keeps no
 * fields of its own, so calls do not depend on each other's order.
 */
package com.jalvozo.smarttalent.ui.main

import androidx.lifecycle.MutableLiveData

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.base.BaseRepository
import com.jalvozo.smarttalent.bean.AccoutInfoBean
import com.jalvozo.smarttalent.bean.ApplyLiveListBean
import com.jalvozo.smarttalent.bean.CourseSortDetailBean
import com.jalvozo.smarttalent.bean.CourseSortTypeBean
import com.jalvozo.smarttalent.bean.EaseLoginBean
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
import com.jalvozo.smarttalent.bean.VersionManageBean
import com.jalvozo.smarttalent.http.ApiException
import com.jalvozo.smarttalent.http.RetrofitManager
import com.jalvozo.smarttalent.util.CacheUtil

import kotlinx.coroutines.CoroutineScope

import okhttp3.RequestBody

/**
 * Both constructor arguments go unchanged to BaseRepository, and this class never posts to
 * errorLiveData itself, so failed requests are reported only by whatever the base class does with
 * it.
 */
class MainRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>):
    BaseRepository(coroutineScope, errorLiveData) {
        /*-► 更新版本号*/
     fun getVersion(liveData: MutableLiveData<VersionManageBean>) {
         // The value returned by the first lambda becomes it in the second lambda, which is why
         // each request's return type must match the LiveData's element type.
         launch({
             val apiService = RetrofitManager.getApiService(ApiService::class.java)
             apiService.getVersion()
         }, {
             // postValue can be called off the main thread, but if several values are posted
             // before the main thread runs, observers see only the last one.
             liveData.postValue(it)
         })
     }
     /*-► 获取轮播图列表*/
     fun getHomeBanner(menuId: String, liveData: MutableLiveData<HomeBannerBean>) {
         launch({
             val apiService = RetrofitManager.getApiService(ApiService::class.java)
             apiService.getHomeBanner(menuId)
         }, {
             liveData.postValue(it)
         })
     }
    /*-► 环信登录*/
    fun loginHX(livaData: MutableLiveData<EaseLoginBean>){
        launch({
                   val apiService = RetrofitManager.getApiService(ApiService::class.java)
            apiService.loginHX()
        }, {
            livaData.postValue(it)
        })
    }
    /*-► 绑定 极光推送 id 与自己的id*/
    fun bindUroraData(registrationId:String,liveData:MutableLiveData<Any>){
        // The map is built before launch, so CacheUtil.accountId is read on the calling thread at
        // call time and may be null, which the Any? value type allows.
        val map = HashMap<String, Any?>().apply {
            put("accountId", CacheUtil.accountId)
            put("appKey", "YOUR_JPUSH_APP_KEY")
            put("platform", "Android")
            put("systemName", "web-training-app-zys")
            put("registrationId",registrationId)
        }
        launch({
            // The request object gets the finished map, and whatever load() returns is posted to
            // the untyped liveData.
            BindUroraDataRequest(map).load()
        }, {
            liveData.postValue(it)
        })
    }
    /*-► 记录点击量*/
    fun recordClickedNext(spreadId: String, livaData: MutableLiveData<LogoutBean>){
        launch({
                   val apiService = RetrofitManager.getApiService(ApiService::class.java)
            apiService.recordClickedNext(spreadId)
        }, {
            livaData.postValue(it)
        })
    }
    /*-► 记录banner点击量*/
    fun bannerClickedNext(bannerId:String,liveData: MutableLiveData<LogoutBean>){
        launch({
                   val apiService = RetrofitManager.getApiService(ApiService::class.java)
            apiService.bannerClickedNext(bannerId)
        }, {
            liveData.postValue(it)
        })
    }
    /*-► 获取话题详情*/
    fun getBannerInfo(id:String,liveData: MutableLiveData<EducationInfoBean>){
            launch({
                       val apiService = RetrofitManager.getApiService(ApiService::class.java)
                apiService.getBannerInfo(id)
            }, {
                liveData.postValue(it)
            })
    }
    /*-► 接口资讯列表*/
    fun getInformation(liveData: MutableLiveData<List<InformationBean>>){
        launch({
            val apiService = RetrofitManager.getApiService(ApiService::class.java)
            // The info type is fixed in the endpoint path, so every caller gets the same list.
            apiService.getInformation()
        }, {
            liveData.postValue(it)
        })
    }
    /*-► 获取未读消息数*/
    fun getUnreadNum(liveData: MutableLiveData<LogoutBean>){
        launch({
            // This no-argument getUnreadNum() is a different function from the enclosing one,
            // which requires a LiveData, so overload resolution makes this a delegation rather
            // than recursion.
            getUnreadNum()
        }, {
            liveData.postValue(it)
        })
    }
    /*-► 我的直播*/
    fun getMylive(cursor:String,appCode:String,livaData: MutableLiveData<HomeLiveRoomBean>){
        launch({
            // Delegates to a two-argument getMylive that takes cursor before appCode, matching
            // this method's order.
            getMylive(cursor, appCode)
        }, {
            livaData.postValue(it)
        })
    }
    /*-► 直播推荐*/
    fun getHomeContents(cursor:String,appCode:String,livaData: MutableLiveData<HomeLiveRoomBean>){
        launch({
            val apiService = RetrofitManager.getApiService(ApiService::class.java)
            // The service call is positional with appCode first, the reverse of this method's own
            // parameter order.
            apiService.getHomeContents(appCode, cursor)
        }, {
            livaData.postValue(it)
        })
    }

    /*-►APP首页标签的menuId*/
    fun getHomeMenu(parentId:String,livaData: MutableLiveData<TabItemBean>){
        launch({
            val apiService = RetrofitManager.getApiService(ApiService::class.java)
            // Only parentId is given by name, so any other parameters of the service method keep
            // their defaults.
            apiService.getHomeMenu(parentId = parentId)
        }, {
            livaData.postValue(it)
        })
    }
    /*-►首页标签栏下内容*/
    fun getHomeContent(cursor:String,appCode:String,livaData: MutableLiveData<HomeCourseBean>){
        launch({
            // Paging and app code go to a dedicated request object instead of calling ApiService
            // directly.
            HomeContentRequest(cursor, appCode).load()
        }, {
            livaData.postValue(it)
        })
    }
    fun getCourseSort(domainId:String,cursor:String,search:String,liveData: MutableLiveData<CourseSortDetailBean>) {
        launch({
            // CourseSortRequest receives search before cursor, unlike this method's (domainId,
            // cursor, search) order.
            CourseSortRequest(domainId,search,cursor).load()
        }, {
            liveData.postValue(it)
        })
    }

    fun getCourseType(pid:String,liveData: MutableLiveData<CourseSortTypeBean>) {
        launch({
            // Only pid varies between calls.
            CourseTypeRequest(pid).load()
        }, {
            liveData.postValue(it)
        })
    }
    /*-► 获取个人账户信息*/
    fun getUser(liveData: MutableLiveData<AccoutInfoBean>){
        launch({
            getUser()
        }, {
            liveData.postValue(it)
        })
    }
    /*PC登录*/
    fun LoginPC(body: RequestBody, liveData: MutableLiveData<LogoutBean>) {
        launch({
                    val apiService = RetrofitManager.getApiService(ApiService::class.java)
            // The request body is passed through untouched, so the caller is responsible for its
            // content type and fields.
            apiService.LoginPC(body)
        }, {
            liveData.postValue(it)
        })
    }



    /*  同意投递简历判定*/
    fun resumeIsSend(id:String,livaData: MutableLiveData<LogoutBean>) {
        launch({
                val apiService = RetrofitManager.getApiService(ApiService::class.java)
            apiService.resumeIsSend(id)
        }, {
            livaData.postValue(it)
        })
    }

    /*精品课程专区 更多视频获取*/
    fun getMoreCourse(cursor:String,businessCode:String,sort:String,parameter:String,livaData: MutableLiveData<RecommendCourseBean>) {
        launch({
            // This resolves to the four-argument suspend getMoreCourse below, not to itself. The
            // arguments are reordered so sort comes first, and that overload picks the endpoint
            // from it.
            getMoreCourse( sort,cursor,businessCode,parameter  )
        }, {
            livaData.postValue(it)
        })
    }
    /*精品课程专区 更多班级获取*/
    fun getMoreClass(cursor:String,businessCode:String,livaData: MutableLiveData<RecommendClassBean>) {
        launch({
            val apiService = RetrofitManager.getApiService(ApiService::class.java)
            // Named arguments keep businessCode and cursor matched to the service's parameters
            // regardless of their declared order.
            apiService.getMoreClass(businessCode = businessCode, cursor = cursor)
        }, {
            livaData.postValue(it)
        })
    }
    /*-► 求职信息日志*/
    fun queryJobPost(cursor: String,
                     minimumEducation: String,
                     startSalaryRange: String,
                     endSalaryRange: String,
                     experienceRequirements: String,
                     workingDetailedAddress: String,
                     occupationType: String,
                     livaData: MutableLiveData<JobPostBean>) {
        launch({
            // Calls the seven-argument queryJobPost, a separate function from this eight-argument
            // overload that also takes the LiveData. The filter values are passed in the same
            // order they were received.
            queryJobPost(cursor,minimumEducation,startSalaryRange,endSalaryRange
            ,experienceRequirements,workingDetailedAddress,occupationType)
        }, {
            livaData.postValue(it)
        })
    }
    /*-► 求职 职位列表内容*/
    fun queryPostContent(id:String,livaData: MutableLiveData<JobContentBean>) {
        launch({
            val apiService = RetrofitManager.getApiService(ApiService::class.java)
            apiService.queryPostContent(id)
        }, {
            livaData.postValue(it)
        })
    }
    /*-► 求职 投递职位*/
    fun jobPostDelivery(body: RequestBody, livaData: MutableLiveData<JobPostDeliveryBean>) {
        launch({
            val apiService = RetrofitManager.getApiService(ApiService::class.java)
            // The body is forwarded as built by the caller, so this method adds no account or job
            // identifiers of its own.
            apiService.jobPostDelivery(body)
        }, {
            livaData.postValue(it)
        })
    }
    /*-►  求职 查询单位列表*/
    fun jobGerCompany(cursor:String,workingDetailedAddress:String,livaData: MutableLiveData<JobCompanyListBean>) {
        launch({
            // Delegates to a two-argument jobGerCompany, so filtering by address and paging are
            // handled there.
            jobGerCompany(cursor,workingDetailedAddress)
        }, {
            livaData.postValue(it)
        })
    }
    /*-► 求职 查询单位详情*/
    fun jobGetCompanyContent(id : String,livaData: MutableLiveData<JobCompanyListBean>) {
        launch({
            jobGetCompanyContent(id)
        }, {
            postJobGetCompanyContent(it)
        })
    }
    /*-► 直播列表*/
    fun getLiveList(startTime :String, livaData: MutableLiveData<ApplyLiveListBean>) {
        launch({
            val apiService = RetrofitManager.getApiService(ApiService::class.java)
            // The cursor is fixed at "1", so callers can only vary startTime for this list.
            apiService.getLiveList(cursor = "1", startTime = startTime)
        }, {
            livaData.postValue(it)
        })
    }

    /**
     * This suspend overload returns the bean directly, so it can be awaited inside another
     * coroutine. The LiveData wrapper above uses it inside launch.
     */
    suspend fun getMoreCourse(
        sort: String,
        cursor: String,
        businessCode: String,
        parameter: String,
    ) :RecommendCourseBean{
        val apiService = RetrofitManager.getApiService(ApiService::class.java)
        // "asc" selects the ascending endpoint, anything else the descending one
        return if (sort == "asc") {
            // The caller's parameter is sent as ascParameter here and as desParameter in the other
            // branch, so the same argument serves both sort directions.
            apiService.getMoreCourseOrClass(
                businessCode,
                cursor = cursor,
                ascParameter = parameter,
            )
        } else{
            apiService.getMoreCourseOrClassDes(
                businessCode,
                cursor = cursor,
                desParameter = parameter,
            )
        }
    }
}
