/*
 * Fetches one page of class courses and posts it to the given LiveData, from either the account
 * task endpoint or the recommended-class endpoint.
 */
package com.jalvozo.smarttalent.ui.online

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.bean.OnLineTaskDetailsBean
import com.jalvozo.smarttalent.http.RetrofitManager
import com.jalvozo.smarttalent.util.CacheUtil

internal suspend fun getTaskCourse(
        liveData: MutableLiveData<OnLineTaskDetailsBean>, showTaskCourse: Boolean, classId: String, pager: String) {
    val service = RetrofitManager.getApiService(ApiService::class.java)
    // True sends the cached account id with classId and pager; false sends only classId and pager.
    val bean = if (showTaskCourse) {
        service.getOnLineTaskCourse(CacheUtil.getAccountId(), classId, pager)
    } else {
        service.getRecommendClassCourse(classId, pager)
    }
    liveData.postValue(bean as OnLineTaskDetailsBean)
}
