/*
 * Publishes the certificate bean through postValue, so it can run on any thread; if several posts
 * come before the main thread runs, observers see only the latest.
 */
package com.jalvozo.smarttalent.ui.userinfo

import androidx.lifecycle.MutableLiveData
import com.jalvozo.smarttalent.bean.AddResumeCertificateBean

fun addResumeCertificatePost(liveData: MutableLiveData<AddResumeCertificateBean>, body: AddResumeCertificateBean) {
    liveData.postValue(body)
}
