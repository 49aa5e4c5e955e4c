/*
 * Posts a CourseSortTypeBean to LiveData; of several posts made in quick succession, only the last
 * is kept.
 */
package com.jalvozo.smarttalent.ui.userinfo

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.bean.CourseSortTypeBean

fun expectIndustryPost(bean: CourseSortTypeBean, liveData: MutableLiveData<CourseSortTypeBean>) = liveData.postValue(bean)
