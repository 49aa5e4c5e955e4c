package com.jalvozo.smarttalent.ui.online

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.jalvozo.smarttalent.alipay.CoursePayBean
import com.jalvozo.smarttalent.base.BaseRepository
import com.jalvozo.smarttalent.bean.AddCourseToUserBean
import com.jalvozo.smarttalent.bean.AddEvaluateBean
import com.jalvozo.smarttalent.bean.BalancePayBean
import com.jalvozo.smarttalent.bean.ClassConfigBean
import com.jalvozo.smarttalent.bean.CourseEvaluateBean
import com.jalvozo.smarttalent.bean.CreateOrderBean
import com.jalvozo.smarttalent.bean.GainUserIsEvaluateBean
import com.jalvozo.smarttalent.bean.LogoutBean
import com.jalvozo.smarttalent.bean.MyCourseListBean
import com.jalvozo.smarttalent.bean.MyCourseSignBean
import com.jalvozo.smarttalent.bean.OffLineClassListBean
import com.jalvozo.smarttalent.bean.OfflineClassCourseBean
import com.jalvozo.smarttalent.bean.OfflineEvaluateSubmiteBean
import com.jalvozo.smarttalent.bean.OfflineQRBean
import com.jalvozo.smarttalent.bean.OfflineRatingBean
import com.jalvozo.smarttalent.bean.OnLineCatalogBean
import com.jalvozo.smarttalent.bean.OnLineCourseDetailBean
import com.jalvozo.smarttalent.bean.OnLineTaskBean
import com.jalvozo.smarttalent.bean.OnLineTaskDetailsBean
import com.jalvozo.smarttalent.bean.OnLineVideoPathBean
import com.jalvozo.smarttalent.bean.PayInfoBean
import com.jalvozo.smarttalent.bean.PurchaseCourseBean
import com.jalvozo.smarttalent.bean.StartCheckFaceBean
import com.jalvozo.smarttalent.bean.SubmitAnswerBean
import com.jalvozo.smarttalent.bean.TestTopicBean
import com.jalvozo.smarttalent.bean.VideoStateBean
import com.jalvozo.smarttalent.bean.WxPayBean
import com.jalvozo.smarttalent.http.ApiException
import com.jalvozo.smarttalent.http.RetrofitClient
import com.jalvozo.smarttalent.service.LocationService
import com.jalvozo.smarttalent.util.CacheUtil
import kotlinx.coroutines.CoroutineScope

/**
 * Each call runs its request through BaseRepository.launch and writes the result into the LiveData
 * passed in. That success callback sets LiveData.value, so launch must deliver it on the main
 * thread; setValue throws from any other thread.
 */
class OnLineRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepository(coroutineScope, errorLiveData) {

    fun getCourseDetails(id: String, liveData: MutableLiveData<OnLineCourseDetailBean>) {
        launch(
            { RetrofitClient.apiService.getCourseDetails(id) },
            { liveData.value = it }
        )
    }

    fun getClassDetails(id: String, liveData: MutableLiveData<OnLineCourseDetailBean>) {
        launch(
            { RetrofitClient.apiService.getClassDetails(id) },
            { liveData.value = it }
        )
    }

    fun getCatalog(
        id: String,
        classId: String,
        livedata: MutableLiveData<OnLineCatalogBean>
    ) {
        launch(
            { RetrofitClient.apiService.getCatalog(id, classId) },
            { livedata.value = it }
        )
    }

    fun getClassCatalog(
        id: String,
        classId: String,
        livedata: MutableLiveData<OnLineCatalogBean>
    ) {
        launch(
            { RetrofitClient.apiService.getClassCatalog(id, classId) },
            { livedata.value = it }
        )
    }

