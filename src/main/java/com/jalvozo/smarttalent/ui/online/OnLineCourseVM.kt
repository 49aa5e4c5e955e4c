/*
 * Forwards each screen request for online courses, classes, tasks, tests, payment, evaluation and
 * offline classes to a lazily built OnLineRepo, and hands that repo the MutableLiveData slot the
 * result belongs in. The UI calls a method here and observes the matching field, so no method
 * returns a value. Every request shares one repo, one coroutine scope and the base class's
 * errorLiveData. Several fields are filled by more than one method, so observers of those fields
 * get the result of whichever of those calls the repo answers with.
 */
package com.jalvozo.smarttalent.ui.online

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import com.jalvozo.smarttalent.alipay.CoursePayBean
import com.jalvozo.smarttalent.base.BaseViewModel
import com.jalvozo.smarttalent.bean.AddCourseToUserBean
import com.jalvozo.smarttalent.bean.AddEvaluateBean
import com.jalvozo.smarttalent.bean.BalancePayBean
import com.jalvozo.smarttalent.bean.ClassConfigBean
import com.jalvozo.smarttalent.bean.CourseEvaluateBean
import com.jalvozo.smarttalent.bean.CreateOrderBean
import com.jalvozo.smarttalent.bean.GainUserIsEvaluateBean
import com.jalvozo.smarttalent.bean.LogoutBean
import com.jalvozo.smarttalent.bean.MyCourseListBean
import com.jalvozo.smarttalent.bean.MyCourseSignBean
import com.jalvozo.smarttalent.bean.OffLineClassListBean
import com.jalvozo.smarttalent.bean.OfflineClassCourseBean
import com.jalvozo.smarttalent.bean.OfflineEvaluateSubmiteBean
import com.jalvozo.smarttalent.bean.OfflineQRBean
import com.jalvozo.smarttalent.bean.OfflineRatingBean
import com.jalvozo.smarttalent.bean.OnLineCatalogBean
import com.jalvozo.smarttalent.bean.OnLineCourseDetailBean
import com.jalvozo.smarttalent.bean.OnLineTaskBean
import com.jalvozo.smarttalent.bean.OnLineTaskDetailsBean
import com.jalvozo.smarttalent.bean.OnLineVideoPathBean
import com.jalvozo.smarttalent.bean.PayInfoBean
import com.jalvozo.smarttalent.bean.PurchaseCourseBean
import com.jalvozo.smarttalent.bean.StartCheckFaceBean
import com.jalvozo.smarttalent.bean.SubmitAnswerBean
import com.jalvozo.smarttalent.bean.TestTopicBean
import com.jalvozo.smarttalent.bean.VideoStateBean
import com.jalvozo.smarttalent.bean.WxPayBean

class OnLineCourseVM : BaseViewModel() {

