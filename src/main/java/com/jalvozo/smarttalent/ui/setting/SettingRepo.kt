/*
 * Settings-screen data access: each method gets the ApiService from RetrofitManager, makes one
 * call on it inside the launch helper inherited from BaseRepository, and passes the result to the
 * caller's MutableLiveData with postValue. The coroutine scope and error LiveData given to the
 * constructor go straight to the base class, which decides where these calls run and where
 * failures go. Callers observe the LiveData they pass in.
 */
package com.jalvozo.smarttalent.ui.setting

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.base.BaseRepository
import com.jalvozo.smarttalent.bean.AgreementAnnexBean
import com.jalvozo.smarttalent.bean.LogoutBean
import com.jalvozo.smarttalent.bean.SchoolAgreementBean
import com.jalvozo.smarttalent.bean.SyncAgreementDataBean
import com.jalvozo.smarttalent.bean.UpFeedBackBean
import com.jalvozo.smarttalent.bean.UploadAgreementBean
import com.jalvozo.smarttalent.bean.VersionManageBean
import com.jalvozo.smarttalent.http.ApiException
import com.jalvozo.smarttalent.http.RetrofitManager
import com.jalvozo.smarttalent.util.CacheUtil
import com.jalvozo.smarttalent.util.RequestUtil
import kotlinx.coroutines.CoroutineScope

class SettingRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepository(coroutineScope, errorLiveData) {
    fun upFeedBack(
        content: String,
        customerMobile: String,
        customerName: String,
        type: String,
        images: String,
        liveData: MutableLiveData<UpFeedBackBean>
    ) {
        // Gson turns the map into a single JSON request body, so these keys are the field names
        // the server receives. The account id comes from CacheUtil, not from the caller.
        val map = mutableMapOf<String, Any?>()
        map["accountId"] = CacheUtil.getAccountId()
        map["content"] = content
        map["customerMobile"] = customerMobile
        map["customerName"] = customerName
        map["type"] = type
        map["images"] = images
        launch({
            val repo = RetrofitManager.getApiService(ApiService::class.java)
            repo.upFeedBack(RequestUtil.getBody(GsonUtils.toJson(map)))
        }, {
            // postValue can be called from any thread. If two results are posted before the main
            // thread delivers one, observers get only the last.
            liveData.postValue(it)
        })
    }

    fun getVersion(liveData: MutableLiveData<VersionManageBean>) {
        launch({
            val repo = RetrofitManager.getApiService(ApiService::class.java)
            repo.getVersion()
        }, {
            liveData.postValue(it)
        })
    }

    fun logout(liveData: MutableLiveData<LogoutBean>) {
        launch({
            val repo = RetrofitManager.getApiService(ApiService::class.java)
            repo.logout()
        }, {
            liveData.postValue(it)
        })
    }

    fun deleteAccount(liveData: MutableLiveData<LogoutBean>) {
        launch({
            val repo = RetrofitManager.getApiService(ApiService::class.java)
            // The account id is read from the cache when the launched block runs, not when
            // deleteAccount is called.
            repo.deleteAccount(CacheUtil.getAccountId())
        }, {
            liveData.postValue(it)
        })
    }

    fun getAgreementSchool(cursor: String, livaData: MutableLiveData<SchoolAgreementBean>) {
        launch({
            val repo = RetrofitManager.getApiService(ApiService::class.java)
            // The cursor goes to the service unchanged, as it does in getAgreementList.
            repo.getAgreementSchool(cursor = cursor)
        }, {
            livaData.postValue(it)
        })
    }

    fun getAgreementList(cursor: String, studentId: String, livaData: MutableLiveData<AgreementAnnexBean>) {
        launch({
            val repo = RetrofitManager.getApiService(ApiService::class.java)
            repo.getAgreementList(cursor = cursor, studentId = studentId)
        }, {
            livaData.postValue(it)
        })
    }

    fun deleteAgreement(id: String, livaData: MutableLiveData<LogoutBean>) {
        launch({
            val repo = RetrofitManager.getApiService(ApiService::class.java)
            repo.deleteAgreement(id)
        }, {
            livaData.postValue(it)
        })
    }

    fun upLoadAgreement(data: UploadAgreementBean, livaData: MutableLiveData<SyncAgreementDataBean>) {
        // The bean is serialized before launch, so the request carries its fields as they were at
        // call time, even if data changes afterwards.
        val body = RequestUtil.getBody(GsonUtils.toJson(data))
        launch({
            val repo = RetrofitManager.getApiService(ApiService::class.java)
            repo.upLoadAgreement(body)
        }, {
            livaData.postValue(it)
        })
    }
}
