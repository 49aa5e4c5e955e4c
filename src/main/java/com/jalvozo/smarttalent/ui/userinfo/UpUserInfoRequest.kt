/*
 * Serializes the user-info fields to a JSON request body, sends it through the upUserInfo endpoint
 * and suspends until the HatFreePhotoBean reply arrives.
 */
package com.jalvozo.smarttalent.ui.userinfo

import com.blankj.utilcode.util.GsonUtils
import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.bean.HatFreePhotoBean
import com.jalvozo.smarttalent.http.RetrofitManager
import com.jalvozo.smarttalent.util.RequestUtil

/**
 * No try/catch here, so any exception from the request reaches the caller.
 */
suspend fun upUserInfoRequest(map: MutableMap<*, *>) : HatFreePhotoBean{
    return RetrofitManager.getApiService(ApiService::class.java).upUserInfo(                //允许在挂起函数里调用另外的挂起函数。
        RequestUtil.getBody(GsonUtils.toJson(map))
    )
}
