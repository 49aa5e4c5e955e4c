/*
 * Sends an education request body through the shared Retrofit ApiService and returns the
 * addEducate result.
 */
package com.jalvozo.smarttalent.ui.userinfo

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager
import okhttp3.RequestBody

suspend fun addEducateCall(body: RequestBody) =
    RetrofitManager.getApiService(ApiService::class.java).addEducate(body)
