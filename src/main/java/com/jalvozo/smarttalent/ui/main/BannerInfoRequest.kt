/*
 * Suspends to fetch the banner detail for the stored id through getBannerInfo, and lets any
 * failure of the call reach the caller.
 */
package com.jalvozo.smarttalent.ui.main

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.bean.EducationInfoBean
import com.jalvozo.smarttalent.http.RetrofitManager

internal class BannerInfoRequest(private val id: String) {
    suspend fun load(): EducationInfoBean {
        return RetrofitManager.getApiService(ApiService::class.java).getBannerInfo(id)
    }
}
