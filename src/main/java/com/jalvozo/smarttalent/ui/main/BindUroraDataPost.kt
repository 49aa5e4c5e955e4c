/*
 * Posts an ApiResponse to the wrapped LiveData, and observers receive it later on the main thread.
 */
package com.jalvozo.smarttalent.ui.main

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.http.ApiResponse

internal class BindUroraDataPost(private val liveData: MutableLiveData<ApiResponse<Any>>) {
    fun post(data: ApiResponse<Any>) {
        liveData.postValue(data)
    }
}