    fun getCourseVideoPath(
        url: String,
        classId: String,
        type: String,
        livedata: MutableLiveData<OnLineVideoPathBean>
    ) {
        // The service takes type first, then url and classId. This differs from this method's
        // parameter order, so keep the mapping when changing either signature.
        launch(
            { RetrofitClient.apiService.getCourseVideoPath(type, url, classId) },
            { livedata.value = it }
        )
    }


    fun getTaskList(
        pager: String,
        livafata: MutableLiveData<OnLineTaskBean>
    ) {
        // Without a cached account id no request is made. The LiveData receives no value and no
        // error is raised, so observers simply see nothing.
        if (CacheUtil.getAccountId().isEmpty()) return
        launch(
            { RetrofitClient.apiService.getTaskList(pager) },
            { livafata.value = it }
        )
    }


    fun getTaskCourse(
        pager: String,
        showTaskCourse: Boolean,
        classId: String,
        livaData: MutableLiveData<OnLineTaskDetailsBean>
    ) {
        // The service order is showTaskCourse, classId, pager, not the order of this method's
        // parameters.
        launch(
            { RetrofitClient.apiService.getTaskCourse(showTaskCourse, classId, pager) },
            { livaData.value = it }
        )
    }

    fun getClassContainCourse(
        classId: String,
        livaData: MutableLiveData<OnLineTaskDetailsBean>
    ) {
        launch(
            { RetrofitClient.apiService.getClassContainCourse(classId) },
            { livaData.value = it },
            // errors of this request are not reported
            { }
        )
    }

    fun upCourseEvent(
        recordId: String,
        type: String,
        vodPoint: String,
        liveData: MutableLiveData<VideoStateBean>
    ) {
        // The keys are the field names the endpoint reads. vodPoint is passed through as text,
        // unparsed.
        val map = mutableMapOf<String, String>()
        map["recordId"] = recordId
        map["type"] = type
        map["vodPoint"] = vodPoint
        launch(
            { RetrofitClient.apiService.upCourseEvent(map) },
            { liveData.value = it }
        )
    }


    //上传打卡
    fun startFaceCheck(
        id: String,
        detectionDataFrom: String,
        recordId: String,
        vodPoint: String,
        content: String,
        state: String,
        images: String,
        score: String,
        address: String,
        latitude: Double,
        longitude: Double,
        livedata: MutableLiveData<StartCheckFaceBean>
    ) {
        launch(
            {
                // The service argument order differs from this method's. Location comes before
                // images and score, and detectionDataFrom is last. Passing them in parameter order
                // would silently swap string fields.
                RetrofitClient.apiService.startFaceCheck(
                    id,
                    recordId,
                    vodPoint,
                    content,
                    state,
                    address,
                    latitude,
                    longitude,
                    images,
                    score,
                    detectionDataFrom
                )
            },
            { livedata.value = it }
        )
    }

    fun getTestTopic(
        questionId: String,
        liveData: MutableLiveData<TestTopicBean>
    ) {
        launch(
            { RetrofitClient.apiService.getTestTopic(questionId) },
            { liveData.value = it }
        )
    }

    fun submitTestTopic(
        recordId: String,
        examId: String,
        paperName: String,
        classId: String,
        myOptions: List<SubmitAnswerBean.Options>,
        livaData: MutableLiveData<LogoutBean>
    ) {
        launch(
            { RetrofitClient.apiService.submitTestTopic(recordId, examId, paperName, classId, myOptions) },
            { livaData.value = it }
        )
    }


    fun queryIsPay(
        courseId: String,
        livaData: MutableLiveData<LogoutBean>
    ) {
        launch(
            { RetrofitClient.apiService.queryIsPay(courseId) },
            { livaData.value = it }
        )
    }

    fun getPurchaseCourse(
        cursor: String,
        livaData: MutableLiveData<PurchaseCourseBean>
    ) {
        launch(
            { RetrofitClient.apiService.getPurchaseCourse(cursor) },
            { livaData.value = it }
        )
    }

