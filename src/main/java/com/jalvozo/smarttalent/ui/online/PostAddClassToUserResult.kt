/*
 * Casts the untyped response to AddCourseToUserBean and posts it, and any other type throws
 * ClassCastException.
 */
package com.jalvozo.smarttalent.ui.online

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.bean.AddCourseToUserBean

suspend fun postAddClassToUserResult(
        bean: Any,
        liveData: MutableLiveData<AddCourseToUserBean>
    ) = liveData.postValue(bean as AddCourseToUserBean)
