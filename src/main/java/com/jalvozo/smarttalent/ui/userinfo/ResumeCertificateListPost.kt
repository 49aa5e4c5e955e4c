/*
 * Hands the fetched certificate list to the given LiveData so the UI can observe it.
 */
package com.jalvozo.smarttalent.ui.userinfo

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.bean.ResumeCertificateBean

internal fun resumeCertificateListPost(
    resumeCertificateListLiveData: MutableLiveData<ResumeCertificateBean>,
    resumeCertificateList: ResumeCertificateBean?
) {

    // postValue delivers the list on the main thread even when called from another thread.
    resumeCertificateListLiveData.postValue(resumeCertificateList)

}
