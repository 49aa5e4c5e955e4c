/*
 * Sends a login password change to the API as a request body built from a map.
 */
package com.jalvozo.smarttalent.ui.userinfo

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.common.toBody
import com.jalvozo.smarttalent.http.RetrofitManager

import java.util.HashMap

/**
 * The map is not checked here; toBody converts it as given.
 */
suspend fun editLoginPasswordCall(map: HashMap<String, Any?>) =
    RetrofitManager.getApiService(ApiService::class.java).editLoginPassword(map.toBody())
