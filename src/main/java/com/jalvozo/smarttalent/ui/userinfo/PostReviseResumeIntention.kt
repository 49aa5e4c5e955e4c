/*
 * Publishes a finished resume intention edit result to observers of the given LiveData.
 */
package com.jalvozo.smarttalent.ui.userinfo

import androidx.lifecycle.MutableLiveData

import com.jalvozo.smarttalent.bean.ResumeIntentionEditBean

/**编辑简历-求职*/
fun postReviseResumeIntention(
    response: MutableLiveData<ResumeIntentionEditBean>,
    data: ResumeIntentionEditBean
) {
    response.postValue(data)

}
