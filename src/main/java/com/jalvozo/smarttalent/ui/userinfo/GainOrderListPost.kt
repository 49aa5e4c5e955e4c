/*
 * Posts a MyOrderBean to LiveData and can be called off the main thread.
 */
package com.jalvozo.smarttalent.ui.userinfo

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.bean.MyOrderBean

fun gainOrderListPost(bean: MyOrderBean, liveData: MutableLiveData<MyOrderBean>) = liveData.postValue(bean)
