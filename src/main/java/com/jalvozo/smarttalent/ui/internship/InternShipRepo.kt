/*
 * Wraps the internship network calls behind one repository: each method hands the inherited launch
 * helper a block that runs one ApiService request, plus a callback that posts the returned bean to
 * the LiveData the caller supplied. Calls tied to the current user read the account id, and for
 * the examine list the supplier id, from CacheUtil at call time. The coroutine scope and error
 * LiveData are passed straight to BaseRepository.
 */
package com.jalvozo.smarttalent.ui.internship

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.base.BaseRepository
import com.jalvozo.smarttalent.bean.DayInternClassBean
import com.jalvozo.smarttalent.bean.ExaminePersonBean
import com.jalvozo.smarttalent.bean.GetTodaySignStateBean
import com.jalvozo.smarttalent.bean.InterShipExamineBean
import com.jalvozo.smarttalent.bean.InternshipInfoBean
import com.jalvozo.smarttalent.bean.MyInternShipBean
import com.jalvozo.smarttalent.bean.UpInternShipBean
import com.jalvozo.smarttalent.http.ApiException
import com.jalvozo.smarttalent.http.RetrofitManager
import com.jalvozo.smarttalent.util.CacheUtil
import com.jalvozo.smarttalent.util.RequestUtil
import kotlinx.coroutines.CoroutineScope

class InternShipRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) : BaseRepository(coroutineScope, errorLiveData) {
    /**
     * The cached account id is read when the request block runs. The call passes cursor before
     * limit, the reverse of this method's parameter order.
     */
    fun getInternShip(limit: String, cursor: String, liveData: MutableLiveData<MyInternShipBean>) {
        launch({
            RetrofitManager.getApiService(ApiService::class.java)
                .getInternShipList(CacheUtil.getAccountId(), true, cursor, limit, "0")
        }, {
            // postValue can be called from a background thread; observers get the value on the
            // main thread, and posts close together may collapse into one.
            liveData.postValue(it)
        })
    }

    /**
     * The map is turned into JSON by GsonUtils and wrapped as a request body by RequestUtil, so
     * its keys go to the server exactly as given.
     */
    fun upInternShip(map: Map<String, Any>, liveData: MutableLiveData<UpInternShipBean>) {
        launch({
            RetrofitManager.getApiService(ApiService::class.java)
                .upInternRecord(RequestUtil.getBody(GsonUtils.toJson(map)))
        }, {
            liveData.postValue(it)
        })
    }

    /**
     * Builds the same kind of body as upInternShip but calls editInternRecord, and reports through
     * the same bean type.
     */
    fun editInternShip(map: Map<String, Any>, liveData: MutableLiveData<UpInternShipBean>) {
        launch({
            RetrofitManager.getApiService(ApiService::class.java)
                .editInternRecord(RequestUtil.getBody(GsonUtils.toJson(map)))
        }, {
            liveData.postValue(it)
        })
    }

    fun internShipDetail(id: String, liveData: MutableLiveData<InternshipInfoBean>) {
        launch({
            RetrofitManager.getApiService(ApiService::class.java)
                .getInternRecord(id)
        }, {
            liveData.postValue(it)
        })
    }

    fun getTodaySingIn(liveData: MutableLiveData<GetTodaySignStateBean>) {
        launch({
            RetrofitManager.getApiService(ApiService::class.java)
                .getTodaySingIn(CacheUtil.getAccountId())
        }, {
            liveData.postValue(it)
        })
    }

    fun getDayInternClass(liveData: MutableLiveData<DayInternClassBean>) {
        launch({
            RetrofitManager.getApiService(ApiService::class.java).getDayInternClass()
        }, {
            liveData.postValue(it)
        })
    }

    fun getExaminePerson(notAccountId: String, supplierId: String, cursor: String, name: String, LiveData: MutableLiveData<ExaminePersonBean>) {
        launch({
            // name and cursor are passed as named arguments, so they bind to those parameters
            // whatever their position.
            RetrofitManager.getApiService(ApiService::class.java).getExaminePerson(notAccountId, supplierId, name = name, cursor = cursor)
        }, {
            LiveData.postValue(it)
        })
    }

    fun getExamineList(page: String, state: String, liveData: MutableLiveData<InterShipExamineBean>) {
        launch({
            // Besides page and state, this call always sends the cached account and supplier ids
            // and the fixed strings "false" and "15".
            RetrofitManager.getApiService(ApiService::class.java).getExamineList(CacheUtil.getAccountId(),CacheUtil.getSupplierId(), page, "false","15", state)
        }, {
            liveData.postValue(it)
        })
    }
}
