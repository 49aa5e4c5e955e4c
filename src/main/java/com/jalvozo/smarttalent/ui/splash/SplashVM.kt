/*
 * Exposes login and maintenance-state results as LiveData and forwards each request to SplashRepo,
 * which posts into these same objects.
 */
package com.jalvozo.smarttalent.ui.splash

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalvozo.smarttalent.base.BaseViewModel
import com.jalvozo.smarttalent.bean.LoginBean
import com.jalvozo.smarttalent.bean.MaintainStateBean

class SplashVM : BaseViewModel() {
    /**
     * Built on first use and tied to viewModelScope and the shared errorLiveData.
     */
    private val repo by lazy {
        SplashRepo(viewModelScope, errorLiveData)
    }
    val loginLiveData = MutableLiveData<LoginBean>()
    val maintainLiveData = MutableLiveData<MaintainStateBean>()
    fun login() {
        repo.login(loginLiveData)
    }

    fun getMaintain() {
        repo.getMaintainState(maintainLiveData)
    }
}
