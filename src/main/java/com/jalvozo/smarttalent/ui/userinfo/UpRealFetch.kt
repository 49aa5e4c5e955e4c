/*
 * Submits the map as a JSON request body to the upReal endpoint and returns the parsed
 * SubmitCardBean reply.
 */
package com.jalvozo.smarttalent.ui.userinfo

import com.blankj.utilcode.util.GsonUtils
import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.bean.SubmitCardBean
import com.jalvozo.smarttalent.http.RetrofitManager
import com.jalvozo.smarttalent.util.RequestUtil

suspend fun fetchUpReal(
    m: MutableMap<Any, Any>
): SubmitCardBean {
    // 取数据
    return RetrofitManager.getApiService(ApiService::class.java).upReal(RequestUtil.getBody(GsonUtils.toJson(m)))
}
