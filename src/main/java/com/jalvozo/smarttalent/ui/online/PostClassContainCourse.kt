/*
 * Publishes a class's course list with postValue, so observers receive it later on the main
 * thread.
 */
package com.jalvozo.smarttalent.ui.online

import androidx.lifecycle.MutableLiveData

import com.jalvozo.smarttalent.bean.OnLineTaskDetailsBean

/***
 * 获取班级下的课程列表
 */
fun posttClassContainCourse(livaData: MutableLiveData<OnLineTaskDetailsBean>, bean: OnLineTaskDetailsBean) {
    livaData.postValue(bean)
}
