/*
 * Pushes a company list result into its LiveData without first switching to the main thread.
 */
package com.jalvozo.smarttalent.ui.main

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.bean.JobCompanyListBean

/**
 * 扩展方法 发送接口返回的数据
 */
private fun MutableLiveData<JobCompanyListBean>.postJobCompanyList(JobCompanyListBean: JobCompanyListBean) {
    // If several lists are posted before dispatch, observers see only the last one.
    this.postValue(JobCompanyListBean)
}
