/*
 * Hands a nullable LogoutBean to observers through postValue, callable from any thread.
 */
package com.jalvozo.smarttalent.ui.online

import androidx.lifecycle.MutableLiveData

import com.jalvozo.smarttalent.bean.LogoutBean

private fun MutableLiveData<LogoutBean?>.postSubmitTestTopic(it: LogoutBean?) {
        postValue(it)
}
