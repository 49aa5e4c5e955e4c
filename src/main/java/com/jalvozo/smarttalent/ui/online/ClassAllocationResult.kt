/*
 * Posts a class configuration bean to the given LiveData through postValue, so callers off the
 * main thread can use it.
 */
package com.jalvozo.smarttalent.ui.online

import androidx.lifecycle.MutableLiveData

import com.jalvozo.smarttalent.bean.ClassConfigBean

fun postClassAllocation(bean: ClassConfigBean,liveData:MutableLiveData<ClassConfigBean>){
    liveData.postValue(bean)
}
