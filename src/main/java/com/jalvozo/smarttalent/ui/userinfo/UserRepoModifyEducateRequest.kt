/*
 * Sends an OkHttp request body built by the caller to modifyEducate and suspends until the result
 * arrives.
 */
package com.jalvozo.smarttalent.ui.userinfo

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager
import okhttp3.RequestBody

suspend fun modifyEducateRequest(body: RequestBody) =
    RetrofitManager.getApiService(ApiService::class.java).modifyEducate(body = body)
