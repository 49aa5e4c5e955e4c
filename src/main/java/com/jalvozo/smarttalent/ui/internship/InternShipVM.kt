/*
 * Holds one LiveData per internship request and forwards each call to InternShipRepo together with
 * the LiveData the repository should fill. A result reaches screens later through that LiveData,
 * not as a return value. The repository also receives viewModelScope and the shared errorLiveData,
 * which screens such as the review list observe for failures.
 */
package com.jalvozo.smarttalent.ui.internship

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalvozo.smarttalent.base.BaseViewModel
import com.jalvozo.smarttalent.bean.DayInternClassBean
import com.jalvozo.smarttalent.bean.ExaminePersonBean
import com.jalvozo.smarttalent.bean.GetTodaySignStateBean
import com.jalvozo.smarttalent.bean.InterShipExamineBean
import com.jalvozo.smarttalent.bean.InternshipInfoBean
import com.jalvozo.smarttalent.bean.MyInternShipBean
import com.jalvozo.smarttalent.bean.UpInternShipBean

class InternShipVM : BaseViewModel() {

    /**
     * Created on the first request, not at construction, and then reused for every later call.
     */
    private val repo: InternShipRepo by lazy {
        InternShipRepo(viewModelScope, errorLiveData)
    }

    var myInternShipLiveData = MutableLiveData<MyInternShipBean>()
    /**
     * Both upInternShipList and editInternShip post into this one LiveData, so an observer cannot
     * tell which call produced a value.
     */
    var upInternShipLiveData = MutableLiveData<UpInternShipBean>()
    var internShipDetailLiveData = MutableLiveData<InternshipInfoBean>()
    var internShipSingInState = MutableLiveData<GetTodaySignStateBean>()
    var dayInternClassLiveData = MutableLiveData<DayInternClassBean>()
    var examinePersonLiveData = MutableLiveData<ExaminePersonBean>()
    var examineListLiveData = MutableLiveData<InterShipExamineBean>()

    //获取我的实习列表
    fun getInternShipList(limit: String, cursor: String) {
        repo.getInternShip(limit, cursor, myInternShipLiveData)
    }

    //获取实习人实习详情
    fun getInternShipDetail(Id: String) {
        repo.internShipDetail(Id, internShipDetailLiveData)
    }

    //获取今日实习生当前可签到状态
    fun getTodaySingIn() {
        repo.getTodaySingIn(internShipSingInState)
    }

    //获取今日待打卡实习任务
    fun getDayInternClass() {
        repo.getDayInternClass(dayInternClassLiveData)
    }

    //实习生提交与保存
    fun upInternShipList(map: Map<String, Any>) {
        repo.upInternShip(map, upInternShipLiveData)
    }

    //编辑实习生提交与保存
    fun editInternShip(map: Map<String, Any>) {
        repo.editInternShip(map, upInternShipLiveData)
    }

    //获取可交接人信息
    fun getExaminePerson(notAccountId: String, supplierId: String, cursor: String, name: String) {
        repo.getExaminePerson(notAccountId, supplierId, cursor, name, examinePersonLiveData)
    }

    //获取待审核列表
    fun getExamineList(page: String, state: String) {
        // page and state are passed as strings. The review list sends "1" for pending and "2" for
        // reviewed records.
        repo.getExamineList(page, state, examineListLiveData)
    }


}