    fun addCourseToUser(
        courseId: String,
        liveData: MutableLiveData<AddCourseToUserBean>
    ) {
        val map = HashMap<String, String>()
        // The course id is sent under the key spreadId. The user id comes from the cache with no
        // empty check, unlike getTaskList, so an empty id is sent as is.
        map["spreadId"] = courseId
        map["userId"] = CacheUtil.getAccountId()
        launch(
            { RetrofitClient.apiService.addCourseToUser(map) },
            { liveData.value = it }
        )
    }

    fun addClassToUser(
        classId: String,
        liveData: MutableLiveData<AddCourseToUserBean>
    ) {
        val map = HashMap<String, String>()
        map["classId"] = classId
        // This endpoint names the user field accountId, while addCourseToUser uses userId for the
        // same cached value.
        map["accountId"] = CacheUtil.getAccountId()
        launch(
            { RetrofitClient.apiService.addClassToUser(map) },
            { liveData.value = it }
        )
    }

    fun addCourseEvaluate(
        spreadId: String,
        content: String,
        finalScore: String,
        livaData: MutableLiveData<AddEvaluateBean>
    ) {
        val map = HashMap<String, String>()
        map["userId"] = CacheUtil.getAccountId()
        map["spreadId"] = spreadId
        map["content"] = content
        map["finalScore"] = finalScore
        // The body is sent as a single JSON string rather than as the map, for example
        // {"userId":"7","spreadId":"3","content":"ok","finalScore":"5"}.
        val s = GsonUtils.toJson(map)
        launch(
            { RetrofitClient.apiService.addCourseEvaluate(s) },
            { livaData.value = it }
        )
    }


    fun getCourseEvaluate(
        spreadId: String,
        cursor: String,
        livaData: MutableLiveData<CourseEvaluateBean>
    ) {
        launch(
            { RetrofitClient.apiService.getCourseEvaluate(spreadId, cursor) },
            { livaData.value = it }
        )
    }

    fun gainUserIsEvaluate(spreadId: String, livaData: MutableLiveData<GainUserIsEvaluateBean>) {
        launch(
            { RetrofitClient.apiService.gainUserIsEvaluate(spreadId) },
            { livaData.value = it }
        )
    }


    fun createOrder(
        coursePayBean: CoursePayBean,
        type: String,
        livaData: MutableLiveData<CreateOrderBean>
    ) {
        // The whole bean is serialized with Gson, so renaming its fields changes the JSON the
        // server receives.
        val json = GsonUtils.toJson(coursePayBean)
        launch(
            { RetrofitClient.apiService.createOrder(type, json) },
            { livaData.value = it }
        )
    }

    fun gainPayInfo(
        id: String,
        livaData: MutableLiveData<PayInfoBean>
    ) {
        val map = HashMap<String, String>()
        map["id"] = id
        // This produces a one-field JSON body, for example id "42" becomes {"id":"42"}. balancePay
        // and createWxOrder build the same shape.
        val json = GsonUtils.toJson(map)
        launch(
            { RetrofitClient.apiService.gainPayInfo(json) },
            { livaData.value = it }
        )
    }

    fun balancePay(
        id: String,
        livaData: MutableLiveData<BalancePayBean>
    ) {
        val map = HashMap<String, String>()
        map["id"] = id
        val json = GsonUtils.toJson(map)
        launch(
            { RetrofitClient.apiService.balancePay(json) },
            { livaData.value = it }
        )
    }


    fun createWxOrder(
        id: String,
        livaData: MutableLiveData<WxPayBean>
    ) {
        val map = HashMap<String, String>()
        map["id"] = id
        val json = GsonUtils.toJson(map)
        launch(
            { RetrofitClient.apiService.createWxOrder(json) },
            { livaData.value = it }
        )
    }

    fun getOfflineClassList(
        cursor: String,
        name: String,
        liveData: MutableLiveData<OffLineClassListBean>
    ) {
        launch(
            { RetrofitClient.apiService.getOfflineClassList(cursor, name) },
            { liveData.value = it }
        )
    }

