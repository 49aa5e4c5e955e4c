/*
 * Posts the result of an education-entry delete to the given LiveData.
 */
package com.jalvozo.smarttalent.ui.userinfo

import androidx.lifecycle.MutableLiveData

import com.jalvozo.smarttalent.bean.LogoutBean

/**
 * If it is posted again before dispatch, observers see only the newer bean.
 */
fun postDeleteModifyEducate(liveData: MutableLiveData<LogoutBean>, bean: LogoutBean) {
    liveData.postValue(bean)
}
