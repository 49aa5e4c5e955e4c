/*
 * Posts the result of a login password edit to the given LiveData.
 */
package com.jalvozo.smarttalent.ui.userinfo

import androidx.lifecycle.MutableLiveData

import com.jalvozo.smarttalent.bean.LogoutBean

/**
 * Observers are notified later on the main thread.
 */
fun postEditLoginPassword(liveData: MutableLiveData<LogoutBean>, bean: LogoutBean) {
    liveData.postValue(bean)
}
