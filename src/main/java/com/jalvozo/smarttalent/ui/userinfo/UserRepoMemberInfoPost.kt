/*
 * Posts member info to the supplied LiveData, which can be done from any thread.
 */
package com.jalvozo.smarttalent.ui.userinfo

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.bean.MemberInfoBean

fun postMemberInfo(
    bean: MemberInfoBean,
    memberInfoLiveData: MutableLiveData<MemberInfoBean>
) {
    memberInfoLiveData.postValue(bean)
}
