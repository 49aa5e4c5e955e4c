/*
 * Builds upload requests for the ApiService endpoints through RetrofitFactory, and each one sends
 * form fields that always include the cached account id. Each function returns a cloned Call that
 * has not run yet, so the caller must execute or enqueue it before anything is sent.
 */
package com.jalvozo.smarttalent.common

import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.bean.FecaBean
import com.jalvozo.smarttalent.bean.FileBean
import com.jalvozo.smarttalent.http.RetrofitFactory
import com.jalvozo.smarttalent.util.CacheUtil
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import retrofit2.Call
import java.io.File

// 上传文件
public fun uploadFile(sourceId: String? = "1", path: String, filePath: String): Call<FileBean> {
    val file = File(filePath)
    // The body points at the file rather than reading it now, so a missing or unreadable path
    // fails only when the request is sent.
    val photoRequestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
    val photo = MultipartBody.Part.createFormData("file", file.name, photoRequestBody)
    val map = HashMap<String, String>()
    // A null sourceId leaves the field out of the form, while the default sends 1.
    sourceId?.let { map["sourceId"] = it }
    map["path"] = path
    map["accountId"] = CacheUtil.accountId
    return RetrofitFactory.factory().create(ApiService::class.java).upFile(map, photo).clone()
}

// 上传文件
public fun uploadFileByBytes(sourceId: String = "1", path: String, bytes: ByteArray): Call<FileBean> {
    // The bytes go up as a bare body with no form part and no file name, unlike the other two
    // uploads.
    val requestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), bytes)
    val map = HashMap<String, String>()
    map["sourceId"] = sourceId
    map["path"] = path
    map["accountId"] = CacheUtil.accountId
    return RetrofitFactory.factory().create(ApiService::class.java).upFileByBytes(map, requestBody).clone()
}

// 上传人脸文件
public fun uploadFileByFace(file: String): Call<FecaBean> {
    val file = File(file)
    val photoRequestBody = RequestBody.create("multipart/form-data".toMediaTypeOrNull(), file)
    val photo = MultipartBody.Part.createFormData("file", file.name, photoRequestBody)
    val map = HashMap<String, String>()
    map["accountId"] = CacheUtil.accountId
    map["group"] = "ets"
    return RetrofitFactory.factory().create(ApiService::class.java).upFileByFace(map, photo).clone()
}
