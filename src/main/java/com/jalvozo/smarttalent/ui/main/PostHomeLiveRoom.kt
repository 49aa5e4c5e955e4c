/*
 * Publishes a live-room response to observers, and can be called from a background coroutine.
 */
package com.jalvozo.smarttalent.ui.main

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.bean.HomeLiveRoomBean

/**
 * 扩展方法 发送接口返回的数据
 */
private fun MutableLiveData<HomeLiveRoomBean>.postHomeLiveRoom(homeLiveRoomBean:HomeLiveRoomBean){
    // Delivery waits for the main thread, so observers may skip intermediate values.
    this.postValue(homeLiveRoomBean)
}
