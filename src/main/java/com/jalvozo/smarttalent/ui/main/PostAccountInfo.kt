/*
 * Posts account info to its LiveData, and can be called from a background thread.
 */
package com.jalvozo.smarttalent.ui.main

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.bean.AccoutInfoBean

/**
 * 扩展方法 发送接口返回的数据
 */
private fun MutableLiveData<AccoutInfoBean>.postAccountInfo(accoutInfoBean:AccoutInfoBean){
    // postValue delivers on the main thread, and rapid posts keep only the latest value.
    this.postValue(accoutInfoBean)
}
