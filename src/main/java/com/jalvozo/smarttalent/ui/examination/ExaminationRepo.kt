/*
 * Loads and submits examination data through the Retrofit ApiService. Every method hands the
 * inherited launch two lambdas: the first builds and sends one request, and the second posts the
 * response into a LiveData that the caller supplies. The repository keeps no state of its own. The
 * account id is read from CacheUtil when each request runs, so an account switch affects the next
 * call without rebuilding the repo. The methods do not depend on each other and can be called in
 * any order.
 */
package com.jalvozo.smarttalent.ui.examination

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.base.BaseRepository
import com.jalvozo.smarttalent.bean.CompleteExamBean
import com.jalvozo.smarttalent.bean.CompleteExamDetailBean
import com.jalvozo.smarttalent.bean.LogoutBean
import com.jalvozo.smarttalent.bean.StartCheckFaceBean
import com.jalvozo.smarttalent.bean.StartExamDataBean
import com.jalvozo.smarttalent.bean.StayExaminationBean
import com.jalvozo.smarttalent.bean.StudentSignInfoBean
import com.jalvozo.smarttalent.bean.StudentSignUpBean
import com.jalvozo.smarttalent.bean.TopicDetailBean
import com.jalvozo.smarttalent.http.ApiException
import com.jalvozo.smarttalent.http.RetrofitManager
import com.jalvozo.smarttalent.util.CacheUtil
import com.jalvozo.smarttalent.util.RequestUtil
import kotlinx.coroutines.CoroutineScope

/**
 * The scope and the error LiveData go straight to BaseRepository, which runs the launched work.
 */
class ExaminationRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepository(coroutineScope, errorLiveData) {
    fun getStayExamination(
        cursor: String,
        checkStatus: String,
        liveData: MutableLiveData<StayExaminationBean>
    ) {
        // CacheUtil.getAccountId() is evaluated inside the request lambda, so it is read when
        // launch runs the block rather than when this method is called.
        launch({
            RetrofitManager.getApiService(
                ApiService::class.java
            ).getAssessment(
                CacheUtil.getAccountId(),
                cursor,
                "15",
                checkStatus,
                "true"
            )
        }, {
            // postValue can be called from a background thread. If several values are posted
            // before the main thread runs, observers receive only the last one.
            liveData.postValue(it)
        })
    }

    /**
     * The fixed string arguments here are sent exactly as written, and the cursor comes from the
     * caller for paging.
     */
    fun getCompleteExam(cursor: String, liveData: MutableLiveData<CompleteExamBean>) {
        launch({
            RetrofitManager.getApiService(
                ApiService::class.java
            ).getCompleteExam(
                CacheUtil.getAccountId(),
                cursor,
                "15",
                "true",
                "updateTime"
            )
        }, {
            liveData.postValue(it)
        })
    }

    fun getTopic(
        id: String,
        scheduleUserId: String,
        liveData: MutableLiveData<TopicDetailBean>
    ) {
        launch({ RetrofitManager.getApiService(ApiService::class.java).getTopic(id, scheduleUserId) },
            {
                liveData.postValue(it)
            })
    }

    /**
     * The caller passes a JSON string that is already serialized, and this method sends it
     * unchanged as the request body.
     */
    fun submitAnswer(body: String, liveData: MutableLiveData<LogoutBean>) {
        launch({
            // The body is wrapped inside the launched block, so any failure from getBody happens
            // in the same place as the network call.
            val requestBody = RequestUtil.getBody(body)
            RetrofitManager.getApiService(ApiService::class.java).submitAnswer(requestBody)
        }, {
            liveData.postValue(it)
        })
    }

    fun getCompleteDetail(
        id: String,
        liveData: MutableLiveData<CompleteExamDetailBean>
    ) {
        launch({ RetrofitManager.getApiService(ApiService::class.java).getCompleteDetail(id) },
            {
                liveData.postValue(it)
            })
    }

    fun getTestTopicCompleteDetail(
        id: String,
        classId: String,
        liveData: MutableLiveData<CompleteExamDetailBean>
    ) {
        launch({
            // Values are nullable because getAccountId() may return null, while the map itself
            // accepts null entries.
            val map = mutableMapOf<String, String?>()
            map["accountId"] = CacheUtil.getAccountId()
            map["examId"] = id
            map["classId"] = classId
            // The map is serialized to one JSON object such as
            // {"accountId":…,"examId":…,"classId":…} before it is wrapped as the body.
            val body = RequestUtil.getBody(GsonUtils.toJson(map))
            RetrofitManager.getApiService(ApiService::class.java).getTestTopicCompleteDetail(body)
        }, {
            liveData.postValue(it)
        })
    }

    fun getStartExamination(
        id: String,
        liveData: MutableLiveData<StartExamDataBean>
    ) {
        launch({
            RetrofitManager.getApiService(
                ApiService::class.java
            ).getStartExamination(id)
        }, {
            liveData.postValue(it)
        })
    }

    fun startFaceCheck(
        id: String,
        recordId: String,
        content: String,
        state: String,
        images: String,
        score: String,
        address: String,
        latitude: Double,
        longitude: Double,
        liveData: MutableLiveData<StartCheckFaceBean>
    ) {
        launch({
            // The map uses Any so one JSON object can mix types. In this object, "type" is
            // serialized as the string "1", while "detectionDataFrom" below becomes the number 1.
            val map = mutableMapOf<String, Any>()
            map["id"] = id
            map["recordId"] = recordId
            map["type"] = "1"
            map["content"] = content
            map["state"] = state
            map["images"] = images
            map["score"] = score
            map["address"] = address
            // Latitude and longitude stay Double, so Gson writes them as JSON numbers, for example
            // 30.25 rather than "30.25".
            map["latitude"] = latitude
            map["longitude"] = longitude
            map["detectionDataFrom"] = 1
            val body = RequestUtil.getBody(GsonUtils.toJson(map))
            RetrofitManager.getApiService(
                ApiService::class.java
            ).startFaceCheck(body)
        }, {
            liveData.postValue(it)
        })
    }

    fun getExamArrange(cursor: String, liveData: MutableLiveData<StudentSignUpBean>) {
        launch({ RetrofitManager.getApiService(ApiService::class.java).getExamArrange(cursor) },
            {
                liveData.postValue(it)
            })
    }

    fun getStudentRq(id: String, liveData: MutableLiveData<LogoutBean>) {
        launch({
            RetrofitManager.getApiService(
                ApiService::class.java
            ).getStudentRq(id)
        }, {
            liveData.postValue(it)
        })
    }

    fun putRqSignUp(
        string: String,
        liveData: MutableLiveData<LogoutBean>
    ) {
        // Unlike submitAnswer, the string goes to putRqSignUp directly without being wrapped by
        // RequestUtil.getBody.
        launch({
            RetrofitManager.getApiService(
                ApiService::class.java
            ).putRqSignUp(string)
        }, {
            liveData.postValue(it)
        })
    }

    fun getStudentList(
        cursor: String,
        examScheduleId: String,
        liveData: MutableLiveData<StudentSignInfoBean>
    ) {
        // The three literal arguments are fixed strings, and only the cursor and the
        // examScheduleId vary from call to call.
        launch({
            RetrofitManager.getApiService(
                ApiService::class.java
            ).getStudentList(
                cursor,
                "15",
                "false",
                examScheduleId
            )
        }, {
            liveData.postValue(it)
        })
    }
}
