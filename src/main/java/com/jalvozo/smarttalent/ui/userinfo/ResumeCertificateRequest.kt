/*
 * Suspends while it queries the service for certificate details, and returns the service's result.
 */
package com.jalvozo.smarttalent.ui.userinfo

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.bean.QueryResumeCertificateBean
import com.jalvozo.smarttalent.http.RetrofitManager

internal suspend fun resumeCertificateRequest(): QueryResumeCertificateBean {

    // The service comes from RetrofitManager on each call, so nothing is cached here.
    val apiService = RetrofitManager.getApiService(
        ApiService::class.java
    )
    return apiService.resumeCertificate()
}
