/*
 * Fetches the maintenance state through the API service and delivers it into a LiveData the caller
 * supplies. Each method passes the base class's launch two lambdas: a request, and a handler that
 * receives its result as it. Both run on the coroutine scope given at construction.
 */
package com.jalvozo.smarttalent.ui.splash

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.base.BaseRepository
import com.jalvozo.smarttalent.bean.LoginBean
import com.jalvozo.smarttalent.bean.MaintainStateBean
import com.jalvozo.smarttalent.http.ApiException
import com.jalvozo.smarttalent.http.RetrofitManager
import kotlinx.coroutines.CoroutineScope

class SplashRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) : BaseRepository(coroutineScope, errorLiveData) {
    // Both the request and the result handler are empty; loginLiveData is never posted to.
    fun login(loginLiveData: MutableLiveData<LoginBean>) {
        launch({
        }, {
        })
    }

    fun getMaintainState(liveData: MutableLiveData<MaintainStateBean>) {
        launch({
            val apiService = RetrofitManager.getApiService(ApiService::class.java)
            apiService.getMaintainState()
        }, {
            // postValue rather than setValue, so posting works even when the handler runs off the
            // main thread.
            liveData.postValue(it)
        })
    }
}
