/*
 * Passes a resume-basics query result to the given LiveData for its observers.
 */
package com.jalvozo.smarttalent.ui.userinfo

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.bean.ResumeBasicsBean

internal fun resumeBasicsQueryPost(
    resumeBasicsQueryLiveData: MutableLiveData<ResumeBasicsBean>,
    resumeBasicsQuery: ResumeBasicsBean?
) {

    // If several values are posted before the main thread runs, observers see only the last one.
    resumeBasicsQueryLiveData.postValue(resumeBasicsQuery)

}
