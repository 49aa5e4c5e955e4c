/*
 * Posts a CourseSortTypeBean from any thread, and observers receive it on the main thread.
 */
package com.jalvozo.smarttalent.ui.userinfo

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.bean.CourseSortTypeBean

fun expectJobTypePost(bean: CourseSortTypeBean, liveData: MutableLiveData<CourseSortTypeBean>) = liveData.postValue(bean)
