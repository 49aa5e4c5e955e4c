/*
 * Casts the result to AddCourseToUserBean and posts it to the LiveData, throwing
 * ClassCastException for any other type.
 */
package com.jalvozo.smarttalent.ui.online

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.bean.AddCourseToUserBean

suspend fun postAddCourseToUserResult(
        bean: Any,
        liveData: MutableLiveData<AddCourseToUserBean>
    ) = liveData.postValue(bean as AddCourseToUserBean)
