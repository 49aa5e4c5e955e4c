/*
 * Sets the face SDK's liveness action list from APP.faceAction, falling back to eye then mouth.
 */
package com.jalvozo.smarttalent.baiduface

import com.baidu.idl.face.platform.FaceSDKManager
import com.baidu.idl.face.platform.LivenessTypeEnum
import com.jalvozo.smarttalent.app.APP

object FaceRandomLivenessType {

    fun randomType() {
        val list = arrayListOf<LivenessTypeEnum>().apply {
            add(LivenessTypeEnum.Eye)
            add(LivenessTypeEnum.Mouth)
        }
        FaceSDKManager.getInstance().faceConfig.apply {
            // The default list is used when faceAction is null or empty, so null gives [Eye,
            // Mouth].
            livenessTypeList = APP.faceAction?.ifEmpty {
                list
            } ?: list
            FaceSDKManager.getInstance().faceConfig = this
        }
    }
}
