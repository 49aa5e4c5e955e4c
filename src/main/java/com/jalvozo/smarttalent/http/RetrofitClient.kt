package com.jalvozo.smarttalent.http

import com.jalvozo.smarttalent.api.ApiService

/**
 * Short access to the shared ApiService that RetrofitManager builds.
 */
object RetrofitClient {
    val apiService: ApiService
        get() = RetrofitManager.getApiService(ApiService::class.java)
}
