/*
 * Posts a LogoutBean to the given LiveData via postValue, usable off the main thread.
 */
package com.jalvozo.smarttalent.ui.online

import androidx.lifecycle.MutableLiveData

import com.jalvozo.smarttalent.bean.LogoutBean

fun postIsPay(bean: LogoutBean,liveData:MutableLiveData<LogoutBean>){
    liveData.postValue(bean)
}
