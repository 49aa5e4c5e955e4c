/*
 * Turns the field map into a request body with toBody, then suspends on the saveOfflineClassSign
 * call and returns its response.
 */
package com.jalvozo.smarttalent.ui.online

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.common.toBody
import com.jalvozo.smarttalent.http.RetrofitManager

import java.util.HashMap

suspend fun saveOfflineClassSign(map:HashMap<String,Any>) = RetrofitManager.getApiService(ApiService::class.java).saveOfflineClassSign(toBody(map))
