/*
 * Suspends while it sends the given request body to the service's add-basics call, then returns
 * that call's result.
 */
package com.jalvozo.smarttalent.ui.userinfo

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.bean.ResumeBasicsBean
import com.jalvozo.smarttalent.http.RetrofitManager
import okhttp3.RequestBody

internal suspend fun resumeBasicsAddRequest(data: RequestBody): ResumeBasicsBean {

    // The service is fetched from RetrofitManager on every call rather than held by this function.
    val apiService = RetrofitManager.getApiService(
        ApiService::class.java
    )
    // Nothing is caught here, so any failure of the call goes to the caller.
    return apiService.resumeBasicsAdd(data)
}
