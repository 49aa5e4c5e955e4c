/*
 * Forwards a HomeBannerBean into the wrapped LiveData, and observers receive it on the main
 * thread.
 */
package com.jalvozo.smarttalent.ui.main

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.bean.HomeBannerBean

internal class HomeBannerPost(private val liveData: MutableLiveData<HomeBannerBean>) {
    fun post(data: HomeBannerBean) {
        liveData.postValue(data)
    }
}
