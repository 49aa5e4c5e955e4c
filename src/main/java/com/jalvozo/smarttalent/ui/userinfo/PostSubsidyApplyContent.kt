/*
 * Publishes subsidy application content to observers of the given LiveData.
 */
package com.jalvozo.smarttalent.ui.userinfo

import androidx.lifecycle.MutableLiveData

import com.jalvozo.smarttalent.bean.SubsidyApplyContentBean

/*补贴申请列表查看*/
fun postSubsidyApplyContent(
    response : MutableLiveData<SubsidyApplyContentBean>,
    data: SubsidyApplyContentBean) {

    // postValue allows calling this off the main thread.
    response.postValue(data)
}
