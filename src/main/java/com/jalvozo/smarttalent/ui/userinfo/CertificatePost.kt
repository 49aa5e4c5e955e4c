/*
 * Hands a list to LiveData through postValue, so any thread may call it.
 */
package com.jalvozo.smarttalent.ui.userinfo

import androidx.lifecycle.MutableLiveData

fun <T> certificatePost(list: List<T>, liveData: MutableLiveData<List<T>>) =
    liveData.postValue(list)
