/*
 * Wraps a JSON string into a request body and posts it to createWxOrder, returning the response
 * untyped as Any.
 */
package com.jalvozo.smarttalent.ui.online

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager
import com.jalvozo.smarttalent.util.RequestUtil
import okhttp3.RequestBody

suspend fun createWxOrderRequest(toJson: String): Any = run {
        val apiService = RetrofitManager.getApiService(ApiService::class.java)
        val body: RequestBody = RequestUtil.getBody(toJson)
        apiService.createWxOrder(body)
    }
