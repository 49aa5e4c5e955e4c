/*
 * Posts a TabItemBean to LiveData, and observers get it on the main thread.
 */
package com.jalvozo.smarttalent.ui.userinfo

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.bean.TabItemBean

fun homeMenuPost(bean: TabItemBean, liveData: MutableLiveData<TabItemBean>) = liveData.postValue(bean)
