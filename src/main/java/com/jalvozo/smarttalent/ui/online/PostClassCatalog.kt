/*
 * Posts a class catalog to LiveData; postValue delivers it to observers on the main thread.
 */
package com.jalvozo.smarttalent.ui.online

import androidx.lifecycle.MutableLiveData

import com.jalvozo.smarttalent.bean.OnLineCatalogBean

fun postClassCatalog(livedata: MutableLiveData<OnLineCatalogBean>, bean: OnLineCatalogBean) {
    livedata.postValue(bean)
}
