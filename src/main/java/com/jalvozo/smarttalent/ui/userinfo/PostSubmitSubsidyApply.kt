/*
 * Publishes a subsidy application submit result to observers of the given LiveData.
 */
package com.jalvozo.smarttalent.ui.userinfo

import androidx.lifecycle.MutableLiveData

import com.jalvozo.smarttalent.bean.LogoutBean

/**提交补贴申请*/
fun postSubmitSubsidyApply(
    response: MutableLiveData<LogoutBean>,
    data: LogoutBean
) {
    response.postValue(data)

}
