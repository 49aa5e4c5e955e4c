/*
 * Marks a finished upUnempyment upload by posting a fixed status string.
 */
package com.jalvozo.smarttalent.ui.userinfo

import androidx.lifecycle.MutableLiveData

suspend fun postUpUnempymentSuccess(
    flowData: MutableLiveData<String>
) {
    // 发数据
    flowData.postValue(
        "成功"
    )
}
