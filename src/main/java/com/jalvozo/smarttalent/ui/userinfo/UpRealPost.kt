/*
 * Posts the upReal reply into the given LiveData, where main-thread observers receive it.
 */
package com.jalvozo.smarttalent.ui.userinfo

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.bean.SubmitCardBean

suspend fun postUpReal(
    flowData: MutableLiveData<SubmitCardBean>,
    submitCardBean: SubmitCardBean
) {
    // 发数据
    flowData.postValue(
        submitCardBean
    )
}
