/*
 * Builds the Retrofit instance for API calls. It uses an OkHttp client with four-minute read and
 * connect timeouts, a logging interceptor at BODY level and a token-refresh interceptor, Gson
 * conversion and a base URL read from the smarttalent.baseUrl system property, with a default.
 * Callbacks from enqueue() are posted to the main looper through a Handler.
 */
package com.jalvozo.smarttalent.http

import com.jalvozo.smarttalent.app.APP
import java.io.File
import java.util.concurrent.TimeUnit
import java.util.logging.Level
import okhttp3.Cache
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

object RetrofitFactory {
    private fun getOkHttpClientBuilder(): OkHttpClient.Builder {
        // Application interceptors run in the order they are added, so the logging interceptor
        // wraps the token-refresh one.
        return OkHttpClient.Builder()
            .readTimeout(4, TimeUnit.MINUTES)
            .connectTimeout(4, TimeUnit.MINUTES)
            .addInterceptor(getLogInterceptor())
            .addInterceptor(RefreshTokenInterceptor())
    }

    fun factory(): Retrofit {
        val builder = getOkHttpClientBuilder()
        // Each call creates a new client and a new Retrofit instance, so callers that want one
        // shared instance must keep the result.
        return Retrofit.Builder()
            .client(builder.build())
            .addConverterFactory(GsonConverterFactory.create())
            // enqueue() callbacks on the main thread, as Retrofit does on a device (also under a JVM)
            .callbackExecutor { android.os.Handler(android.os.Looper.getMainLooper()).post(it) }
            .baseUrl(System.getProperty("smarttalent.baseUrl", "https://api.talent-platform.example"))
            .build()
    }

    private fun getLogInterceptor(): Interceptor {
        //日志显示级别
        val level = HttpLoggingInterceptor.Level.BODY
        //新建log拦截器
        val loggingInterceptor = HttpLoggingInterceptor("OkHttp")
        loggingInterceptor.setPrintLevel(level)
        loggingInterceptor.setColorLevel(Level.INFO)
        return loggingInterceptor
    }

    private fun getCache(): Cache {
        //OkHttp cache file
        val file = File(APP.getInstance().cacheDir, "cache")
        //设置缓存 100M
        return Cache(file, (1024 * 1024 * 100).toLong())
    }


}
