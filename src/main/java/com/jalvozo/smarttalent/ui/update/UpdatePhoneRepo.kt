/*
 * Sends the three phone-number requests for account mobile change: each method builds an
 * insertion-ordered map of body fields and serializes it to JSON inside the launch block. It sends
 * the JSON through the ApiService obtained from RetrofitManager and posts the decoded response to
 * the LiveData the caller passed in. The constructor's scope and error LiveData go straight to
 * BaseRepository, which runs launch.
 */
package com.jalvozo.smarttalent.ui.update

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.base.BaseRepository
import com.jalvozo.smarttalent.bean.LogoutBean
import com.jalvozo.smarttalent.bean.MobileCheckCodeBean
import com.jalvozo.smarttalent.http.ApiException
import com.jalvozo.smarttalent.http.RetrofitManager
import com.jalvozo.smarttalent.util.CacheUtil
import com.jalvozo.smarttalent.util.RequestUtil
import kotlinx.coroutines.CoroutineScope

class UpdatePhoneRepo(
    coroutineScope: CoroutineScope,
    errorLiveData: MutableLiveData<ApiException>
) : BaseRepository(coroutineScope, errorLiveData) {

    fun mobileCheckCode(code: String, mobile: String, liveData: MutableLiveData<MobileCheckCodeBean>) {
        // LinkedHashMap keeps insertion order, so the JSON fields come out as id, code, mobile.
        val bodyParams = LinkedHashMap<String, Any>().apply {
            put("id", CacheUtil.getAccountId())
            put("code", code)
            put("mobile", mobile)
        }
        // postValue is used rather than setValue because the success callback may not run on the
        // main thread.
        launch(block = {
            val json = GsonUtils.toJson(bodyParams)
            val body = RequestUtil.getBody(json)
            RetrofitManager.getApiService(ApiService::class.java).mobileCheckCode(body)
        }, success = {
            liveData.postValue(it)
        })
    }

    /**
     * Builds the same body as mobileCheckCode but calls the changeMobile endpoint.
     */
    fun changeMobile(code: String, mobile: String, liveData: MutableLiveData<MobileCheckCodeBean>) {
        val bodyParams = LinkedHashMap<String, Any>().apply {
            put("id", CacheUtil.getAccountId())
            put("code", code)
            put("mobile", mobile)
        }
        launch(block = {
            val json = GsonUtils.toJson(bodyParams)
            val body = RequestUtil.getBody(json)
            RetrofitManager.getApiService(ApiService::class.java).changeMobile(body)
        }, success = {
            liveData.postValue(it)
        })
    }

    fun getMobileCode(phoneNumber: String, liveData: MutableLiveData<LogoutBean>) {
        val bodyParams = LinkedHashMap<String, Any>().apply {
            put("mobile", phoneNumber)
            // Here "code" is a fixed string rather than a user-entered verification code.
            put("code", "zys_06")
        }
        launch(block = {
            val json = GsonUtils.toJson(bodyParams)
            val body = RequestUtil.getBody(json)
            RetrofitManager.getApiService(ApiService::class.java).getCode(body)
        }, success = {
            liveData.postValue(it)
        })
    }


}
