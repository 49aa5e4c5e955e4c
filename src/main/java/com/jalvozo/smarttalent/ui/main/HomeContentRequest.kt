/*
 * Suspends to load one page of home course content through getHomeContent.
 */
package com.jalvozo.smarttalent.ui.main

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.bean.HomeCourseBean
import com.jalvozo.smarttalent.http.RetrofitManager

internal class HomeContentRequest(private val pageCursor: String, private val appCode: String) {
    suspend fun load(): HomeCourseBean {
        // getHomeContent takes appCode first, which is the reverse of this constructor's parameter
        // order.
        return RetrofitManager.getApiService(ApiService::class.java)
            .getHomeContent(appCode, pageCursor)
    }
}
