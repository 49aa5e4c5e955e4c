/*
 * Publishes a user-info result through postValue, which delivers it to observers on the main
 * thread later.
 */
package com.jalvozo.smarttalent.ui.userinfo

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.bean.HatFreePhotoBean

suspend fun postUserInfoResult(bean: HatFreePhotoBean, liveData: MutableLiveData<HatFreePhotoBean>) {       // 可在子线程中使用。
    liveData.postValue(bean)
}
