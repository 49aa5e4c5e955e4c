/*
 * Hands a customer service query result to observers. postValue lets this run off the main thread.
 */
package com.jalvozo.smarttalent.ui.userinfo

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.bean.SubsidyQueryCustomerServiceBean

suspend fun postSubsidyQueryCustomerService(
    flowData: MutableLiveData<SubsidyQueryCustomerServiceBean>,
    any: SubsidyQueryCustomerServiceBean
) {
    // 发数据
    flowData.postValue(any)
}
