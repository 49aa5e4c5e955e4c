/*
 * Requests one page of online tasks for the given cursor and posts the result to the LiveData.
 */
package com.jalvozo.smarttalent.ui.online

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.bean.OnLineTaskBean
import com.jalvozo.smarttalent.http.RetrofitManager

internal suspend fun getTaskList(liveData: MutableLiveData<OnLineTaskBean>, pager: String) {
    val service = RetrofitManager.getApiService(ApiService::class.java)
    // postValue allows calling from a background thread.
    liveData.postValue(service.getOnLineTask(cursor = pager) as OnLineTaskBean)
}
