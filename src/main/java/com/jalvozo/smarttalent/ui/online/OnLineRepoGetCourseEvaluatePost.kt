/*
 * Posts the bean into the LiveData; observers receive it asynchronously on the main thread.
 */
package com.jalvozo.smarttalent.ui.online

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.bean.CourseEvaluateBean

fun OnLineRepo.postCourseEvaluate(courseEvaluateLiveData: MutableLiveData<CourseEvaluateBean>, bean: CourseEvaluateBean) {
    courseEvaluateLiveData.postValue(bean)
}
