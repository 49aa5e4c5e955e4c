/*
 * Holds the state for the login and registration screens: two-way bound username and password
 * fields, a password-visibility flag, and one LiveData per kind of server reply. Each public
 * method passes its arguments and the matching LiveData to LoginRepo. The screens observe those
 * LiveData rather than getting return values. LoginRepo is given viewModelScope and the inherited
 * errorLiveData.
 */
package com.jalvozo.smarttalent.ui.login

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.jalvozo.smarttalent.base.BaseViewModel
import com.jalvozo.smarttalent.bean.LoginBean
import com.jalvozo.smarttalent.bean.LogoutBean
import com.jalvozo.smarttalent.bean.MemberInfoBean
import com.jalvozo.smarttalent.bean.RegisterBean

import okhttp3.RequestBody

class LoginVM : BaseViewModel() {

    val username: ObservableField<String> = ObservableField("")
    val password: ObservableField<String> = ObservableField("")
    val passIsVisibility: ObservableField<Boolean> = ObservableField(false)



    val loginLiveData = MutableLiveData<LoginBean>()
    /**
     * Carries the reply to a verification-code request; RegisterActivity starts its resend
     * countdown only when this reply's code is 0.
     */
    val registerCodeLiveData = MutableLiveData<LogoutBean>()
    val registerLiveData = MutableLiveData<RegisterBean>()

    val memberInfoLiveData = MutableLiveData<MemberInfoBean>()

    val reSetPassWordLiveData = MutableLiveData<LogoutBean>()

    /**
     * Lazy, so the repo is built on first use; its work is tied to viewModelScope, which is
     * cancelled when the ViewModel is cleared.
     */
    private val repo by lazy { LoginRepo(viewModelScope, errorLiveData) }

    fun login(username:String,password:String) {
        repo.login(username, password, loginLiveData)
    }
    fun code(number:String){
        repo.getCode(number,registerCodeLiveData)
    }

    fun register(number:String,password:String,code:String){
        repo.register(number, password, code, registerLiveData)
    }

    fun getMemberInfo(serialNumber: String) {
        repo.memberInfo(serialNumber, memberInfoLiveData)
    }

    /**
     * Unlike the other methods, this one passes no LiveData, so no result reaches the screen.
     */
    fun putUserPhone(s: String) {
        repo.putUserPhone(s)
    }

    fun reSetPassWord(body: RequestBody) {
        repo.reSetPassword(body, reSetPassWordLiveData)
    }
}
