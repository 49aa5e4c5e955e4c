/*
 * Posts an education bean to the LiveData for observers on the main thread.
 */
package com.jalvozo.smarttalent.ui.userinfo

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.bean.EducateBean

fun postEducate(
    bean: EducateBean,
    liveData: MutableLiveData<EducateBean>
) {
    liveData.postValue(bean)
}
