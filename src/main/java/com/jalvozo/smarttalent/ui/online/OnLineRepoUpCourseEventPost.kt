/*
 * Delivers a VideoStateBean to observers through postValue, so it can be called off the main
 * thread.
 */
package com.jalvozo.smarttalent.ui.online

import androidx.lifecycle.MutableLiveData

import com.jalvozo.smarttalent.bean.VideoStateBean

private fun MutableLiveData<VideoStateBean>.postUpCourseEvent(it: VideoStateBean) {
    postValue(it)
}
