/*
 * Converts the given map into a request body with toBody and sends it to addCourseToUser,
 * returning the untyped response.
 */
package com.jalvozo.smarttalent.ui.online

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.common.toBody
import com.jalvozo.smarttalent.http.RetrofitManager
import okhttp3.RequestBody

suspend fun addCourseToUserRequest(hashMap: HashMap<String, Any>): Any = run {
        val apiService = RetrofitManager.getApiService(ApiService::class.java)
        val body: RequestBody = toBody(hashMap)
        apiService.addCourseToUser(body)
    }
