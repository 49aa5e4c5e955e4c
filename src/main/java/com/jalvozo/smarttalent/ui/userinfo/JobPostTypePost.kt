/*
 * Posts a JobPostTypeBean to LiveData and can be called from background threads.
 */
package com.jalvozo.smarttalent.ui.userinfo

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.bean.JobPostTypeBean

fun jobPostTypePost(bean: JobPostTypeBean, liveData: MutableLiveData<JobPostTypeBean>) = liveData.postValue(bean)
