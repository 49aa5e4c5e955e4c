/*
 * Builds and sends user-account requests: real-name submission, ID-card recognition, education,
 * unemployment, password, certificates, avatar and profile data. Each method either calls an
 * ApiService method directly with path or query values, or first collects its fields into a
 * LinkedHashMap, turns that map into JSON with GsonUtils and wraps it through RequestUtil.getBody.
 * Every call then goes through the inherited launch, whose first block makes the request and whose
 * second block receives the result and posts it to the caller's LiveData. Most methods read the
 * account id from CacheUtil when they are called, so that value must be set before them.
 */
package com.jalvozo.smarttalent.ui.user

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.GsonUtils
import com.jalvozo.smarttalent.api.ApiService
import com.jalvozo.smarttalent.base.BaseRepository
import com.jalvozo.smarttalent.bean.AccoutInfoBean
import com.jalvozo.smarttalent.bean.CheckMyInternshipBean
import com.jalvozo.smarttalent.bean.HatFreePhotoBean
import com.jalvozo.smarttalent.bean.SubmitCardBean
import com.jalvozo.smarttalent.bean.UserIdCardBean
import com.jalvozo.smarttalent.bean.UserInfoBean
import com.jalvozo.smarttalent.bean.UserRealBean
import com.jalvozo.smarttalent.bean.VocationaBean
import com.jalvozo.smarttalent.bean.VocationalDetailBean
import com.jalvozo.smarttalent.http.ApiException
import com.jalvozo.smarttalent.http.RetrofitManager
import com.jalvozo.smarttalent.util.CacheUtil
import com.jalvozo.smarttalent.util.RequestUtil
import kotlinx.coroutines.CoroutineScope

/**
 *  User Repo
 */
class UserRepo(coroutineScope: CoroutineScope, errorLiveData: MutableLiveData<ApiException>) : BaseRepository(coroutineScope, errorLiveData) {

    /**
     * 提交实名
     */
    fun upReal(accountId: String, name: String, cardNo: String, idCardPhotoFirst: String, idCardPhotoSecond: String, userEducationLiveData: MutableLiveData<SubmitCardBean>) {
        // The map keeps insertion order, so the JSON keys come out in the order they are put here.
        // Unlike most methods below, upReal takes the account id as an argument rather than
        // reading CacheUtil.
        val arrayMapOf = LinkedHashMap<String, String>()
        arrayMapOf["accountId"] = accountId
        arrayMapOf["name"] = name
        arrayMapOf["cardNo"] = cardNo
        arrayMapOf["idCardPhotoFirst"] = idCardPhotoFirst
        arrayMapOf["idCardPhotoSecond"] = idCardPhotoSecond
        launch({
            // The request body is the JSON text of the map, so every key is always present. An
            // empty argument is sent as an empty string, not left out.
            RetrofitManager.getApiService(ApiService::class.java).upReal(RequestUtil.getBody(GsonUtils.toJson(arrayMapOf)))
        }, {
            // postValue may be called from a background thread and hands the value to the main
            // thread. If several posts arrive before that thread runs, observers see only the last
            // one.
            userEducationLiveData.postValue(it)
        })
    }


    /**
     * 身份证识别
     */
    fun checkIdCardInfo(photo: String, type: String, livaData: MutableLiveData<UserIdCardBean>) {
        // The account id comes from CacheUtil at call time. The literal "1" is passed as it
        // stands, ahead of the caller's type argument.
        launch({
            RetrofitManager.getApiService(ApiService::class.java).getIdCardCorrect(CacheUtil.accountId, photo, "1", type)
        }, {
            livaData.postValue(it)
        })
    }

    /**
     * 获取实名信息
     */
    fun getRealInfo(accountId: String, liveData: MutableLiveData<UserRealBean>) {
        launch({
            // The server response is passed straight to the caller's LiveData, with no mapping in
            // between.
            RetrofitManager.getApiService(ApiService::class.java).getReal(accountId)
        }, {
            liveData.postValue(it)
        })
    }


