/*
 * Hands a job post delivery result to observers of the given LiveData, even from background
 * threads.
 */
package com.jalvozo.smarttalent.ui.main

import androidx.lifecycle.MutableLiveData

import com.jalvozo.smarttalent.bean.JobPostDeliveryBean

// 岗位投递
internal fun postJobPostDelivery(
    liveData: MutableLiveData<JobPostDeliveryBean>,
    bean: JobPostDeliveryBean
) {
    liveData.postValue(bean)
}
