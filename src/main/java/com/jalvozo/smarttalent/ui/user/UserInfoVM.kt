/*
 * Exposes user-account operations to the UI. Each public method forwards its arguments to one
 * UserRepo call, along with a LiveData field for that call to fill, so callers trigger a method
 * and then observe the matching field. The repo gets viewModelScope and errorLiveData, so its work
 * is tied to this view model's lifetime and errors go to the shared error stream, not to the
 * per-call fields. Several operations share one field, so the field alone does not show which call
 * produced a value.
 */
package com.jalvozo.smarttalent.ui.user

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalvozo.smarttalent.base.BaseViewModel
import com.jalvozo.smarttalent.bean.AccoutInfoBean
import com.jalvozo.smarttalent.bean.CheckMyInternshipBean
import com.jalvozo.smarttalent.bean.HatFreePhotoBean
import com.jalvozo.smarttalent.bean.SubmitCardBean
import com.jalvozo.smarttalent.bean.UserIdCardBean
import com.jalvozo.smarttalent.bean.UserInfoBean
import com.jalvozo.smarttalent.bean.UserRealBean
import com.jalvozo.smarttalent.bean.VocationaBean
import com.jalvozo.smarttalent.bean.VocationalDetailBean

class UserInfoVM : BaseViewModel() {
    /**
     * Built on first use and then reused by every method, so all calls share one repo bound to
     * this view model's scope.
     */
    private val repo: UserRepo by lazy {
        UserRepo(viewModelScope, errorLiveData)
    }
    var userAccoutInfoLiveData = MutableLiveData<AccoutInfoBean>()
    var userRealLiveData = MutableLiveData<UserRealBean>()
    var userSubmitCardLiveData = MutableLiveData<SubmitCardBean>()
    /**
     * Receives the String results of upEducation, upUnempyment, editLoginPassword and
     * addVocational, so an observer sees whichever of these delivered last.
     */
    var userEducationLiveData = MutableLiveData<String>()
    /**
     * Filled by both upUserInfoPhoto and upUserInfos.
     */
    var userPhotoLiveData = MutableLiveData<HatFreePhotoBean>()
    var userVocationalLiveData = MutableLiveData<VocationalDetailBean>()
    /**
     * Holds the list from getCertificate, while userVocationalLiveData above holds the single
     * record from getVocational; the names differ by one letter.
     */
    var userVocationaLiveData = MutableLiveData<List<VocationaBean>>()
    var userInfoLiveData = MutableLiveData<UserInfoBean>()
    var checkInternshipLiveData = MutableLiveData<CheckMyInternshipBean>()
    var checkUserIdCardLiveData = MutableLiveData<UserIdCardBean>()
    fun postReal(
        accountId: String,
        name: String,
        cardNo: String,
        idCardPhotoFirst: String,
        idCardPhotoSecond: String
    ) {
        // The submission result goes to userSubmitCardLiveData.
        repo.upReal(
            accountId,
            name,
            cardNo,
            idCardPhotoFirst,
            idCardPhotoSecond,
            userSubmitCardLiveData
        )
    }

    fun getUser(accountId: String) {
        repo.getUser(accountId, userAccoutInfoLiveData)
    }

    fun getRealInfo(accountId: String) {
        repo.getRealInfo(accountId, userRealLiveData)
    }

    fun upEducation(
        schoolName: String,
        educationDegree: String,
        graduationDate: String,
        academicCertificate: String
    ) {
        repo.upEducation(
            schoolName,
            educationDegree,
            graduationDate,
            academicCertificate,
            userEducationLiveData
        )
    }

    fun upUnempyment(
        loseTime: String,
        photo: String
    ) {
        repo.upUnempyment(
            loseTime,
            photo,
            userEducationLiveData
        )
    }

    fun editLoginPassword(
        cuurrentPwd: String,
        newPwd: String
    ) {
        repo.editLoginPassword(cuurrentPwd, newPwd, userEducationLiveData)
    }

    fun getCertificate() {
        repo.getCertificate(userVocationaLiveData)
    }

    fun addVocational(
        name: String,
        level: String,
        licenseTime: String,
        licenseImages: String
    ) {
        repo.addVocational(name, level, licenseTime, licenseImages, userEducationLiveData)
    }

    fun getVocational(
        id: String
    ) {
        repo.getVocational(id, userVocationalLiveData)
    }

    fun upUserInfoPhoto(
        photoUrl:String
    ) {
        repo.upUserInfoPhoto(photoUrl,userPhotoLiveData)
    }

    fun getUserInfo(){
        repo.getUserInfo(userInfoLiveData)
    }

    fun upUserInfos(
        address:String,
        area:String,
        avatar:String,
        birthday:String,
        cardArea:String,
        cardCity:String,
        cardProvince:String,
        censusPlace:String,
        censusType:String,
        city:String,
        drivingLicense:String,
        educationCredential:String,
        gender:String,
        marital:String,
        nation:String,
        nickname:String,
        politicsStatus:String,
        province:String,
        signature:String
    ){
        // All arguments are Strings passed by position in this order, so swapping two of them
        // still compiles but sends the wrong values.
        repo.upUserInfo(address, area, avatar, birthday, cardArea, cardCity,
            cardProvince, censusPlace, censusType, city, drivingLicense,
            educationCredential, gender, marital, nation, nickname, politicsStatus,
            province, signature, userPhotoLiveData)
    }

    fun getIdCardInfo(photo: String, type: String) {
        // Passes the photo and type to the repo's ID card check, with the result in
        // checkUserIdCardLiveData.
        repo.checkIdCardInfo(photo, type, checkUserIdCardLiveData)
    }
}
