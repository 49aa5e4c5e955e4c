/*
 * Wraps the app's course, class, exam, evaluation, payment and sign-in requests so that a screen
 * can start each one and receive the outcome through a MutableLiveData it supplies. The public
 * methods build the request arguments, sometimes as a map or as a Gson JSON string, and pass
 * launch from BaseRepository one block that performs the request and one that handles its result.
 * The coroutine scope and error LiveData given to the constructor go straight to BaseRepository.
 * Some methods also read the account id from CacheUtil, or the position from LocationService, at
 * the moment they are called.
 */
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
 * The scope and error LiveData are held only by BaseRepository; this class keeps no fields of its
 * own.
 */
class OnLineRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepository(coroutineScope, errorLiveData) {

    /**
     * The request block's value is assigned to liveData.value unchanged, so observers see exactly
     * what fetchCourseDetails returns.
     */
    fun getCourseDetails(id: String, liveData: MutableLiveData<OnLineCourseDetailBean>) {
        launch(
            { fetchCourseDetails(id) },
            { liveData.value = it }
        )
    }

    fun getClassDetails(id: String, liveData: MutableLiveData<OnLineCourseDetailBean>) {
        launch(
            { fetchClassDetails(id) },
            { liveData.value = it }
        )
    }

    fun getCatalog(
        id: String,
        classId: String,
        livedata: MutableLiveData<OnLineCatalogBean>
    ) {
        // The inner getCatalog takes two arguments, so it resolves to a different function than
        // this three-argument method rather than calling itself.
        launch(
            { getCatalog(id, classId) },
            { livedata.value = it }
        )
    }

    fun getClassCatalog(
        id: String,
        classId: String,
        livedata: MutableLiveData<OnLineCatalogBean>
    ) {
        // As with getCatalog, the two-argument call inside the block is a separate function, not a
        // call back into this one.
        launch(
            { getClassCatalog(id, classId) },
            { livedata.value = it }
        )
    }

    fun getCourseVideoPath(
        url: String,
        classId: String,
        type: String,
        livedata: MutableLiveData<OnLineVideoPathBean>
    ) {
        // The parameters arrive as url, classId, type, but the request receives them as type, url,
        // classId, so keep that order if either signature changes.
        launch(
            { fetchCourseVideoPath(type, url, classId) },
            { livedata.value = it }
        )
    }


    fun getTaskList(
        pager: String,
        livafata: MutableLiveData<OnLineTaskBean>
    ) {
        // With no cached account id, nothing is launched and livafata keeps its previous value, so
        // observers get no update and no error.
        if (CacheUtil.getAccountId().isEmpty()) return
        launch(
            // the piece posts the result itself
            { getTaskList(livafata, pager) },
            { }
        )
    }


    fun getTaskCourse(
        pager: String,
        showTaskCourse: Boolean,
        classId: String,
        livaData: MutableLiveData<OnLineTaskDetailsBean>
    ) {
        launch(
            // the piece posts the result itself
            { getTaskCourse(livaData, showTaskCourse, classId, pager) },
            { }
        )
    }

