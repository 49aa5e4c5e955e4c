/*
 * Wraps a JSON string as an OkHttp request body with content type application/json; charset=utf-8.
 */
package com.jalvozo.smarttalent.util

import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.RequestBody

class RequestUtil {
    companion object {
        fun getBody(json: String): RequestBody {
            return RequestBody.create("application/json; charset=utf-8".toMediaTypeOrNull(), json)
        }

    }
}
