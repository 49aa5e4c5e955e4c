/*
 * Marks a finished education upload by posting a fixed status string to observers.
 */
package com.jalvozo.smarttalent.ui.userinfo

import androidx.lifecycle.MutableLiveData

suspend fun postUpEducationSuccess(
    flowData: MutableLiveData<String>
) {
    // 发数据
    flowData.postValue(
        "成功"
    )
}
