/*
 * Exposes notice list and notice detail results as LiveData for the UI, forwarding each request to
 * a NoticeRepo bound to viewModelScope and the inherited errorLiveData.
 */
package com.jalvozo.smarttalent.ui.notice

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.jalvozo.smarttalent.base.BaseViewModel
import com.jalvozo.smarttalent.bean.NoticeDetailsBean
import com.jalvozo.smarttalent.bean.NoticeListBean

class NoticeVM:BaseViewModel() {

    /**
     * Lazy, so the repo is created on the first request.
     */
    private val repo by lazy { NoticeRepo(viewModelScope, errorLiveData) }

    val noticeListLiveData = MutableLiveData<NoticeListBean>()
    val noticeDetailsLiveData = MutableLiveData<NoticeDetailsBean>()

    fun getNoticeList(cursor:String) = repo.getNoticeList(cursor,noticeListLiveData)

    fun getNoticeDetails(id:String) = repo.getNoticeDetails(id,noticeDetailsLiveData)

}
