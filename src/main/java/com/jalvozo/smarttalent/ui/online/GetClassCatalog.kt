/*
 * Sends the same request as getCatalog, with the same path and literals, but through the service's
 * getOnLineClassCatalog method; the result is a nullable OnLineCatalogBean.
 */
package com.jalvozo.smarttalent.ui.online

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.bean.OnLineCatalogBean
import com.jalvozo.smarttalent.http.RetrofitManager
import com.jalvozo.smarttalent.util.CacheUtil

suspend fun getClassCatalog(id: String, classId: String): OnLineCatalogBean? {
    val api = RetrofitManager.getApiService(ApiService::class.java)
    // The account id comes from the cache.
    val accountId = CacheUtil.getAccountId()
    return api.getOnLineClassCatalog("/ets-training/api/r/v2/tree/courseWares", id, classId, accountId, "1", "200", "false", "t1.sort")
}
