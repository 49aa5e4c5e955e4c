// Stand-in for GSYVideoPlayer's GSYVideoViewBridge: controls the playback of one player.
package com.shuyu.gsyvideoplayer.video.base;

public interface GSYVideoViewBridge {
    void start();

    void pause();

    void releaseMediaPlayer();

    boolean isPlaying();
}