    /**
     * 获取用户信息
     */
    fun getUser(accountId: String, liveData: MutableLiveData<AccoutInfoBean>) {
        launch({
            // This is a separate endpoint from getUserInfo below and returns a different bean
            // type, so the two must not be swapped.
            RetrofitManager.getApiService(ApiService::class.java).getUser(accountId)
        }, {
            liveData.postValue(it)
        })
    }


    /**
     * 提交学历信息
     */
    fun upEducation(schoolName: String,
                    educationDegree: String,
                    graduationDate: String,
                    academicCertificate: String,
                    userEducationLiveData: MutableLiveData<String>) {
        val arrayMapOf = LinkedHashMap<String, String>()
        arrayMapOf["schoolName"] = schoolName
        arrayMapOf["educationDegree"] = educationDegree
        arrayMapOf["graduationDate"] = graduationDate
        arrayMapOf["academicCertificate"] = academicCertificate
        // The account id is added last here, so it is the final key in this JSON body, while most
        // other bodies put it first.
        arrayMapOf["accountId"] = CacheUtil.accountId
        launch({
            RetrofitManager.getApiService(ApiService::class.java).upEducation(RequestUtil.getBody(GsonUtils.toJson(arrayMapOf)))
        }, {
            // The response value is dropped and observers always get the fixed text "成功". A
            // repeated post still notifies them, even though the text is the same each time.
            userEducationLiveData.postValue("成功")
        })
    }


    /**
     * 提交失业信息
     */
    fun upUnempyment(loseTime: String,
                     photo: String,
                     liveData: MutableLiveData<String>) {
        val arrayMapOf = LinkedHashMap<String, String>()
        // The body holds three keys: accountId, loseTime and photo. photo is passed through
        // exactly as given.
        arrayMapOf["accountId"] = CacheUtil.accountId
        arrayMapOf["loseTime"] = loseTime
        arrayMapOf["photo"] = photo

        launch({
            RetrofitManager.getApiService(ApiService::class.java).upUnempyment(RequestUtil.getBody(GsonUtils.toJson(arrayMapOf)))
        }, {
            liveData.postValue("成功")
        })
    }


    /**
     * 修改登录密码
     */
    fun editLoginPassword(cuurrentPwd: String,
                          newPwd: String,
                          liveData: MutableLiveData<String>) {
        val arrayMapOf = LinkedHashMap<String, String>()
        arrayMapOf["accountId"] = CacheUtil.accountId
        // The JSON key is "currentPassword" whatever the parameter is called, so only the key has
        // to match the server.
        arrayMapOf["currentPassword"] = cuurrentPwd
        arrayMapOf["newPassword"] = newPwd

        launch({
            RetrofitManager.getApiService(ApiService::class.java).editLoginPassword(RequestUtil.getBody(GsonUtils.toJson(arrayMapOf)))
        }, {
            // Observers cannot tell one password change from another, because only the fixed text
            // is posted.
            liveData.postValue("成功")
        })
    }


    /**
     * 获取绑定职业证书
     */
    fun getCertificate(liveData: MutableLiveData<List<VocationaBean>>) {
        launch({
            // The three trailing values are fixed literal strings, so every call asks for the same
            // range of records.
            RetrofitManager.getApiService(ApiService::class.java).getCertificate(CacheUtil.accountId, "1", "1000", "false")
        }, {
            liveData.postValue(it)
        })
    }

    /**
     * 新增职业证书
     */
    fun addVocational(name: String,
                      level: String,
                      licenseTime: String,
                      licenseImages: String,
                      liveData: MutableLiveData<String>) {
        val arrayMapOf = LinkedHashMap<String, String>()
        // level is inserted before name, so the JSON lists level first even though name is the
        // first parameter.
        arrayMapOf["accountId"] = CacheUtil.accountId
        arrayMapOf["level"] = level
        arrayMapOf["name"] = name
        arrayMapOf["licenseTime"] = licenseTime
        arrayMapOf["licenseImages"] = licenseImages

        launch({
            RetrofitManager.getApiService(ApiService::class.java).addVocational(RequestUtil.getBody(GsonUtils.toJson(arrayMapOf)))
        }, {
            liveData.postValue("成功")
        })
    }


