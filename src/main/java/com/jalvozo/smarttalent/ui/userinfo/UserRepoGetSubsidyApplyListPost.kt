/*
 * Posts a subsidy apply list to the LiveData; if posts come quickly, observers may get only the
 * last.
 */
package com.jalvozo.smarttalent.ui.userinfo

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.bean.subsidyApplyListBean

fun postSubsidyApplyList(
    bean: subsidyApplyListBean,
    liveData: MutableLiveData<subsidyApplyListBean>
) {
    liveData.postValue(bean)
}
