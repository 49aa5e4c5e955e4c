package com.jalvozo.smarttalent.ui.online

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.bean.MyCourseListBean
import com.jalvozo.smarttalent.bean.OffLineClassListBean
import com.jalvozo.smarttalent.bean.OfflineClassCourseBean
import com.jalvozo.smarttalent.bean.OfflineEvaluateSubmiteBean
import com.jalvozo.smarttalent.bean.OfflineQRBean
import com.jalvozo.smarttalent.bean.OnLineVideoPathBean
import com.jalvozo.smarttalent.http.RetrofitManager

// Each call fetches from the API and posts the result to the given LiveData.
class OnLineRepo {
    /**
     * startTime and cursor are passed to the API as given; nothing here checks them for empty
     * values.
     */
    suspend fun getMyCourseList(startTime: String, cursor: String, livaData: MutableLiveData<MyCourseListBean>) {
        // getApiService is called on every request rather than being kept by the repository.
        val request: suspend () -> MyCourseListBean = {
            RetrofitManager
                .getApiService(ApiService::class.java).getMyCourseList(
                    startTime = startTime,
                    cursor = cursor)
        }
        // postValue hands the value to the main thread, so this can run on any dispatcher; if
        // several posts land before the main thread handles them, observers see only the last.
        val post: suspend (MyCourseListBean) -> Unit =
            { myCourseListBean: MyCourseListBean -> livaData.postValue(myCourseListBean) }
        // If request() throws, post never runs: the LiveData keeps its previous value and the
        // exception reaches the calling coroutine. Every method here follows this order.
        post(request())
    }

    suspend fun getOfflineClassList(cursor: String, name: String, liveData: MutableLiveData<OffLineClassListBean>) {
        val request: suspend () -> OffLineClassListBean = {
            RetrofitManager
                .getApiService(ApiService::class.java).getOfflineClassList(cursor, name)
        }
        val post: suspend (OffLineClassListBean) -> Unit =
            { offLineClassListBean: OffLineClassListBean -> liveData.postValue(offLineClassListBean) }
        post(request())
    }

    /**
     * The returned OfflineQRBean reaches observers only through liveData; nothing is returned to
     * the caller.
     */
    suspend fun getOfflineClassSignCode(id: String, scheduleName: String, liveData: MutableLiveData<OfflineQRBean>) {
        val request: suspend () -> OfflineQRBean = {
            RetrofitManager
                .getApiService(ApiService::class.java).getOfflineClassSignCode(id, scheduleName)
        }
        val post: suspend (OfflineQRBean) -> Unit =
            { offlineQRBean: OfflineQRBean -> liveData.postValue(offlineQRBean) }
        post(request())
    }

    suspend fun getOfflineEvaluate(id: String, liveData: MutableLiveData<OfflineEvaluateSubmiteBean>) {
        val request: suspend () -> OfflineEvaluateSubmiteBean = {
            RetrofitManager
                .getApiService(ApiService::class.java).getOfflineEvaluate(id)
        }
        val post: suspend (OfflineEvaluateSubmiteBean) -> Unit =
            { offlineEvaluateSubmiteBean: OfflineEvaluateSubmiteBean -> liveData.postValue(offlineEvaluateSubmiteBean) }
        post(request())
    }

    suspend fun getOfflineClassCourse(id: String, cursor: String, liveData: MutableLiveData<OfflineClassCourseBean>) {
        val request: suspend () -> OfflineClassCourseBean = {
            RetrofitManager
                .getApiService(ApiService::class.java).getOfflineClassCourse(id, cursor)
        }
        val post: suspend (OfflineClassCourseBean) -> Unit =
            { offlineClassCourseBean: OfflineClassCourseBean -> liveData.postValue(offlineClassCourseBean) }
        post(request())
    }

    suspend fun getCourseVideoPath(id: String, livedata: MutableLiveData<OnLineVideoPathBean>) {
        val request: suspend () -> OnLineVideoPathBean = {
            RetrofitManager
                .getApiService(ApiService::class.java).getCourseVideoPath(id)
        }
        val post: suspend (OnLineVideoPathBean) -> Unit =
            { onLineVideoPathBean: OnLineVideoPathBean -> livedata.postValue(onLineVideoPathBean) }
        post(request())
    }
}
