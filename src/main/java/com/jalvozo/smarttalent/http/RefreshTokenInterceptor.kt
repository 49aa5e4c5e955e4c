package com.jalvozo.smarttalent.http

import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.SPUtils
import com.jalvozo.smarttalent.bean.LoginBean
import com.jalvozo.smarttalent.util.CacheUtil
import okhttp3.FormBody
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

/**
 * Sends the stored access_token as the Authorization header, unless the request sets its own
 * (login). When the stored token_expires_in time has passed, it first trades refresh_token for a
 * new token at [REFRESH_PATH] (answered like login, a LoginBean) and stores it as login does.
 */
class RefreshTokenInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (request.header("Authorization") != null) return chain.proceed(request)
        refreshIfExpired(chain)
        val token = SPUtils.getInstance().getString("access_token", "")
        if (token.isEmpty()) return chain.proceed(request)
        return chain.proceed(request.newBuilder().header("Authorization", token).build())
    }

    private fun refreshIfExpired(chain: Interceptor.Chain): Unit = synchronized(RefreshTokenInterceptor::class.java) {
        val sp = SPUtils.getInstance()
        val refreshToken = sp.getString("refresh_token", "")
        val expiresAt = sp.getLong("token_expires_in", 0L)
        if (refreshToken.isEmpty() || expiresAt == 0L || System.currentTimeMillis() < expiresAt) return
        val body = FormBody.Builder()
            .add("grant_type", "refresh_token")
            .add("refresh_token", refreshToken)
            .build()
        val url = chain.request().url.resolve(REFRESH_PATH) ?: return
        val refreshRequest = Request.Builder().url(url).post(body).build()
        try {
            chain.proceed(refreshRequest).use { response ->
                val text = response.body?.string() ?: return
                val bean = GsonUtils.fromJson(text, LoginBean::class.java)
                if (response.isSuccessful && bean != null && bean.code == 0 && bean.data != null) {
                    CacheUtil.saveLoginSuccessData(bean)
                }
            }
        } catch (e: Exception) {
            // The original request still goes out with the old token.
            e.printStackTrace()
        }
    }

    companion object {
        const val REFRESH_PATH = "/uaa/oauth/token"
    }
}
