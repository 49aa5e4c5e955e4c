/*
 * Requests member info by serial number and returns the API call's result unchanged.
 */
package com.jalvozo.smarttalent.ui.userinfo

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager

suspend fun fetchMemberInfo(serialNumber: String) =
    RetrofitManager.getApiService(ApiService::class.java).memberInfo(
        serialNumber = serialNumber
    )
