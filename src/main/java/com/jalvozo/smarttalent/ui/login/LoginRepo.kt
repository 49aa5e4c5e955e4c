/*
 * Wraps the app's account endpoints (login, verification code, registration, member info, password
 * reset and device report) as fire-and-forget calls that hand results back through LiveData. Each
 * public call method builds its request, obtains an ApiService from RetrofitManager and runs the
 * call inside BaseRepository's launch, whose second lambda posts the result to the LiveData the
 * caller supplied. Most requests are JSON maps serialized by GsonUtils and wrapped by
 * RequestUtil.getBody; memberInfo passes a serial number directly and reSetPassword forwards a
 * caller-built body.
 */
package com.jalvozo.smarttalent.ui.login

import androidx.lifecycle.MutableLiveData
import android.os.Build
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.GsonUtils
import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.base.BaseRepository
import com.jalvozo.smarttalent.bean.LoginBean
import com.jalvozo.smarttalent.bean.LogoutBean
import com.jalvozo.smarttalent.bean.MemberInfoBean
import com.jalvozo.smarttalent.bean.RegisterBean
import com.jalvozo.smarttalent.http.ApiException
import com.jalvozo.smarttalent.http.RetrofitManager
import com.jalvozo.smarttalent.util.CacheUtil
import com.jalvozo.smarttalent.util.RequestUtil
import kotlinx.coroutines.CoroutineScope
import okhttp3.RequestBody
import java.io.UnsupportedEncodingException
import java.nio.charset.Charset
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * The coroutine scope and error LiveData are passed unchanged to BaseRepository, which provides
 * the launch helper used by every call method.
 */
class LoginRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) :
    BaseRepository(coroutineScope, errorLiveData) {

    //MD5摘要（16进制字符串）
    fun getMD5Value(info: String): String {
        // Stays empty if hashing throws, so callers get "" rather than an exception on failure.
        var value = ""
        try {
            val messageDigest = MessageDigest.getInstance("MD5")
            messageDigest.update(info.toByteArray(Charset.forName("UTF-8")))
            val resultByteArray = messageDigest.digest()
            val stringBuffer = java.lang.StringBuffer()
            for (b in resultByteArray) {
                // Masking with 0xFF stops sign extension: byte -1 becomes 255 and gives "ff"
                // instead of "ffffffff"; byte 10 gives "a", which is padded to "0a", so the
                // 16-byte digest always yields 32 hex characters.
                if (Integer.toHexString(0xFF and b.toInt()).length == 1)
                    stringBuffer.append("0").append(Integer.toHexString(0xFF and b.toInt()))
                else
                    stringBuffer.append(Integer.toHexString(0xFF and b.toInt()))
            }
            value = stringBuffer.toString()
        } catch (e: NoSuchAlgorithmException) {

        } catch (e: UnsupportedEncodingException) {

        }
        return value
    }

    fun getSHA256Value(data: String): String {
        // Unlike getMD5Value, a missing algorithm is rethrown as RuntimeException instead of
        // returning an empty string.
        return try {
            // 创建MessageDigest实例，指定使用SHA-256算法
            val digest = MessageDigest.getInstance("SHA-256")

            // 执行哈希计算
            val encodedHash = digest.digest(data.toByteArray(Charsets.UTF_8))

            // 将哈希值转换成16进制字符串
            val hexString = StringBuilder()
            // Same padding as getMD5Value, so 32 digest bytes give 64 lowercase hex characters.
            for (b in encodedHash) {
                val hex = Integer.toHexString(0xff and b.toInt())
                if (hex.length == 1) hexString.append('0')
                hexString.append(hex)
            }
            hexString.toString()
        } catch (e: NoSuchAlgorithmException) {
            throw RuntimeException(e)
        }
    }

    //登录
    fun login(username: String, password: String, loginLiveData: MutableLiveData<LoginBean>) {
        // Computed before launch; the login call sends the header string unchanged alongside this
        // hex digest of it.
        val sha256Value = getSHA256Value("Basic d2ViLXRyYWluaW5nLWFwcC16eXM6d2ViLXRyYWluaW5nLWFwcC16eXNA")
        launch({
            // "type" and "subsystem" are fixed values; only the account name and password come
            // from the caller.
            val jsonObject = mapOf(
                "usernameMobile" to username,
                "type" to "mobile",
                "password" to password,
                "subsystem" to "app"
            )
            val jstr = GsonUtils.toJson(jsonObject)
            val apiservice = RetrofitManager.getApiService(ApiService::class.java)
            apiservice.login(
                "Basic d2ViLXRyYWluaW5nLWFwcC16eXM6d2ViLXRyYWluaW5nLWFwcC16eXNA",
                sha256Value,
                RequestUtil.getBody(jstr)
            )
        }, {
            // postValue works from any thread, so the result can be delivered wherever the success
            // lambda runs.
            loginLiveData.postValue(it)
        })
    }

    //获取验证码
    fun getCode(phoneNumber: String, livaData: MutableLiveData<LogoutBean>) {
        // The map is built before launch, so the phone number is captured at call time; "code" is
        // a fixed value.
        val jsonObject = mapOf("mobile" to phoneNumber, "code" to "zys_04")
        launch({
            val apiservice = RetrofitManager.getApiService(ApiService::class.java)
            apiservice.getCode(RequestUtil.getBody(GsonUtils.toJson(jsonObject)))
        }, {
            livaData.postValue(it)
        })
    }

    //注册
    fun register(
        number: String,
        password: String,
        code: String,
        livedata: MutableLiveData<RegisterBean>
    ) {
        // The phone number fills both "mobile" and "username", so the account name is the mobile
        // number.
        val jsonObject = mapOf(
            "mobile" to number,
            "username" to number,
            "password" to password,
            "verifyCode" to code,
            "from" to "web-training-app-zys"
        )
        launch({
            val apiservice = RetrofitManager.getApiService(ApiService::class.java)
            apiservice.userRegister(RequestUtil.getBody(GsonUtils.toJson(jsonObject)))
        }, {
            livedata.postValue(it)
        })
    }

    //获取用户信息
    fun memberInfo(serialNumber: String, memberInfoLiveData: MutableLiveData<MemberInfoBean>) {
        launch({
            val apiservice = RetrofitManager.getApiService(ApiService::class.java)
            // Passed as a named argument with no JSON body, unlike login, getCode and register.
            apiservice.memberInfo(
                serialNumber = serialNumber
            )
        }, {
            memberInfoLiveData.postValue(it)
        })
    }

    //修改密码
    fun reSetPassword(body: RequestBody, memberInfoLiveData: MutableLiveData<LogoutBean>) {
        // The body is built by the caller and forwarded unchanged.
        launch({
            val apiservice = RetrofitManager.getApiService(ApiService::class.java)
            apiservice.reSetPassword(
                body
            )
        }, {
            memberInfoLiveData.postValue(it)
        })
    }

    //上传用户手机信息
    fun putUserPhone(Serial: String) {
        launch({
            // The "modle" value joins a system prefix chosen by CacheUtil.isHarmonyOS with the
            // release string, e.g. "安卓" + "13" gives "安卓13".
            val jsonObject = mapOf(
                "modle" to if (CacheUtil.isHarmonyOS()) "鸿蒙" + Build.VERSION.RELEASE else "安卓" + Build.VERSION.RELEASE,
                "serialNumber" to Serial,
                "vender" to DeviceUtils.getManufacturer() + " " + DeviceUtils.getModel(),
                "verOs" to AppUtils.getAppVersionName()
            )
            val apiservice = RetrofitManager.getApiService(ApiService::class.java)
            // The success lambda is empty, so the server's reply is discarded.
            apiservice.putUserPhone(RequestUtil.getBody(GsonUtils.toJson(jsonObject)))
        }, {})
    }
}
