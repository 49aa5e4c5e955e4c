// Stand-in for Baidu FaceSDK's FaceStatusNewEnum: the outcomes of a liveness check the app tells apart.
package com.baidu.idl.face.platform;

public enum FaceStatusNewEnum {
    OK, DetectRemindCodeTimeout
}
