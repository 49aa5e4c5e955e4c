/*
 * Posts a LogoutBean to the LiveData; observers get it later on the main thread.
 */
package com.jalvozo.smarttalent.ui.main

import androidx.lifecycle.MutableLiveData

import com.jalvozo.smarttalent.bean.LogoutBean

// 点击下一个时记录卡片id
internal fun postRecordClickedNext(
    liveData: MutableLiveData<LogoutBean>,
    bean: LogoutBean
) {
    liveData.postValue(bean)
}
