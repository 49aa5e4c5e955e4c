/*
 * Posts a CourseSortDetailBean with postValue; if posts come in quick succession, observers may
 * see only the latest.
 */
package com.jalvozo.smarttalent.ui.main

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.bean.CourseSortDetailBean

internal class CourseSortPost(private val liveData: MutableLiveData<CourseSortDetailBean>) {
    fun post(data: CourseSortDetailBean) {
        liveData.postValue(data)
    }
}
