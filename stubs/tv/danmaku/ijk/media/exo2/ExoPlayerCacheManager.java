// Stand-in for GSYVideoPlayer's exo2 ExoPlayerCacheManager: only the cache's name, as the app passes it to CacheFactory.
package tv.danmaku.ijk.media.exo2;

import com.shuyu.gsyvideoplayer.cache.ICacheManager;

public class ExoPlayerCacheManager implements ICacheManager {
}
