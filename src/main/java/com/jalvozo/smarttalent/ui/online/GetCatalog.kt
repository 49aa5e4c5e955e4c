/*
 * Suspends while fetching a course's catalog for one class and the cached account; the result type
 * is nullable.
 */
package com.jalvozo.smarttalent.ui.online

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.bean.OnLineCatalogBean
import com.jalvozo.smarttalent.http.RetrofitManager
import com.jalvozo.smarttalent.util.CacheUtil

/***
 * 获取课程的目录
 * @param id  课程id
 * @param classId  班级id
 */
suspend fun getCatalog(id: String, classId: String): OnLineCatalogBean? {
    val api = RetrofitManager.getApiService(ApiService::class.java)
    val accountId = CacheUtil.getAccountId()
    // The path and trailing literals are fixed, so calls differ only in id, classId and account
    // id.
    return api.getOnLineCourseCatalog("/ets-training/api/r/v2/tree/courseWares", id, classId, accountId, "1", "200", "false", "t1.sort")
}
