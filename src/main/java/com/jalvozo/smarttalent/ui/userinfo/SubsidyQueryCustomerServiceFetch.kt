/*
 * Fetches subsidy customer service details in one suspending call through the shared Retrofit API
 * service. No errors are caught here, so they reach the caller.
 */
package com.jalvozo.smarttalent.ui.userinfo

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.bean.SubsidyQueryCustomerServiceBean
import com.jalvozo.smarttalent.http.RetrofitManager

suspend fun fetchSubsidyQueryCustomerService(): SubsidyQueryCustomerServiceBean {
    return RetrofitManager.getApiService(ApiService::class.java).subsidyQueryCustomerService()
}
