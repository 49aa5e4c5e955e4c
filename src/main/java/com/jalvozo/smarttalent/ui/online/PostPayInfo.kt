/*
 * Publishes unified-order pay info to LiveData with postValue, from any thread.
 */
package com.jalvozo.smarttalent.ui.online

import androidx.lifecycle.MutableLiveData

import com.jalvozo.smarttalent.bean.PayInfoBean

/***
 * 统一下单接口请求参数
 */
fun postPayInfo(livaData: MutableLiveData<PayInfoBean>, bean: PayInfoBean) {
    livaData.postValue(bean)
}
