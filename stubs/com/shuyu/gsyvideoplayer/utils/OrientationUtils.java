// Stand-in for GSYVideoPlayer's OrientationUtils: no orientation listener to release.
package com.shuyu.gsyvideoplayer.utils;

public class OrientationUtils {
    public void releaseListener() {
    }
}
