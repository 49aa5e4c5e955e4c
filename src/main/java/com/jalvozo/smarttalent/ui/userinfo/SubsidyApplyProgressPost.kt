/*
 * Posts a subsidy application progress bean into the given LiveData so its observers receive it.
 */
package com.jalvozo.smarttalent.ui.userinfo

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.bean.SubsidyApplyProgressBean

suspend fun postSubsidyApplyProgress(
    flowData: MutableLiveData<SubsidyApplyProgressBean>,
    any: SubsidyApplyProgressBean
) {
    // 发数据
    flowData.postValue(any)
}