    fun getOfflineClassCourse(
        cursor: String,
        id: String,
        liveData: MutableLiveData<OfflineClassCourseBean>
    ) {
        // The service takes id before cursor, the reverse of this method's parameters.
        launch(
            { RetrofitClient.apiService.getOfflineClassCourse(id, cursor) },
            { liveData.value = it }
        )
    }

    fun getOfflineClassSignCode(
        id: String,scheduleName: String,
        liveData: MutableLiveData<OfflineQRBean>
    ) {
        launch(
            { RetrofitClient.apiService.getOfflineClassSignCode(id,scheduleName) },
            { liveData.value = it }
        )
    }
    //是否评论课程
    fun getUserIsEvaluate(
        spreadId: String, liveData: MutableLiveData<LogoutBean>
    ) {
        launch(
            { RetrofitClient.apiService.getUserIsEvaluate(spreadId) },
            { liveData.value = it }
        )
    }
    fun getOfflineEvaluate(
        id: String,liveData: MutableLiveData<OfflineEvaluateSubmiteBean>
    ) {
        launch(
            { RetrofitClient.apiService.getOfflineEvaluate(id) },
            { liveData.value = it }
        )
    }
    fun saveOfflineEvaluate(
        scoreAttr : OfflineRatingBean, content: String,
        spreadId: String, liveData: MutableLiveData<OfflineEvaluateSubmiteBean>
    ) {
        val map = HashMap<String, String>()
        // Unlike saveOfflineClassSign, the user id here is read from the cache rather than passed
        // in.
        map["userId"] =CacheUtil.getAccountId()
        map["spreadId"]=spreadId
        map["content"] = content
        // scoreAttr is nested as a JSON string inside a form map, so the server receives it
        // encoded twice and must parse that field separately.
        val json = GsonUtils.toJson(scoreAttr)
        map["scoreAttr"]=json
        launch(
            { RetrofitClient.apiService.saveOfflineEvaluate(map) },
            { liveData.value = it }
        )
    }


    fun saveOfflineClassSign(id:String,
        accountId:String,scheduleName:String,
        liveData: MutableLiveData<LogoutBean>
    ) {
        val map = HashMap<String, String>()
        map["classId"] =id
        // The user id comes from the caller here, not from CacheUtil, so it can differ from the
        // cached account.
        map["userId"] =accountId
        // Location is read from LocationService at call time with no wait for a fresh fix, so the
        // last stored values are sent. Longitude goes under the key lot.
        map["lat"] = LocationService.latitude.toString()
        map["lot"]=LocationService.longitude.toString()
        map["checkinPlace"] = LocationService.address.toString()
        map["scheduleName"] = scheduleName
        launch(
            { RetrofitClient.apiService.saveOfflineClassSign(map) },
            { liveData.value = it }
        )
    }


    // 我的课程 startTime,cursor
    fun getMyCourseList(
        startTime: String,
        cursor:String,
        livaData: MutableLiveData<MyCourseListBean>
    ) {
        launch(
            { RetrofitClient.apiService.getMyCourseList(startTime,cursor) },
            { livaData.value = it }
        )
    }


    // 课程签到列表 classId,courseId,endTime,courseName,cursor
    fun getCourseSignList(
        classId: String,courseId: String,endTime:String,courseName:String,
        cursor:String,
        livaData: MutableLiveData<MyCourseSignBean>
    ) {
        launch(
            { RetrofitClient.apiService.getCourseSignList(classId,courseId,endTime,courseName,cursor) },
            { livaData.value = it }
        )
    }


    // 查询班级配置
    fun queryClassAllocation(
        id: String,code: String,
        livaData: MutableLiveData<ClassConfigBean>
    ) {
        launch(
            { RetrofitClient.apiService.queryClassAllocation(id,code) },
            { livaData.value = it }
        )
    }



}
