/*
 * Posts a queried certificate result to the supplied LiveData, separate from the certificate list.
 */
package com.jalvozo.smarttalent.ui.userinfo

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.bean.QueryResumeCertificateBean

internal fun resumeCertificatePost(
    resumeCertificateQueryLiveData: MutableLiveData<QueryResumeCertificateBean>,
    resumeCertificateQuery: QueryResumeCertificateBean?
) {

    // Only the last of several rapid posts reaches observers, because postValue coalesces pending
    // values.
    resumeCertificateQueryLiveData.postValue(resumeCertificateQuery)

}
