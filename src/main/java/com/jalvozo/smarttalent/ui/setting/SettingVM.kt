/*
 * Exposes the settings screens' network actions as LiveData. Each public method forwards its
 * arguments plus one of the LiveData fields to the repository, which also receives viewModelScope
 * and the base class's errorLiveData. Callers observe the matching field for results and
 * errorLiveData for failures.
 */
package com.jalvozo.smarttalent.ui.setting

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalvozo.smarttalent.base.BaseViewModel
import com.jalvozo.smarttalent.bean.AgreementAnnexBean
import com.jalvozo.smarttalent.bean.LogoutBean
import com.jalvozo.smarttalent.bean.SchoolAgreementBean
import com.jalvozo.smarttalent.bean.SyncAgreementDataBean
import com.jalvozo.smarttalent.bean.UpFeedBackBean
import com.jalvozo.smarttalent.bean.UploadAgreementBean
import com.jalvozo.smarttalent.bean.VersionManageBean

class SettingVM : BaseViewModel() {
    /**
     * Built on first access and reused, so every call shares one scope and one error LiveData.
     */
    private val repo: SettingRepo by lazy { SettingRepo(viewModelScope, errorLiveData) }
    var upFeedBackLiveData: MutableLiveData<UpFeedBackBean> = MutableLiveData()
    var logoutLiveData: MutableLiveData<LogoutBean> = MutableLiveData()
    /**
     * Account deletion and annex deletion both use LogoutBean, so they are told apart only by
     * which field emits.
     */
    var deleteLiveData: MutableLiveData<LogoutBean> = MutableLiveData()
    var schoolAgreementLiveData: MutableLiveData<SchoolAgreementBean> = MutableLiveData()
    var agreementAnnexLiveData: MutableLiveData<AgreementAnnexBean> = MutableLiveData()
    var deleteAgreementAnnexLiveData: MutableLiveData<LogoutBean> = MutableLiveData()
    var syncAgreementDataLiveData: MutableLiveData<SyncAgreementDataBean> = MutableLiveData()


    /**
     * Sends feedback; all five fields are passed to the repository's upFeedBack unchanged.
     */
    fun upFeedBack(content: String,customerMobile:String,customerName:String,type:String,images:String) {
        repo.upFeedBack(content,customerMobile,customerName,type,images,upFeedBackLiveData)
    }
    fun getVersion() {
        repo.getVersion(versionLiveData)
    }

    fun logout() {
        repo.logout(logoutLiveData)
    }
    fun deleteAccount() {
        repo.deleteAccount(deleteLiveData)
    }
    fun getAgreementSchool(cursor: String) {
        repo.getAgreementSchool(cursor,schoolAgreementLiveData)
    }

    fun getAgreementList(cursor: String,studentId:String) {
        repo.getAgreementList(cursor,studentId,agreementAnnexLiveData)
    }

    fun deleteAgreement(id: String) {
        repo.deleteAgreement(id,deleteAgreementAnnexLiveData)
    }

    fun upLoadAgreement(data: UploadAgreementBean) {
        repo.upLoadAgreement(data,syncAgreementDataLiveData)
    }

    /**
     * Declared last but initialised with the other properties at construction, so getVersion can
     * post to it whenever called.
     */
    val versionLiveData:MutableLiveData<VersionManageBean> = MutableLiveData()
}
