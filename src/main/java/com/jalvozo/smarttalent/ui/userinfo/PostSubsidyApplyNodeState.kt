/*
 * Publishes subsidy application node state to observers of the given LiveData.
 */
package com.jalvozo.smarttalent.ui.userinfo

import androidx.lifecycle.MutableLiveData

import com.jalvozo.smarttalent.bean.SubsidyApplyNodeBean

/*补贴申请节点状态*/
fun postSubsidyApplyNodeState(
    response : MutableLiveData<SubsidyApplyNodeBean>,
    data: SubsidyApplyNodeBean) {

    // If this posts again before delivery, observers see only the latest value.
    response.postValue(data)
}
