package com.jalvozo.smarttalent.base

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.jalvozo.smarttalent.http.ApiException

/**
 * Base of every screen's ViewModel. Repositories post failed requests to errorLiveData.
 */
open class BaseViewModel : ViewModel() {
    val errorLiveData = MutableLiveData<ApiException>()
}
