/*
 * Suspends while sending a JSON string, turned into a request body by RequestUtil, to the
 * service's gainPayInfo call and returns its PayInfoBean.
 */
package com.jalvozo.smarttalent.ui.online

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.bean.PayInfoBean
import com.jalvozo.smarttalent.http.RetrofitManager
import com.jalvozo.smarttalent.util.RequestUtil

/***
 * 统一下单接口请求参数
 */
suspend fun gainPayInfo(toJson: String): PayInfoBean {
    val api = RetrofitManager.getApiService(ApiService::class.java)
    val body = RequestUtil.getBody(toJson)
    return api.gainPayInfo(body)
}
