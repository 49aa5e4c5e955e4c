// Stand-in for GSYVideoPlayer's CacheFactory: keeps the chosen cache class (unused by the stand-in player).
package com.shuyu.gsyvideoplayer.cache;

public class CacheFactory {
    private static Class<? extends ICacheManager> cacheManager;

    public static void setCacheManager(Class<? extends ICacheManager> manager) {
        cacheManager = manager;
    }
}
