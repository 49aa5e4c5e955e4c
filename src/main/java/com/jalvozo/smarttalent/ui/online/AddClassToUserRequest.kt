/*
 * Sends a map of fields as the request body to the API's addClassToUser endpoint and returns the
 * response untyped as Any.
 */
package com.jalvozo.smarttalent.ui.online

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.common.toBody
import com.jalvozo.smarttalent.http.RetrofitManager
import okhttp3.RequestBody

suspend fun addClassToUserRequest(hashMap: HashMap<String, Any>): Any = run {
        val apiService = RetrofitManager.getApiService(ApiService::class.java)
        val body: RequestBody = toBody(hashMap)
        apiService.addClassToUser(body)
    }
