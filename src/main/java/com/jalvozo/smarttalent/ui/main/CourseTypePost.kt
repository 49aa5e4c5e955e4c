/*
 * Posts a CourseSortTypeBean to the wrapped LiveData with postValue, so any thread may call post.
 */
package com.jalvozo.smarttalent.ui.main

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.bean.CourseSortTypeBean

internal class CourseTypePost(private val liveData: MutableLiveData<CourseSortTypeBean>) {
    fun post(data: CourseSortTypeBean) {
        liveData.postValue(data)
    }
}
