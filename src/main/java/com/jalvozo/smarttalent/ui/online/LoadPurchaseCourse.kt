package com.jalvozo.smarttalent.ui.online

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.bean.PurchaseCourseBean
import com.jalvozo.smarttalent.http.RetrofitManager

internal suspend fun getPurchaseCourse(liveData: MutableLiveData<PurchaseCourseBean>, cursor: String) {
    val service = RetrofitManager.getApiService(ApiService::class.java)
    // A failed request throws to the caller, and liveData keeps its previous value.
    liveData.postValue(service.getPurchaseCourse(cursor = cursor))
}
