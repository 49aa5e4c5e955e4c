/*
 * Posts a LogoutBean result to its LiveData from any thread.
 */
package com.jalvozo.smarttalent.ui.main

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.bean.LogoutBean

/**
 * 扩展方法 发送接口返回的数据
 */
private fun MutableLiveData<LogoutBean>.postUnreadNum(logoutBean:LogoutBean){
    // Only the newest pending value reaches observers.
    this.postValue(logoutBean)
}
