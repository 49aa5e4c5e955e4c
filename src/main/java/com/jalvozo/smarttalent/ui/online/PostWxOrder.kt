/*
 * Publishes a WeChat Pay order result to LiveData through postValue, for observers on the main
 * thread.
 */
package com.jalvozo.smarttalent.ui.online

import androidx.lifecycle.MutableLiveData

import com.jalvozo.smarttalent.bean.WxPayBean

/***
 * 微信支付下单
 */
fun postWxOrder(livaData: MutableLiveData<WxPayBean>, bean: WxPayBean) {
    livaData.postValue(bean)
}
