/*
 * Serializes the photo fields to a JSON request body, sends it through the upUserPhoto endpoint
 * and suspends until the HatFreePhotoBean reply arrives.
 */
package com.jalvozo.smarttalent.ui.userinfo

import com.blankj.utilcode.util.GsonUtils
import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.bean.HatFreePhotoBean
import com.jalvozo.smarttalent.http.RetrofitManager
import com.jalvozo.smarttalent.util.RequestUtil

/**
 * Exceptions from the request are not caught here and reach the caller.
 */
suspend fun upUserPhotoRequest(map: MutableMap<*, *>) : HatFreePhotoBean {
    return RetrofitManager.getApiService(ApiService::class.java).upUserPhoto (
        RequestUtil.getBody(GsonUtils.toJson(map))
    )
}
