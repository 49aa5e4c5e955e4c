/*
 * Posts a real-info bean to the given LiveData, which can be called off the main thread.
 */
package com.jalvozo.smarttalent.ui.userinfo

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.bean.UserRealBean

fun postRealInfo(
    bean: UserRealBean,
    liveData: MutableLiveData<UserRealBean>
) {
    liveData.postValue(bean)
}
