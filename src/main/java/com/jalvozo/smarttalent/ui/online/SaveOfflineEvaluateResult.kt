/*
 * Posts an OfflineEvaluateSubmiteBean to the given LiveData via postValue, so background
 * coroutines can publish it.
 */
package com.jalvozo.smarttalent.ui.online

import androidx.lifecycle.MutableLiveData

import com.jalvozo.smarttalent.bean.OfflineEvaluateSubmiteBean

fun postSaveOfflineEvaluate(bean: OfflineEvaluateSubmiteBean,liveData:MutableLiveData<OfflineEvaluateSubmiteBean>){
    liveData.postValue(bean)
}
