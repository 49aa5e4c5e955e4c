/*
 * Serves the examination screens' requests. Each method forwards its arguments and a dedicated
 * MutableLiveData to ExaminationRepo, and the screens observe that LiveData for the reply. The
 * repo is built with the base class's errorLiveData, so every request reports failures on that one
 * shared stream. Callers must observe the matching LiveData before they call the request method
 * that feeds it.
 */
package com.jalvozo.smarttalent.ui.examination

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalvozo.smarttalent.base.BaseViewModel
import com.jalvozo.smarttalent.bean.CompleteExamBean
import com.jalvozo.smarttalent.bean.CompleteExamDetailBean
import com.jalvozo.smarttalent.bean.LogoutBean
import com.jalvozo.smarttalent.bean.StartCheckFaceBean
import com.jalvozo.smarttalent.bean.StartExamDataBean
import com.jalvozo.smarttalent.bean.StayExaminationBean
import com.jalvozo.smarttalent.bean.StudentSignInfoBean
import com.jalvozo.smarttalent.bean.StudentSignUpBean
import com.jalvozo.smarttalent.bean.TopicDetailBean

class ExaminationVM: BaseViewModel() {

    /**
     * The repo is lazy, so it is created on the first request. viewModelScope is cancelled when
     * this ViewModel is cleared.
     */
    private val repo by lazy { ExaminationRepo(viewModelScope, errorLiveData) }

    val stayExaminationLiveData = MutableLiveData<StayExaminationBean>()
    fun getStayExamination(cursor: String, checkStatus: String) {
        repo.getStayExamination(cursor, checkStatus, stayExaminationLiveData)
    }


    val completeExamLiveData = MutableLiveData<CompleteExamBean>()
    fun getCompleteExam(cursor: String) {
        repo.getCompleteExam(cursor, completeExamLiveData)
    }

    val examinationTopicLiveData = MutableLiveData<TopicDetailBean>()
    fun getTopic(id: String, scheduleUserId: String) {
        repo.getTopic(id, scheduleUserId, examinationTopicLiveData)
    }

    /**
     * Both getCompleteDetail and getTestTopicCompleteDetail fill this, so an observer cannot tell
     * which of the two calls produced a value.
     */
    val completeExamDetailLiveData = MutableLiveData<CompleteExamDetailBean>()

    val submitAnswerLiveData = MutableLiveData<LogoutBean>()
    fun submitAnswer(body: String) {
        repo.submitAnswer(body, submitAnswerLiveData)
    }
    fun getCompleteDetail(id: String) {
        repo.getCompleteDetail(id, completeExamDetailLiveData)
    }
    /**
     * This differs from getCompleteDetail only by the extra classId.
     */
    fun getTestTopicCompleteDetail(id: String,classId: String) {
        repo.getTestTopicCompleteDetail(id, classId, completeExamDetailLiveData)
    }

    val startExamDataLiveData = MutableLiveData<StartExamDataBean>()
    fun getStartExamination(id: String) {
        repo.getStartExamination(id, startExamDataLiveData)
    }

    val startFaceLiveData = MutableLiveData<StartCheckFaceBean>()
    /**
     * The coordinates go as Double and every other field as String. All are passed to the repo
     * unchanged, along with startFaceLiveData.
     */
    fun startFaceCheck(id: String, recordId: String, content: String, state: String, image: String, score: String, address: String, latitude: Double, longitude: Double) {
        repo.startFaceCheck(id, recordId, content, state, image, score, address, latitude, longitude, startFaceLiveData)
    }
    /**
     * Both getStudentRq and putRqSignUp report here. ExamSignUpActivity treats code 0 on this
     * LiveData as a successful check-in.
     */
    val rqCodeLiveData = MutableLiveData<LogoutBean>()
    val studentSignUpLiveData = MutableLiveData<StudentSignUpBean>()
    /**
     * limit is the page number as text, for example "2" for the second page, as ExamSignUpActivity
     * passes it.
     */
    fun getExamArrange(limit: String) {
        repo.getExamArrange(limit, studentSignUpLiveData)
    }

    fun getStudentRq(id: String) {
        repo.getStudentRq(id, rqCodeLiveData)
    }

    fun putRqSignUp(string: String) {
        repo.putRqSignUp(string, rqCodeLiveData)
    }

    val studentSignUpInfoLiveData = MutableLiveData<StudentSignInfoBean>()
    fun getStudentList(cursor: String, examScheduleId: String) {
        repo.getStudentList(cursor, examScheduleId, studentSignUpInfoLiveData)
    }

}
