/*
 * Suspends while the API service fetches the subsidy apply list, passing the cursor through
 * unchanged.
 */
package com.jalvozo.smarttalent.ui.userinfo

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager

suspend fun fetchSubsidyApplyList(cursor: String) =
    RetrofitManager.getApiService(ApiService::class.java).getSubsidyApplyList(
        cursor = cursor
    )
