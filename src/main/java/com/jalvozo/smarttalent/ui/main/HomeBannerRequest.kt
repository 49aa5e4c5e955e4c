/*
 * Suspends to fetch the home banner for the stored menuId through getHomeBanner; exceptions from
 * the call are not caught here.
 */
package com.jalvozo.smarttalent.ui.main

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.bean.HomeBannerBean
import com.jalvozo.smarttalent.http.RetrofitManager

internal class HomeBannerRequest(private val menuId: String) {
    suspend fun load(): HomeBannerBean {
        return RetrofitManager.getApiService(ApiService::class.java).getHomeBanner(menuId)
    }
}
