/*
 * Suspends while it asks the service to delete the certificate with the given id, and returns the
 * reply.
 */
package com.jalvozo.smarttalent.ui.userinfo

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.bean.LogoutBean
import com.jalvozo.smarttalent.http.RetrofitManager

internal suspend fun resumeCertificateDeleteRequest(id: String): LogoutBean {

    val apiService = RetrofitManager.getApiService(
        ApiService::class.java
    )
    // The id is passed to the service unchanged, with no check here for blank or duplicate values.
    return apiService.resumeCertificateDelete(id)
}
