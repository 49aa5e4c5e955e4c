/*
 * Passes a queried job-intention result to the given LiveData, from which observers on the main
 * thread read it.
 */
package com.jalvozo.smarttalent.ui.userinfo

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.bean.ResumeIntentionQueryBean

internal fun resumeQueryIntentionPost(
    resumeQueryIntentionLiveData: MutableLiveData<ResumeIntentionQueryBean>,
    resumeQueryIntention: ResumeIntentionQueryBean?
) {

    // Null passes through as is, so observers must handle a missing result.
    resumeQueryIntentionLiveData.postValue(resumeQueryIntention)

}
