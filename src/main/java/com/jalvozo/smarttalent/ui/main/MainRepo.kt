package com.jalvozo.smarttalent.ui.main

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.bean.ApplyLiveBean
import com.jalvozo.smarttalent.bean.ApplyLiveListBean
import com.jalvozo.smarttalent.bean.HomeLiveRoomBean
import com.jalvozo.smarttalent.bean.RecommendClassBean
import com.jalvozo.smarttalent.bean.RecommendCourseBean
import com.jalvozo.smarttalent.bean.TabItemBean
import com.jalvozo.smarttalent.http.RetrofitManager

class MainRepo {

    suspend fun getHomeContents(
        cursor: String,
        appCode: String,
        livaData: MutableLiveData<HomeLiveRoomBean>
    ) {
        val apiService = RetrofitManager.getApiService(ApiService::class.java)
        // Arguments are positional: appCode goes first, the reverse of this method's own parameter
        // order.
        val bean = apiService.getHomeContents(appCode,  cursor)
        // postValue may be called off the main thread; if several values are posted before it
        // runs, observers see only the last. A failed request throws before this line, so nothing
        // is posted and the error reaches the caller.
        livaData.postValue(bean)
    }

    suspend fun getHomeMenu(
        parentId: String,
        livaData: MutableLiveData<TabItemBean>
    ) {
        val apiService = RetrofitManager.getApiService(ApiService::class.java)
        val bean = apiService.getHomeMenu(parentId=parentId)
        livaData.postValue(bean)
    }

    suspend fun getInformation(
        liveData: MutableLiveData<List<ApplyLiveBean>>
    ) {
        val apiService = RetrofitManager.getApiService(ApiService::class.java)
        val list = apiService.getInformation()
        liveData.postValue(list)
    }

    suspend fun getLiveList(
        startTime: String,
        livaData: MutableLiveData<ApplyLiveListBean>
    ) {
        val apiService = RetrofitManager.getApiService(ApiService::class.java)
        // Status is always "1"; only startTime varies between calls.
        val bean = apiService.getLiveList(
            status = "1",
            startTime = startTime
        )
        livaData.postValue(bean)
    }

    suspend fun getMoreClass(
        cursor: String,
        businessCode: String,
        livaData: MutableLiveData<RecommendClassBean>,
    ) {
        val apiService = RetrofitManager.getApiService(ApiService::class.java)
        val bean = apiService.getMoreClass(businessCode = businessCode, cursorTime = cursor)
        livaData.postValue(bean)
    }

    /**
     * Unlike the other calls, this one returns the result to the caller instead of posting it.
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
            apiService.getMoreCourseOrClass(
                businessCode,
                cursorTime = cursor,
                learningWay = parameter,
            )
        } else{
            apiService.getMoreCourseOrClassDes(
                businessCode,
                cursorTime = cursor,
                learningWay = parameter,
            )
        }
    }
}
