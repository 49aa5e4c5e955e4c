/*
 * Builds a request body from a JSON string and chooses one of two order endpoints by the type
 * argument, so both endpoints must yield a CreateOrderBean.
 */
package com.jalvozo.smarttalent.ui.online

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.bean.CreateOrderBean
import com.jalvozo.smarttalent.http.RetrofitManager
import com.jalvozo.smarttalent.util.RequestUtil
import okhttp3.RequestBody

// Course orders go to createOrder, every other type to createSubsidyOrder
suspend fun createOrderRequest(type: String, toJson: String): CreateOrderBean = run {
        // The match is exact and case-sensitive, so "Course" or " course" goes to the subsidy
        // endpoint.
        if (type == "course") {
            val apiService = RetrofitManager.getApiService(ApiService::class.java)
            val body: RequestBody = RequestUtil.getBody(toJson)
            apiService.createOrder(body)
        } else {
            val apiService = RetrofitManager.getApiService(ApiService::class.java)
            val body: RequestBody = RequestUtil.getBody(toJson)
            apiService.createSubsidyOrder(body)
        }
    }
