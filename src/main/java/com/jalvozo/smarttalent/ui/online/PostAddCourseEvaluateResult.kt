/*
 * Casts the response to AddEvaluateBean and posts it to the LiveData, and any other type throws
 * ClassCastException.
 */
package com.jalvozo.smarttalent.ui.online

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.bean.AddEvaluateBean

suspend fun postAddCourseEvaluateResult(
        bean: Any,
        liveData: MutableLiveData<AddEvaluateBean>
    ) = liveData.postValue(bean as AddEvaluateBean)
