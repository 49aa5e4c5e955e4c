// Stand-in for GSYVideoPlayer's IPlayerManager: names a playback engine; the stand-in player has none.
package com.shuyu.gsyvideoplayer.player;

public interface IPlayerManager {
}
