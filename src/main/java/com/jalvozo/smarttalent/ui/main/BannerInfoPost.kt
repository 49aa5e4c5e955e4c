/*
 * Forwards a loaded EducationInfoBean into the wrapped LiveData with postValue, so post works from
 * any thread.
 */
package com.jalvozo.smarttalent.ui.main

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.bean.EducationInfoBean

internal class BannerInfoPost(private val liveData: MutableLiveData<EducationInfoBean>) {
    fun post(data: EducationInfoBean) {
        liveData.postValue(data)
    }
}
