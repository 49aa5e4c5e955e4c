// Stand-in for Baidu FaceSDK's LivenessTypeEnum: the liveness actions the app can ask for.
package com.baidu.idl.face.platform;

public enum LivenessTypeEnum {
    Eye, Mouth, HeadUp, HeadDown, HeadLeft, HeadRight
}
