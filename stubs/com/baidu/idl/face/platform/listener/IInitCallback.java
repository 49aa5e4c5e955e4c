// Stand-in for Baidu FaceSDK's IInitCallback: told whether initialization worked.
package com.baidu.idl.face.platform.listener;

public interface IInitCallback {
    void initSuccess();

    void initFailure(int errCode, String errMsg);
}
