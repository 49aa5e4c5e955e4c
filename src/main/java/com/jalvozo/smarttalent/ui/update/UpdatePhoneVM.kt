/*
 * Exposes the phone-change requests to the UI: each call forwards to UpdatePhoneRepo, which posts
 * the response into the matching LiveData here.
 */
package com.jalvozo.smarttalent.ui.update

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalvozo.smarttalent.base.BaseViewModel
import com.jalvozo.smarttalent.bean.LogoutBean
import com.jalvozo.smarttalent.bean.MobileCheckCodeBean

class UpdatePhoneVM : BaseViewModel() {

    /**
     * Created on first use with viewModelScope and the inherited errorLiveData.
     */
    private val repo: UpdatePhoneRepo by lazy {
        UpdatePhoneRepo(viewModelScope, errorLiveData)
    }

    /**
     * Each request has its own LiveData, so observers can tell a check result from a change
     * result.
     */
    var mobileCheckCodeLiveData = MutableLiveData<MobileCheckCodeBean>()
    var changeMobileLiveData = MutableLiveData<MobileCheckCodeBean>()
    var getMobileCodeLiveData = MutableLiveData<LogoutBean>()

    fun mobileCheckCode(code:String,mobile:String) {
        repo.mobileCheckCode(code, mobile, mobileCheckCodeLiveData)
    }
    fun changeMobile(code: String, mobile: String) {
        repo.changeMobile(code, mobile, changeMobileLiveData)
    }
    fun getMobileCode(mobile: String) {
        repo.getMobileCode(mobile, getMobileCodeLiveData)
    }
}
