/*
 * Hands an ID-card check result to observers through postValue.
 */
package com.jalvozo.smarttalent.ui.userinfo

import androidx.lifecycle.MutableLiveData

import com.jalvozo.smarttalent.bean.UserIdCardBean

/**
 * It can be called off the main thread; delivery happens on the main thread.
 */
fun postCheckIdCardInfo(liveData: MutableLiveData<UserIdCardBean>, bean: UserIdCardBean) {
    liveData.postValue(bean)
}
