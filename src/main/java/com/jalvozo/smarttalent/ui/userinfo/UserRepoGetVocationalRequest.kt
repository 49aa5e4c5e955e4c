/*
 * Suspends while the API service fetches vocational details for the given id.
 */
package com.jalvozo.smarttalent.ui.userinfo

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager

suspend fun fetchVocational(id: String) =
    RetrofitManager.getApiService(ApiService::class.java).getVocational(
        id = id
    )
