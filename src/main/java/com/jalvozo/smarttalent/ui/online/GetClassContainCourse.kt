/*
 * Suspends while fetching the course list for a class, passing classId and a fixed second argument
 * "1" to the service.
 */
package com.jalvozo.smarttalent.ui.online

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.bean.OnLineTaskDetailsBean
import com.jalvozo.smarttalent.http.RetrofitManager

/***
 * 获取班级下的课程列表
 */
suspend fun getClassContainCourse(classId: String): OnLineTaskDetailsBean {
    val api = RetrofitManager.getApiService(ApiService::class.java)
    return api.getClassContainCourse(classId, "1")
}
