/*
 * Casts to BalancePayBean and posts asynchronously, so only the last of several quick posts
 * reaches observers.
 */
package com.jalvozo.smarttalent.ui.online

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.bean.BalancePayBean

suspend fun postBalancePayResult(bean: Any, liveData: MutableLiveData<BalancePayBean>) =
    liveData.postValue(bean as BalancePayBean)
