/*
 * Suspends while it fetches the certificate list from the service, and returns it to the caller.
 */
package com.jalvozo.smarttalent.ui.userinfo

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.bean.ResumeCertificateBean
import com.jalvozo.smarttalent.http.RetrofitManager

internal suspend fun resumeCertificateListRequest(): ResumeCertificateBean {

    val apiService = RetrofitManager.getApiService(
        ApiService::class.java
    )
    // Nothing is caught, so a failed call surfaces to whoever runs this coroutine.
    return apiService.resumeCertificateList()
}
