/*
 * Sends spreadId to the user-evaluation endpoint and posts the reply, cast to LogoutBean, to the
 * LiveData.
 */
package com.jalvozo.smarttalent.ui.online

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.bean.LogoutBean
import com.jalvozo.smarttalent.http.RetrofitManager

internal suspend fun getUserIsEvaluate(liveData: MutableLiveData<LogoutBean>, spreadId: String) {
    val service = RetrofitManager.getApiService(ApiService::class.java)
    // A reply of another type makes the cast throw, so nothing is posted.
    liveData.postValue(service.getUserIsEvaluate(spreadId) as LogoutBean)
}
