/*
 * Hands the education bean to LiveData observers through postValue, which works off the main
 * thread.
 */
package com.jalvozo.smarttalent.ui.userinfo

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.bean.EducateBean

fun addEducatePost(liveData: MutableLiveData<EducateBean>, body: EducateBean) {
    liveData.postValue(body)
}
