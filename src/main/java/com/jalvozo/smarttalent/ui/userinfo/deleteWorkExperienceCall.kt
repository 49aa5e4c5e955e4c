/*
 * Forwards an id to the API's deleteWorkExperience call.
 */
package com.jalvozo.smarttalent.ui.userinfo

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager

/**
 * The return type is inferred from whatever deleteWorkExperience returns.
 */
suspend fun deleteWorkExperienceCall(id: String) =
    RetrofitManager.getApiService(ApiService::class.java).deleteWorkExperience(id)