    /**
     * Filled by both getCourseDetails and getClassDetails. An observer that triggers both cannot
     * tell from this field alone which request a value came from.
     */
    val detailLiveData = MutableLiveData<OnLineCourseDetailBean>()
    val videoPathLiveData = MutableLiveData<OnLineVideoPathBean>()
    val cataLogLiveData = MutableLiveData<OnLineCatalogBean>()
    val onLineClassCatalogueLiveData = MutableLiveData<OnLineCatalogBean>()
    val taskLiveData = MutableLiveData<OnLineTaskBean>()
    /**
     * Shared by getTaskCourse and getClassContainCourse, so a screen that uses both must track
     * which one it last asked for.
     */
    val taskDetrailLiveData = MutableLiveData<OnLineTaskDetailsBean>()
    val startFaceLiveData = MutableLiveData<StartCheckFaceBean>()
    val testTopicLiveData = MutableLiveData<TestTopicBean>()
    /**
     * LogoutBean is also the result type of offLineClassSaveSignLiveData,
     * offLineClassIsEvaluateLiveData and isPayCourseListLiveData. Sharing a type does not mean
     * sharing a slot, since each of these is its own LiveData.
     */
    val submitTestTopicLiveData = MutableLiveData<LogoutBean>()
    val purchaseCourseLiveData = MutableLiveData<PurchaseCourseBean>()
    /**
     * Receives results from both addCourseToUser and addClassToUser.
     */
    val addCourseToUserLiveData = MutableLiveData<AddCourseToUserBean>()
    val gainCourseEvaluateLiveData = MutableLiveData<CourseEvaluateBean>()
    val gainUserIsEvaluateLiveData = MutableLiveData<GainUserIsEvaluateBean>()
    val pushEvaluateLiveData = MutableLiveData<AddEvaluateBean>()
    val createOrderLiveData = MutableLiveData<CreateOrderBean>()
    val payInfoLiveData = MutableLiveData<PayInfoBean>()
    val balancePayLiveData = MutableLiveData<BalancePayBean>()
    val wxPayLiveData = MutableLiveData<WxPayBean>()
    val offLineClassListLiveData = MutableLiveData<OffLineClassListBean>()
    val offLineClassCourseLiveData = MutableLiveData<OfflineClassCourseBean>()
    val offLineClassSignLiveData = MutableLiveData<OfflineQRBean>()
    val offLineClassSaveSignLiveData = MutableLiveData<LogoutBean>()
    val offLineClassIsEvaluateLiveData = MutableLiveData<LogoutBean>()
    /**
     * Holds the result of saveOfflineEvaluate, while offLineClassEvaluateLiveData below holds
     * getOfflineEvaluate's result. The two have the same type but are kept apart so that loading
     * and submitting do not overwrite each other.
     */
    val offLineClassEvaluateSubmiteLiveData = MutableLiveData<OfflineEvaluateSubmiteBean>()
    val offLineClassEvaluateLiveData = MutableLiveData<OfflineEvaluateSubmiteBean>()
    val myCourseListLiveData = MutableLiveData<MyCourseListBean>()
    val myCourseSignListLiveData = MutableLiveData<MyCourseSignBean>()
    val isPayCourseListLiveData = MutableLiveData<LogoutBean>()
    val stateLiveData = MutableLiveData<VideoStateBean>()
    val classConfigLiveData = MutableLiveData<ClassConfigBean>()

    /**
     * Built on first use, after BaseViewModel has set up errorLiveData. Passing viewModelScope
     * ties the repo's coroutines to this ViewModel, which cancels them when it is cleared.
     */
    private val repo by lazy {
        OnLineRepo(viewModelScope, errorLiveData)
    }

    fun getCourseDetails(id: String) {
        repo.getCourseDetails(id, detailLiveData)
    }

    fun getClassDetails(id: String) {
        repo.getClassDetails(id, detailLiveData)
    }

    fun getCatalog(id: String, classId: String) {
        repo.getCatalog(id, classId, cataLogLiveData)
    }

    fun getClassCatalog(id: String, classId: String) {
        repo.getClassCatalog(id, classId, onLineClassCatalogueLiveData)
    }

    fun getVideoPath(url: String, classId: String, type: String) {
        repo.getCourseVideoPath(url, classId, type, videoPathLiveData)
    }

    fun getTask(pager: String) {
        repo.getTaskList(pager, taskLiveData)
    }

    /**
     * showTaskCourse and classId are passed through unchanged, and the repo decides how they shape
     * the request.
     */
    fun getTaskCourse(pager: String, showTaskCourse: Boolean, classId: String) {
        repo.getTaskCourse(pager, showTaskCourse, classId,taskDetrailLiveData)
    }

    fun getClassContainCourse(classId: String) {
        repo.getClassContainCourse(classId, taskDetrailLiveData)
    }

    fun upCourseEvent(
        recordId: String,
        type: String,
        vodPoint: String
    ) {
        // The result goes to stateLiveData rather than a field named after the call.
        repo.upCourseEvent(recordId, type, vodPoint, stateLiveData)
    }

    fun startFaceCheck(
        id: String,
        detectionDataFrom: String,
        recordId: String,
        vodPoint: String,
        content: String,
        state: String,
        image: String,
        score: String,
        address: String,
        latitude: Double,
        longitude: Double
    ) {
        // Every argument except the coordinates is a String and is passed by position, so
        // reordering them here or in the repo would still compile but send values in the wrong
        // fields.
        repo.startFaceCheck(
            id,
            detectionDataFrom,
            recordId,
            vodPoint,
            content,
            state,
            image,
            score,
            address,
            latitude,
            longitude,
            startFaceLiveData
        )
    }

    fun getTestTopic(questionId: String) {
        repo.getTestTopic(questionId, testTopicLiveData)
    }

