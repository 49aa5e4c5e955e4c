/*
 * Passes an EaseLoginBean to the LiveData's observers, delivered later on the main thread.
 */
package com.jalvozo.smarttalent.ui.main

import androidx.lifecycle.MutableLiveData

import com.jalvozo.smarttalent.bean.EaseLoginBean

// 获取环信登录信息
internal fun postLoginHX(
    liveData: MutableLiveData<EaseLoginBean>,
    bean: EaseLoginBean
) {
    liveData.postValue(bean)
}