    /**
     * 获取职业资格证书信息
     */
    fun getVocational(id: String, livaData: MutableLiveData<VocationalDetailBean>) {
        launch({
            // The id is sent unchanged. An empty id is forwarded as is.
            RetrofitManager.getApiService(ApiService::class.java).getVocational(id)
        }, {
            livaData.postValue(it)
        })
    }


    /**
     * 上传个人头像
     */
    fun upUserInfoPhoto(photoUrl: String, liveData: MutableLiveData<HatFreePhotoBean>) {
        val arrayMapOf = LinkedHashMap<String, String>()
        // The caller's photoUrl is sent under the key "photo". The response is typed
        // HatFreePhotoBean, the same type upUserInfo posts.
        arrayMapOf["accountId"] = CacheUtil.accountId
        arrayMapOf["photo"] = photoUrl

        launch({
            RetrofitManager.getApiService(ApiService::class.java).upUserPhoto(RequestUtil.getBody(GsonUtils.toJson(arrayMapOf)))
        }, {
            liveData.postValue(it)
        })
    }

    /**
     * 获取用户个人信息
     */
    fun getUserInfo(livaData: MutableLiveData<UserInfoBean>) {
        launch({
            // This takes no arguments because the account id comes only from CacheUtil.
            RetrofitManager.getApiService(ApiService::class.java).getUserInfo(CacheUtil.accountId)
        }, {
            livaData.postValue(it)
        })
    }

    /**
     * 提交编辑个人信息
     */
    fun upUserInfo(address: String,
                   area: String,
                   avatar: String,
                   birthday: String,
                   cardArea: String,
                   cardCity: String,
                   cardProvince: String,
                   censusPlace: String,
                   censusType: String,
                   city: String,
                   drivingLicense: String,
                   educationCredential: String,
                   gender: String,
                   marital: String,
                   nation: String,
                   nickname: String,
                   politicsStatus: String,
                   province: String,
                   signature: String,
                   liveData: MutableLiveData<HatFreePhotoBean>) {
        val arrayMapOf = LinkedHashMap<String, String>()
        // The body carries twenty keys: accountId plus the nineteen parameters. All of them are
        // non-null Strings, so the whole profile is sent each time rather than only the fields
        // that changed.
        arrayMapOf["accountId"] = CacheUtil.accountId
        arrayMapOf["address"] = address
        arrayMapOf["area"] = area
        arrayMapOf["avatar"] = avatar
        arrayMapOf["birthday"] = birthday
        arrayMapOf["cardArea"] = cardArea
        arrayMapOf["cardCity"] = cardCity
        arrayMapOf["cardProvince"] = cardProvince
        arrayMapOf["censusPlace"] = censusPlace
        arrayMapOf["censusType"] = censusType
        arrayMapOf["city"] = city
        arrayMapOf["drivingLicense"] = drivingLicense
        arrayMapOf["educationCredential"] = educationCredential
        arrayMapOf["gender"] = gender
        arrayMapOf["marital"] = marital
        arrayMapOf["nation"] = nation
        arrayMapOf["nickname"] = nickname
        arrayMapOf["politicsStatus"] = politicsStatus
        arrayMapOf["province"] = province
        arrayMapOf["signature"] = signature

        launch({
            RetrofitManager.getApiService(ApiService::class.java).upUserInfo(RequestUtil.getBody(GsonUtils.toJson(arrayMapOf)))
        }, {
            // This LiveData has the same bean type as the avatar upload, so a caller that shares
            // one instance for both cannot tell which request produced a value.
            liveData.postValue(it)
        })
    }
}
