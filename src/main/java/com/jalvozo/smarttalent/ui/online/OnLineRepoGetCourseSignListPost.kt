/*
 * Posts the MyCourseSignBean via postValue, so callers may run on any thread.
 */
package com.jalvozo.smarttalent.ui.online

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.bean.MyCourseSignBean

fun OnLineRepo.postCourseSignList(postLiveData: MutableLiveData<MyCourseSignBean>,bean: MyCourseSignBean) {
    postLiveData.postValue(bean)
}
