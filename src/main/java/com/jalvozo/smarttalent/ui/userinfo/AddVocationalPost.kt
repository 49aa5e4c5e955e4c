/*
 * Posts a fixed success string to LiveData, which marks completion without passing on any response
 * data.
 */
package com.jalvozo.smarttalent.ui.userinfo

import androidx.lifecycle.MutableLiveData

fun addVocationalPost(liveData: MutableLiveData<String>) {
    liveData.postValue("成功")
}
