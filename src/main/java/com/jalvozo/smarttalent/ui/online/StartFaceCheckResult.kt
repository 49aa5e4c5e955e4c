/*
 * Posts a StartCheckFaceBean to the given LiveData via postValue, usable off the main thread.
 */
package com.jalvozo.smarttalent.ui.online

import androidx.lifecycle.MutableLiveData

import com.jalvozo.smarttalent.bean.StartCheckFaceBean

fun postStartFaceCheck(bean: StartCheckFaceBean,livedata:MutableLiveData<StartCheckFaceBean>){
    livedata.postValue(bean)
}
