package com.jalvozo.smarttalent.ui.userinfo

import androidx.lifecycle.MutableLiveData

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.bean.AddWorkExperienceBean
import com.jalvozo.smarttalent.bean.EducateListBean
import com.jalvozo.smarttalent.bean.QueryBalanceBean
import com.jalvozo.smarttalent.bean.ResumeBasicsBean
import com.jalvozo.smarttalent.bean.ResumeWorkExperienceList
import com.jalvozo.smarttalent.bean.SkillBean
import com.jalvozo.smarttalent.http.RetrofitManager
import com.jalvozo.smarttalent.util.CacheUtil

import okhttp3.RequestBody

/**
 * Results are delivered with postValue, so these methods may run off the main thread. If several
 * values are posted before the main thread handles them, only the last one is delivered.
 */
class UserRepo {
    suspend fun queryResumeSkill(liveData: MutableLiveData<SkillBean>) {

        request({
            val res = RetrofitManager.getApiService(ApiService::class.java)
            res.queryResumeSkill()
        }, { data ->
            liveData.postValue(data)
        })
    }

    suspend fun queryEducate(liveData: MutableLiveData<EducateListBean>) {

        request({
            val res = RetrofitManager.getApiService(ApiService::class.java)
            res.queryEducate()
        }, { data ->
            liveData.postValue(data)
        })
    }

    suspend fun queryWorkExperience(liveData: MutableLiveData<ResumeWorkExperienceList>) {

        request({
            val res = RetrofitManager.getApiService(ApiService::class.java)
            res.queryWorkExperience()
        }, { data ->
            liveData.postValue(data)
        })
    }


    suspend fun modifyResumeBasics(data: RequestBody, livaData: MutableLiveData<ResumeBasicsBean>){
        request({
            val res = RetrofitManager.getApiService(ApiService::class.java)
            res.modifyResumeBasics(data)
        }, { bean ->
            livaData.postValue(bean)
        })
    }

    suspend fun queryBalance(livaData: MutableLiveData<QueryBalanceBean>){
        request({
            val res = RetrofitManager.getApiService(ApiService::class.java)
            // The account id is read each time the request runs, so it reflects whatever account
            // is cached at that moment.
            res.getBalance(CacheUtil.getAccountId())
        }, { data ->
            livaData.postValue(data)
        })
    }


    suspend fun putWorkExperience(body: RequestBody, liveData: MutableLiveData<AddWorkExperienceBean>) {

        request({
            val res = RetrofitManager.getApiService(ApiService::class.java)
            res.putWorkExperience(body)
        }, { data ->
            liveData.postValue(data)
        })
    }

    // Runs the request and hands its result to the success callback.
    private suspend fun <T> request(block: suspend () -> T, success: suspend (T) -> Unit) {
        // If block throws, success is never called and the exception reaches the caller, so the
        // LiveData keeps its previous value.
        success(block())
    }
}