    fun getClassContainCourse(
        classId: String,
        livaData: MutableLiveData<OnLineTaskDetailsBean>
    ) {
        launch(
            { getClassContainCourse(classId) },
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
        val map = mutableMapOf<String, String>()
        map["recordId"] = recordId
        map["type"] = type
        map["vodPoint"] = vodPoint
        // The three values travel as a string map, so vodPoint must already be formatted as text
        // by the caller.
        launch(
            { requestUpCourseEvent(map) },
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
                // The arguments are reordered on the way in: images and score follow longitude,
                // and detectionDataFrom, the second parameter here, is passed last.
                startFaceCheck(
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
            // the piece posts the result itself
            { getTestTopic(liveData, questionId) },
            { }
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
        // The selected options list is handed over as given; nothing here checks that it is
        // non-empty.
        launch(
            { submitTestTopic(recordId, examId, paperName, classId, myOptions) },
            { livaData.value = it }
        )
    }


    fun queryIsPay(
        courseId: String,
        livaData: MutableLiveData<LogoutBean>
    ) {
        launch(
            { queryIsPay(courseId) },
            { livaData.value = it }
        )
    }

    fun getPurchaseCourse(
        cursor: String,
        livaData: MutableLiveData<PurchaseCourseBean>
    ) {
        // The cursor is passed through for paging, and the block writes into livaData itself,
        // which is why the result block does nothing.
        launch(
            // the piece posts the result itself
            { getPurchaseCourse(livaData, cursor) },
            { }
        )
    }

    fun addCourseToUser(
        courseId: String,
        liveData: MutableLiveData<AddCourseToUserBean>
    ) {
        // The courseId is sent under the key spreadId, and userId comes from the cache at call
        // time, so an empty cached id is sent as is.
        val map = HashMap<String, Any>()
        map["spreadId"] = courseId
        map["userId"] = CacheUtil.getAccountId()
        // The result goes through postAddCourseToUserResult instead of a direct assignment, so any
        // handling of the response happens there.
        launch(
            { addCourseToUserRequest(map) },
            { postAddCourseToUserResult(it, liveData) }
        )
    }

    fun addClassToUser(
        classId: String,
        liveData: MutableLiveData<AddCourseToUserBean>
    ) {
        // This map uses accountId as the key for the user, unlike addCourseToUser, which uses
        // userId.
        val map = HashMap<String, Any>()
        map["classId"] = classId
        map["accountId"] = CacheUtil.getAccountId()
        launch(
            { addClassToUserRequest(map) },
            { postAddClassToUserResult(it, liveData) }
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
        // The map is serialized before launch, so the request body is fixed at this point; for
        // spreadId "7" and finalScore "5", it becomes a flat JSON object with the four string
        // fields.
        val s = GsonUtils.toJson(map)
        launch(
            { addCourseEvaluateRequest(s) },
            { postAddCourseEvaluateResult(it, livaData) }
        )
    }


    fun getCourseEvaluate(
        spreadId: String,
        cursor: String,
        livaData: MutableLiveData<CourseEvaluateBean>
    ) {
        // The cursor selects the page of evaluations for the given spreadId, and each response
        // replaces the LiveData value rather than appending to it.
        launch(
            { fetchCourseEvaluate(spreadId, cursor) },
            { livaData.value = it }
        )
    }

    fun gainUserIsEvaluate(spreadId: String, livaData: MutableLiveData<GainUserIsEvaluateBean>) {
        launch(
            { gainUserIsEvaluate(spreadId) },
            { livaData.value = it }
        )
    }


    fun createOrder(
        coursePayBean: CoursePayBean,
        type: String,
        livaData: MutableLiveData<CreateOrderBean>
    ) {
        // The pay bean is turned into JSON right away, so changes made to coursePayBean after this
        // call do not reach the order request.
        val json = GsonUtils.toJson(coursePayBean)
        launch(
            { createOrderRequest(type, json) },
            { livaData.value = it }
        )
    }

    fun gainPayInfo(
        id: String,
        livaData: MutableLiveData<PayInfoBean>
    ) {
        // The id is wrapped in a one-key object, so id "42" is sent as the JSON string
        // {"id":"42"}.
        val map = HashMap<String, String>()
        map["id"] = id
        val json = GsonUtils.toJson(map)
        launch(
            { gainPayInfo(json) },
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
        // The same single-key id JSON is used here, and postBalancePayResult decides what reaches
        // livaData.
        launch(
            { balancePayRequest(json) },
            { postBalancePayResult(it, livaData) }
        )
    }


    fun createWxOrder(
        id: String,
        livaData: MutableLiveData<WxPayBean>
    ) {
        val map = HashMap<String, String>()
        map["id"] = id
        val json = GsonUtils.toJson(map)
        // The result is cast to WxPayBean before posting; a value of any other type would throw
        // ClassCastException here.
        launch(
            { createWxOrderRequest(json) },
            { livaData.value = it as WxPayBean }
        )
    }

    fun getOfflineClassList(
        cursor: String,
        name: String,
        liveData: MutableLiveData<OffLineClassListBean>
    ) {
        // The API is called directly here, with no helper in between, and cursor and name are
        // passed in the same order as the parameters.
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
        // The API takes id before cursor, the reverse of this method's parameter order.
        launch(
            { RetrofitClient.apiService.getOfflineClassCourse(id, cursor) },
            { liveData.value = it }
        )
    }

    fun getOfflineClassSignCode(
        id: String,scheduleName: String,
        liveData: MutableLiveData<OfflineQRBean>
    ) {
        // The class id and schedule name together select the code; the response is posted as is.
        launch(
            { RetrofitClient.apiService.getOfflineClassSignCode(id,scheduleName) },
            { liveData.value = it }
        )
    }
    //是否评论课程
    fun getUserIsEvaluate(
        spreadId: String, liveData: MutableLiveData<LogoutBean>
    ) {
        // The answer arrives as a LogoutBean, the same type used for other yes/no style replies in
        // this class.
        launch(
            { RetrofitClient.apiService.getUserIsEvaluate(spreadId) },
            { liveData.value = it }
        )
    }
    fun getOfflineEvaluate(
        id: String,liveData: MutableLiveData<OfflineEvaluateSubmiteBean>
    ) {
        // The id is passed straight to the API, and the response is posted as an
        // OfflineEvaluateSubmiteBean.
        launch(
            { RetrofitClient.apiService.getOfflineEvaluate(id) },
            { liveData.value = it }
        )
    }
    fun saveOfflineEvaluate(
        scoreAttr : OfflineRatingBean, content: String,
        spreadId: String, liveData: MutableLiveData<OfflineEvaluateSubmiteBean>
    ) {
        val map = HashMap<String, Any>()
        map["userId"] =CacheUtil.getAccountId()
        map["spreadId"]=spreadId
        map["content"] = content
        // The rating object is serialized to a JSON string and stored as one string value, so
        // scoreAttr is sent as text nested inside the map, not as an object.
        val json = GsonUtils.toJson(scoreAttr)
        map["scoreAttr"]=json
        launch(
            { saveOfflineEvaluate(map) },
            { liveData.value = it }
        )
    }


    fun saveOfflineClassSign(id:String,
        accountId:String,scheduleName:String,
        liveData: MutableLiveData<LogoutBean>
    ) {
        // Unlike most methods here, the user id comes from the caller instead of CacheUtil.
        val map = HashMap<String, Any>()
        map["classId"] =id
        map["userId"] =accountId
        // The coordinates and address are read from LocationService when this runs and stored as
        // strings, so a stale or unset position is sent as whatever it reports then.
        map["lat"] = LocationService.getLatitude().toString()
        map["lot"]=LocationService.getLongitude().toString()
        map["checkinPlace"] = LocationService.getAddress().toString()
        map["scheduleName"] = scheduleName
        launch(
            { saveOfflineClassSign(map) },
            { liveData.value = it }
        )
    }


    // 我的课程 startTime,cursor
    fun getMyCourseList(
        startTime: String,
        cursor:String,
        livaData: MutableLiveData<MyCourseListBean>
    ) {
        // Named arguments make the startTime and cursor mapping explicit regardless of the API's
        // parameter order.
        launch(
            { RetrofitClient.apiService.getMyCourseList(startTime = startTime, cursor = cursor) },
            { livaData.value = it }
        )
    }


    // 课程签到列表 classId,courseId,endTime,courseName,cursor
    fun getCourseSignList(
        classId: String,courseId: String,endTime:String,courseName:String,
        cursor:String,
        livaData: MutableLiveData<MyCourseSignBean>
    ) {
        // All five filters are forwarded in parameter order, and each result replaces the previous
        // value.
        launch(
            { fetchCourseSignList(classId,courseId,endTime,courseName,cursor) },
            { livaData.value = it }
        )
    }


    // 查询班级配置
    fun queryClassAllocation(
        id: String,code: String,
        livaData: MutableLiveData<ClassConfigBean>
    ) {
        // As in createWxOrder, the result is cast before posting, and a value of another type
        // would throw ClassCastException.
        launch(
            { queryClassAllocation(id,code) },
            { livaData.value = it as ClassConfigBean }
        )
    }



}
