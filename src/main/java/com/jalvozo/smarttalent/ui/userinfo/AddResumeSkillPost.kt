/*
 * Hands the skill bean to LiveData observers through postValue, which works off the main thread.
 */
package com.jalvozo.smarttalent.ui.userinfo

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.bean.SkillAddBean

fun addResumeSkillPost(liveData: MutableLiveData<SkillAddBean>, body: SkillAddBean) {
    liveData.postValue(body)
}
