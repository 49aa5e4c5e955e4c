/*
 * Publishes the bean via postValue; several posts before main-thread dispatch deliver only the
 * last.
 */
package com.jalvozo.smarttalent.ui.online

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.bean.OnLineCourseDetailBean

fun OnLineRepo.postCourseDetails(postLiveData: MutableLiveData<OnLineCourseDetailBean>,bean: OnLineCourseDetailBean) {
    postLiveData.postValue(bean)
}
