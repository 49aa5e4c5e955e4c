/*
 * Sends an already built request body to the subsidy agreement signing endpoint and returns the
 * reply, typed as LogoutBean.
 */
package com.jalvozo.smarttalent.ui.userinfo

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.bean.LogoutBean
import com.jalvozo.smarttalent.http.RetrofitManager
import okhttp3.RequestBody

suspend fun fetchSubsidySignAgreement(body: RequestBody): LogoutBean {
    return RetrofitManager.getApiService(ApiService::class.java).subsidySignAgreement(body)
}
