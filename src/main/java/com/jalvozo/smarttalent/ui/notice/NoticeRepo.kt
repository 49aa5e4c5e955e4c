/*
 * Fetches notice lists and notice details from the API and posts each result to a caller-supplied
 * MutableLiveData. Both methods give the inherited launch a request block and a success block that
 * calls postValue, which can be called off the main thread.
 */
package com.jalvozo.smarttalent.ui.notice

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.base.BaseRepository
import com.jalvozo.smarttalent.bean.NoticeDetailsBean
import com.jalvozo.smarttalent.bean.NoticeListBean
import com.jalvozo.smarttalent.http.ApiException
import com.jalvozo.smarttalent.http.RetrofitManager
import com.jalvozo.smarttalent.util.CacheUtil
import kotlinx.coroutines.CoroutineScope

class NoticeRepo (coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>)
    : BaseRepository(coroutineScope, errorLiveData) {

    /**
     * Reads the account id from CacheUtil on each call, so the request uses whichever account is
     * cached at that moment; cursor is forwarded unchanged.
     */
    fun getNoticeList(cursor:String,liveData: MutableLiveData<NoticeListBean>) {
        launch({
            val apiService = RetrofitManager.getApiService(ApiService::class.java)
            val accountId = CacheUtil.getAccountId()
            apiService.getNoticeList(accountId,cursor,"15","false")
        }, success = {
            liveData.postValue(it)
        })
    }

    /**
     * Only the notice id is sent here; no account id is attached.
     */
    fun getNoticeDetails(id:String,liveData: MutableLiveData<NoticeDetailsBean>) {
        launch({
            val apiService = RetrofitManager.getApiService(ApiService::class.java)
            apiService.getNoticeDetails(id)
        }, success = {
            liveData.postValue(it)
        })
    }

}
