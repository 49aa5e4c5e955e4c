/*
 * Forwards an id to the API's deleteResumeIntention call.
 */
package com.jalvozo.smarttalent.ui.userinfo

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager

/**
 * Being suspend, this must run inside a coroutine or another suspend function.
 */
suspend fun deleteResumeIntentionCall(id: String) =
    RetrofitManager.getApiService(ApiService::class.java).deleteResumeIntention(id)
