/*
 * Posts a vocational detail bean to the LiveData; observers receive it on the main thread.
 */
package com.jalvozo.smarttalent.ui.userinfo

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.bean.VocationalDetailBean

fun postVocational(
    bean: VocationalDetailBean,
    liveData: MutableLiveData<VocationalDetailBean>
) {
    liveData.postValue(bean)
}
