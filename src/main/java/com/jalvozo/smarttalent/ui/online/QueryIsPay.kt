/*
 * Suspends on ApiService.queryIsPay with the id as courseId and returns its result.
 */
package com.jalvozo.smarttalent.ui.online

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager

suspend fun queryIsPay(id:String) = RetrofitManager.getApiService(ApiService::class.java).queryIsPay(courseId = id)
