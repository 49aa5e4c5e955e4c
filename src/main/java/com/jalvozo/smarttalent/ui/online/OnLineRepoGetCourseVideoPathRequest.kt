package com.jalvozo.smarttalent.ui.online

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.bean.OnLineVideoPathBean
import com.jalvozo.smarttalent.http.RetrofitManager
import com.jalvozo.smarttalent.ui.online.class_.OnLineClassDetailsActivity
import com.jalvozo.smarttalent.ui.online.course.OnLineCourseDetailsActivity
import com.jalvozo.smarttalent.util.CacheUtil

/**
 * 獲取雲課件地址
 * @param type 類型，"course" 為課程，其餘為班級
 * @param url 課件地址
 * @param classId 課程或班級id
 */
suspend fun OnLineRepo.fetchCourseVideoPath(type: String, url: String, classId: String): OnLineVideoPathBean? =
    if (type == "course") {
        // The app path is used only when logged in and the course activity state is not "1"; every
        // other case uses the open path.
        if (CacheUtil.isLogin() && OnLineCourseDetailsActivity.state != "1"){
            // For courses, classId fills the last id slot and the fourth stays empty.
            RetrofitManager.getApiService(ApiService::class.java)
                .getVideoPath("/ets-training/api/app/courseWare", url, CacheUtil.getAccountId(),"",classId)
        }else{
            RetrofitManager.getApiService(ApiService::class.java)
                .getVideoPath("/ets-training/api/open/app/courseWare", url, CacheUtil.getAccountId(),"",classId)
        }
    } else {
        // The class branch applies the same login and state "1" rule, checked against the class
        // activity.
        if (CacheUtil.isLogin() && OnLineClassDetailsActivity.state != "1"){
            // For classes, classId fills the fourth slot and the last stays empty.
            RetrofitManager.getApiService(ApiService::class.java)
                .getVideoPath("/ets-training/api/app/courseWare", url, CacheUtil.getAccountId(),classId,"")
        }else{
            RetrofitManager.getApiService(ApiService::class.java)
                .getVideoPath("/ets-training/api/open/app/courseWare", url, CacheUtil.getAccountId(),classId,"")
        }
    }
