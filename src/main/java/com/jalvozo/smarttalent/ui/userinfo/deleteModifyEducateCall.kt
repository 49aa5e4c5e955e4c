/*
 * Forwards an id to the API's deleteModifyEducate call.
 */
package com.jalvozo.smarttalent.ui.userinfo

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager

/**
 * The id is sent as given, with no check here.
 */
suspend fun deleteModifyEducateCall(id: String) =
    RetrofitManager.getApiService(ApiService::class.java).deleteModifyEducate(id)