    fun submitTestTopic(
        recordId: String,
        examId: String,
        paperName: String,
        classId: String,
        myOptions: List<SubmitAnswerBean.Options>
    ) {
        // The options list is passed as given, and its contents and order are whatever the caller
        // built.
        repo.submitTestTopic(recordId, examId, paperName, classId, myOptions, submitTestTopicLiveData)
    }

    fun queryIsPay(courseId: String) {
        // The payment check is delivered as a LogoutBean in isPayCourseListLiveData.
        repo.queryIsPay(courseId,isPayCourseListLiveData)
    }

    fun getPurchaseCourse(cursor: String) {
        repo.getPurchaseCourse(cursor, purchaseCourseLiveData)
    }

    fun addCourseToUser(cursor: String) {
        repo.addCourseToUser(cursor, addCourseToUserLiveData)
    }

    fun addClassToUser(classId: String) {
        // Shares its output slot with addCourseToUser.
        repo.addClassToUser(classId, addCourseToUserLiveData)
    }
    fun addCourseEvaluate(spreadId:String,content:String,finalScore:String) {
        repo.addCourseEvaluate(spreadId,content,finalScore, pushEvaluateLiveData)
    }
    fun getCourseEvaluate(spreadId:String,cursor:String) {
        repo.getCourseEvaluate(spreadId,cursor, gainCourseEvaluateLiveData)
    }

    fun gainUserIsEvaluate(spreadId: String) {
        repo.gainUserIsEvaluate(spreadId, gainUserIsEvaluateLiveData)
    }

    /**
     * Delegates to repo.createOrder. The type string travels with the CoursePayBean and is not
     * checked here.
     */
    fun createPayOrder(coursePayBean: CoursePayBean, type: String) {
        repo.createOrder(coursePayBean, type, createOrderLiveData)
    }

    fun gainPayInfo(id: String) {
        repo.gainPayInfo(id, payInfoLiveData)
    }

    /**
     * The order is created from the id alone, and the result lands in wxPayLiveData.
     */
    fun createWxOrder(id: String) {
        repo.createWxOrder(id, wxPayLiveData)
    }

    /**
     * The outcome is delivered separately from the other payment calls, in balancePayLiveData.
     */
    fun balancePay(id: String) {
        repo.balancePay(id, balancePayLiveData)
    }

    fun getOfflineClassList(cursor: String,name:String) {
        repo.getOfflineClassList(cursor,name,offLineClassListLiveData)
    }

    fun getOfflineClassCourse(cursor: String,id:String) {
        repo.getOfflineClassCourse(cursor,id,offLineClassCourseLiveData)
    }

    fun getOfflineClassSignCode(id: String,scheduleName:String) {
        repo.getOfflineClassSignCode(id,scheduleName,offLineClassSignLiveData)
    }
    fun saveOfflineClassSign(id: String,scheduleName:String,accountId:String) {
        // The repo takes accountId before scheduleName, so the order here differs from this
        // method's own parameter list.
        repo.saveOfflineClassSign(id,accountId,scheduleName,offLineClassSaveSignLiveData)
    }
    fun getUserIsEvaluate(spreadId: String) {
        // This is the offline counterpart of gainUserIsEvaluate: the same kind of spreadId, but a
        // separate output slot.
        repo.getUserIsEvaluate(spreadId,offLineClassIsEvaluateLiveData)
    }
    fun getOfflineEvaluate(id: String) {
        repo.getOfflineEvaluate(id,offLineClassEvaluateLiveData)
    }
    fun saveOfflineEvaluate(scoreAttr: OfflineRatingBean, content:String, spreadId:String) {
        // scoreAttr is forwarded as an object, so whatever the caller put in the OfflineRatingBean
        // is sent as is.
        repo.saveOfflineEvaluate(scoreAttr,content,spreadId,offLineClassEvaluateSubmiteLiveData)
    }
    fun getMyCourseList(startTime:String, cursor: String) {
        repo.getMyCourseList(startTime,cursor,myCourseListLiveData)
    }
    fun getCourseSignList(classId:String,courseId:String,endTime:String,courseName: String,cursor:String) {
        // All five filters and the paging cursor are forwarded in this order, and their meaning
        // rests with the repo.
        repo.getCourseSignList(classId,courseId,endTime,courseName,cursor,myCourseSignListLiveData)
    }

    fun queryClassAllocation(id: String, code: String) {
        // The id and code pair is sent together, and the result fills classConfigLiveData.
        repo.queryClassAllocation(id, code, classConfigLiveData)
    }
}
