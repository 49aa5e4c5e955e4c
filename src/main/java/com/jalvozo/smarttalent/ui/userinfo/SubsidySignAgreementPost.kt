/*
 * Posts the agreement signing reply into the given LiveData. postValue allows a background-thread
 * caller.
 */
package com.jalvozo.smarttalent.ui.userinfo

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.bean.LogoutBean

suspend fun postSubsidySignAgreement(
    flowData: MutableLiveData<LogoutBean>,
    any: LogoutBean
) {
    // 发数据
    flowData.postValue(any)
}
