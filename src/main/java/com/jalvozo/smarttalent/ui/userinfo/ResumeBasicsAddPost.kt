/*
 * Hands the result of adding resume basics to the supplied LiveData, so its observers receive it.
 */
package com.jalvozo.smarttalent.ui.userinfo

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.bean.ResumeBasicsBean

internal fun resumeBasicsAddPost(
    resumeBasicsAddLiveData: MutableLiveData<ResumeBasicsBean>,
    resumeBasicsAdd: ResumeBasicsBean?
) {

    // postValue may run on a background thread; observers get the value on the main thread, and a
    // null argument reaches them as null.
    resumeBasicsAddLiveData.postValue(resumeBasicsAdd)

}
