/*
 * Posts the result of a work-experience delete to the given LiveData.
 */
package com.jalvozo.smarttalent.ui.userinfo

import androidx.lifecycle.MutableLiveData

import com.jalvozo.smarttalent.bean.LogoutBean

/**
 * postValue lets a background coroutine publish the bean to observers.
 */
fun postDeleteWorkExperience(liveData: MutableLiveData<LogoutBean>, bean: LogoutBean) {
    liveData.postValue(bean)
}
