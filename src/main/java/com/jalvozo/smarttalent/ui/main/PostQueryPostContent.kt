/*
 * Publishes a job content result to observers; if posted twice before dispatch, only the latest
 * arrives.
 */
package com.jalvozo.smarttalent.ui.main

import androidx.lifecycle.MutableLiveData

import com.jalvozo.smarttalent.bean.JobContentBean

// 请求岗位详情
internal fun postQueryPostContent(
    liveData: MutableLiveData<JobContentBean>,
    bean: JobContentBean
) {
    liveData.postValue(bean)
}
