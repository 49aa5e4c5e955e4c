/*
 * Serializes the vocational map to JSON with Gson, wraps it in a request body with RequestUtil,
 * and sends it through addVocational.
 */
package com.jalvozo.smarttalent.ui.userinfo

import com.blankj.utilcode.util.GsonUtils
import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager
import com.jalvozo.smarttalent.util.RequestUtil

suspend fun addVocationalCall(map: Map<*, *>) {
    val json = GsonUtils.toJson(map)
    val body = RequestUtil.getBody(json)
    // The response from addVocational is not kept, so this function returns Unit.
    RetrofitManager.getApiService(ApiService::class.java).addVocational(body)
}
