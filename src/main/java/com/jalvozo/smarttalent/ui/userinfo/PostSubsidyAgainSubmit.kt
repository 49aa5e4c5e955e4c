/*
 * Publishes a subsidy resubmission result to observers of the given LiveData.
 */
package com.jalvozo.smarttalent.ui.userinfo

import androidx.lifecycle.MutableLiveData

import com.jalvozo.smarttalent.bean.LogoutBean

/**补贴重新提交*/
fun postSubsidyAgainSubmit(
    response: MutableLiveData<LogoutBean>,
    data: LogoutBean
) {
    response.postValue(data)

}
