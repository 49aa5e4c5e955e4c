// Stand-in for GSYVideoPlayer's ICacheManager: names a media cache; the stand-in player has none.
package com.shuyu.gsyvideoplayer.cache;

public interface ICacheManager {
}
