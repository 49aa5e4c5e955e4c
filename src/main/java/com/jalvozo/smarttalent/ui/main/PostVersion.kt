/*
 * Posts version data to its LiveData, and can be called from a background thread.
 */
package com.jalvozo.smarttalent.ui.main

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.bean.VersionManageBean

/**
 * 扩展方法 发送接口返回的数据
 */
private fun MutableLiveData<VersionManageBean>.postVersion(version:VersionManageBean){
    // Delivery happens on the main thread, and pending earlier values are replaced.
    this.postValue(version)
}
