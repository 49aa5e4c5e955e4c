/*
 * Suspending getHomeMenu call that passes only parentId; any other parameters keep their defaults.
 */
package com.jalvozo.smarttalent.ui.userinfo

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager

suspend fun homeMenuRequest(parentId: String) = RetrofitManager.getApiService(ApiService::class.java).getHomeMenu(parentId = parentId)
