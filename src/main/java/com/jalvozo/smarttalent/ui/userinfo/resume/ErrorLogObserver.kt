/*
 * Logs the error message of every ApiException this shared observer receives through logE.
 */
package com.jalvozo.smarttalent.ui.userinfo.resume

import androidx.lifecycle.Observer
import com.jalvozo.smarttalent.http.ApiException
import unnamed.logE

internal object ErrorLogObserver : Observer<ApiException> {

    override fun onChanged(t: ApiException) {
        logE(t.errorMessage)
    }
}
