/*
 * Posts the result of a resume-intention delete to the given LiveData.
 */
package com.jalvozo.smarttalent.ui.userinfo

import androidx.lifecycle.MutableLiveData

import com.jalvozo.smarttalent.bean.LogoutBean

/**
 * Observers get the bean asynchronously, not before this returns.
 */
fun postDeleteResumeIntention(liveData: MutableLiveData<LogoutBean>, bean: LogoutBean) {
    liveData.postValue(bean)
}
