/*
 * Publishes the evaluation status with postValue; if it is posted again before dispatch, observers
 * see only the last value.
 */
package com.jalvozo.smarttalent.ui.online

import androidx.lifecycle.MutableLiveData

import com.jalvozo.smarttalent.bean.GainUserIsEvaluateBean

/***
 * 获取用户是否已评价
 */
fun postGainUserIsEvaluate(livaData: MutableLiveData<GainUserIsEvaluateBean>, bean: GainUserIsEvaluateBean) {
    livaData.postValue(bean)
}
