/*
 * Converts the params map with toBody and sends it to bindUroraData, returning the ApiResponse.
 * The service is looked up from RetrofitManager on each load.
 */
package com.jalvozo.smarttalent.ui.main

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.common.toBody
import com.jalvozo.smarttalent.http.ApiResponse
import com.jalvozo.smarttalent.http.RetrofitManager

internal class BindUroraDataRequest(private val params: HashMap<String, Any?>) {
    suspend fun load(): ApiResponse<Any> {
        return RetrofitManager.getApiService(ApiService::class.java).bindUroraData(params.toBody())
    }
}
