/*
 * Casts the result to CreateOrderBean and posts it to the LiveData, which can be done from any
 * thread.
 */
package com.jalvozo.smarttalent.ui.online

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.bean.CreateOrderBean

suspend fun postCreateOrderResult(bean: Any, liveData: MutableLiveData<CreateOrderBean>) =
    liveData.postValue(bean as CreateOrderBean)
