/*
 * setPrintLevel gates the logging: NONE passes calls through untouched, and BODY logs each request
 * before it is sent and each response or failure after. Both messages go out at the one level held
 * in colorLevel.
 */
package com.jalvozo.smarttalent.http

import java.util.concurrent.TimeUnit
import java.util.logging.Logger
import okhttp3.Interceptor
import okhttp3.MediaType
import okhttp3.Response
import okio.Buffer

/**
 * Logs each request and its response (line, headers and text bodies) through java.util.logging
 * under [tag], at the level set by setColorLevel.
 */
class HttpLoggingInterceptor(tag: String) : Interceptor {

    enum class Level { NONE, BODY }

    private val logger = Logger.getLogger(tag)
    private var printLevel = Level.NONE
    private var colorLevel = java.util.logging.Level.INFO

    fun setPrintLevel(level: Level) {
        printLevel = level
    }

    fun setColorLevel(level: java.util.logging.Level) {
        colorLevel = level
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (printLevel == Level.NONE) return chain.proceed(request)
        val sb = StringBuilder("--> ${request.method} ${request.url}\n${request.headers}")
        val body = request.body
        if (body != null && isText(body.contentType())) {
            val buffer = Buffer()
            // Copies the body into a Buffer to log it; OkHttp then writes the body again when
            // sending.
            body.writeTo(buffer)
            sb.append(buffer.readUtf8())
        }
        log(sb.toString())
        val start = System.nanoTime()
        val response = try {
            chain.proceed(request)
        } catch (e: Exception) {
            log("<-- HTTP FAILED: $e")
            // Rethrows after logging so the caller still sees the failure.
            throw e
        }
        val ms = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start)
        val text = StringBuilder("<-- ${response.code} ${response.message} ${response.request.url} (${ms}ms)\n${response.headers}")
        if (isText(response.body?.contentType())) {
            // peekBody copies at most 1 MiB (1024 * 1024 bytes), leaving the response body unread
            // for the caller; a larger body is logged cut off.
            text.append(JsonUtil.formatJson(response.peekBody(1024 * 1024).string()))
        }
        log(text.toString())
        return response
    }

    private fun isText(type: MediaType?): Boolean {
        if (type == null) return false
        val subtype = type.subtype.lowercase()
        // Example: application/json and application/problem+json match by subtype, and text/html
        // matches by type; image/png and a null type are not logged.
        return type.type == "text" || subtype.contains("json") || subtype.contains("xml") ||
                subtype.contains("x-www-form-urlencoded")
    }

    private fun log(message: String) {
        logger.log(colorLevel, message)
    }
}
