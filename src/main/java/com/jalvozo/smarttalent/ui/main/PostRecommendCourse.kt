/*
 * Posts recommended courses to its LiveData, and can be called off the main thread.
 */
package com.jalvozo.smarttalent.ui.main

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.bean.RecommendCourseBean

/**
 * 扩展方法 发送接口返回的数据
 */
private fun MutableLiveData<RecommendCourseBean>.postRecommendCourse(recommendCourseBean:RecommendCourseBean){
    // Observers receive the value later, on the main thread, not during this call.
    this.postValue(recommendCourseBean)
}
