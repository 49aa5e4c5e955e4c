/*
 * Serializes the map to JSON, wraps it as a request body, and uploads it to the education
 * endpoint.
 */
package com.jalvozo.smarttalent.ui.userinfo

import com.blankj.utilcode.util.GsonUtils
import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager
import com.jalvozo.smarttalent.util.RequestUtil

suspend fun fetchUpEducation(
    map: MutableMap<Any, Any>
) {
    // 取数据
    RetrofitManager.getApiService(ApiService::class.java).upEducation(RequestUtil.getBody(GsonUtils.toJson(map)))
}
