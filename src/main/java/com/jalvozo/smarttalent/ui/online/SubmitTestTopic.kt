/*
 * Submits test answers. It builds a SubmitAnswerBean, turns it into JSON with Gson, wraps it as a
 * request body and suspends on submitTestTopic.
 */
package com.jalvozo.smarttalent.ui.online

import com.blankj.utilcode.util.GsonUtils
import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.bean.SubmitAnswerBean
import com.jalvozo.smarttalent.http.RetrofitManager
import com.jalvozo.smarttalent.util.CacheUtil
import com.jalvozo.smarttalent.util.RequestUtil

/**
 * The account id comes from CacheUtil at call time. Because the arguments are positional and
 * mostly Strings, their order must match SubmitAnswerBean's constructor.
 */
suspend fun submitTestTopic(recordId: String,
                            examId: String,
                            paperName: String, classId: String, myOptions: List<Any>) = RetrofitManager.getApiService(
    ApiService::class.java).submitTestTopic(
    RequestUtil.getBody(GsonUtils.toJson(SubmitAnswerBean(
        recordId,
        CacheUtil.getAccountId(),
        examId,
        paperName,
        classId,
        myOptions
    )))
)
