/*
 * Hands a fetched catalog to LiveData through postValue, so it can be called from a background
 * thread.
 */
package com.jalvozo.smarttalent.ui.online

import androidx.lifecycle.MutableLiveData

import com.jalvozo.smarttalent.bean.OnLineCatalogBean

/***
 * 获取课程的目录
 */
fun postCatalog(livedata: MutableLiveData<OnLineCatalogBean>, bean: OnLineCatalogBean) {
    livedata.postValue(bean)
}
