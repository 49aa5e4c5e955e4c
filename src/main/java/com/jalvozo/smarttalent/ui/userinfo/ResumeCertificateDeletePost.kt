/*
 * Gives the result of deleting a certificate, typed as LogoutBean, to the supplied LiveData.
 */
package com.jalvozo.smarttalent.ui.userinfo

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.bean.LogoutBean

internal fun resumeCertificateDeletePost(
    resumeCertificateDeleteLiveData: MutableLiveData<LogoutBean>,
    resumeCertificateDelete: LogoutBean?
) {

    // Posting from a worker thread is allowed, and a null result goes to observers as null.
    resumeCertificateDeleteLiveData.postValue(resumeCertificateDelete)

}
