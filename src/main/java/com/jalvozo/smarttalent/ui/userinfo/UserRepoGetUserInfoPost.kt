/*
 * Posts a user info bean to the given LiveData, which can be called from a background coroutine.
 */
package com.jalvozo.smarttalent.ui.userinfo

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.bean.UserInfoBean

fun postUserInfo(
    bean: UserInfoBean,
    liveData: MutableLiveData<UserInfoBean>
) {
    liveData.postValue(bean)
}
