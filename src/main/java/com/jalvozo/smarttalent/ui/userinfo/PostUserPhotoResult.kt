/*
 * Publishes a photo result via postValue; repeated posts before delivery leave observers only the
 * last one.
 */
package com.jalvozo.smarttalent.ui.userinfo

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.bean.HatFreePhotoBean

suspend fun postUserPhotoResult(bean: HatFreePhotoBean, liveData: MutableLiveData<HatFreePhotoBean>) {
    liveData.postValue(bean)
}
