/*
 * Publishes the work-experience bean through postValue, so it can run on any thread; if several
 * posts come before the main thread runs, observers see only the latest.
 */
package com.jalvozo.smarttalent.ui.userinfo

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.bean.AddWorkExperienceBean

fun addWorkExperiencePost(liveData: MutableLiveData<AddWorkExperienceBean>, body: AddWorkExperienceBean) {
    liveData.postValue(body)
}
