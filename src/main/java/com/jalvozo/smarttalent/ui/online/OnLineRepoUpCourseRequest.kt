/*
 * Serializes the given map to JSON, wraps it as a request body, and suspends until the
 * course-event endpoint returns a VideoStateBean.
 */
package com.jalvozo.smarttalent.ui.online

import com.blankj.utilcode.util.GsonUtils
import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.bean.VideoStateBean
import com.jalvozo.smarttalent.http.RetrofitManager
import com.jalvozo.smarttalent.util.RequestUtil

internal suspend fun requestUpCourseEvent(map: Map<*, *>): VideoStateBean {
    return RetrofitManager.getApiService(ApiService::class.java)
        .upCourseEvent(RequestUtil.getBody(GsonUtils.toJson(map)))
}
