/*
 * Loads the questions for questionId, scoped to the cached account id, and posts them to the
 * LiveData.
 */
package com.jalvozo.smarttalent.ui.online

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.bean.TestTopicBean
import com.jalvozo.smarttalent.http.RetrofitManager
import com.jalvozo.smarttalent.util.CacheUtil

/**
 * 测评题目
 */
internal suspend fun getTestTopic(liveData: MutableLiveData<TestTopicBean>, questionId: String) {
    val service = RetrofitManager.getApiService(ApiService::class.java)
    // A failed request propagates to the caller without posting anything.
    liveData.postValue(service.getTestTopic(CacheUtil.getAccountId(), questionId))
}
