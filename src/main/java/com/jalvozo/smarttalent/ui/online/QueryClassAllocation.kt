package com.jalvozo.smarttalent.ui.online

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager

/**
 * Returns the untyped result, and code is sent as code.
 */
internal suspend fun queryClassAllocation(id: String, code: String): Any {
    val service = RetrofitManager.getApiService(ApiService::class.java)
    return service.queryClassAllocation(id, code = code)
}
