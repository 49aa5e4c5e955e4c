package com.jalvozo.smarttalent.ui.userinfo

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.http.RetrofitManager

/**
 * Only parentId is passed; the three leading arguments are always null.
 */
suspend fun homeMenuRequest(parentId: String) = RetrofitManager.getApiService(ApiService::class.java).getHomeMenu(null, null, null, parentId)
