/*
 * Posts an authentication-check result to the given LiveData.
 */
package com.jalvozo.smarttalent.ui.userinfo

import androidx.lifecycle.MutableLiveData

import com.jalvozo.smarttalent.bean.LogoutBean

/**
 * Observers receive the bean later, on the main thread.
 */
fun postCheckAuthentication(liveData: MutableLiveData<LogoutBean>, bean: LogoutBean) {
    liveData.postValue(bean)
}
