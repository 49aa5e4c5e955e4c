/*
 * Serializes the map to JSON and uploads it as a request body to the upUnempyment endpoint.
 */
package com.jalvozo.smarttalent.ui.userinfo

import com.blankj.utilcode.util.GsonUtils
import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager
import com.jalvozo.smarttalent.util.RequestUtil

suspend fun fetchUpUnempyment(
    map: MutableMap<Any, Any>
) {
    // 取数据
    RetrofitManager.getApiService(ApiService::class.java).upUnempyment(RequestUtil.getBody(GsonUtils.toJson(map)))
}
