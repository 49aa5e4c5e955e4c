/*
 * Posts a HomeCourseBean with postValue; if posts come in quick succession, observers may see only
 * the latest.
 */
package com.jalvozo.smarttalent.ui.main

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.bean.HomeCourseBean

internal class HomeContentPost(private val liveData: MutableLiveData<HomeCourseBean>) {
    fun post(data: HomeCourseBean) {
        liveData.postValue(data)
    }
}
