/*
 * Toggles the face SDK's sound setting by editing the config object held by FaceSDKManager and
 * assigning it back.
 */
package com.jalvozo.smarttalent.baiduface

import com.baidu.idl.face.platform.FaceSDKManager

class FaceConfig {
    companion object {
        /**
         * 开启声音
         */
        fun openSound(){
            FaceSDKManager.getInstance().faceConfig.apply {
                isSound = true
                // Assigns the edited config back through the manager's setter.
                FaceSDKManager.getInstance().faceConfig = this
            }
        }

        /**
         * 关闭声音
         */
        fun closeSound(){
            FaceSDKManager.getInstance().faceConfig.apply {
                isSound = false
                FaceSDKManager.getInstance().faceConfig = this
            }
        }
    }
}
