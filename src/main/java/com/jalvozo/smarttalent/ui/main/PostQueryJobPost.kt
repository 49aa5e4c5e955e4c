/*
 * Publishes a job post list result through postValue, so observers receive it on the main thread.
 */
package com.jalvozo.smarttalent.ui.main

import androidx.lifecycle.MutableLiveData

import com.jalvozo.smarttalent.bean.JobPostBean

// 请求岗位列表
internal fun postQueryJobPost(
    liveData: MutableLiveData<JobPostBean>,
    bean: JobPostBean
) {
    liveData.postValue(bean)
}
