// Stand-in for GSYVideoPlayer's GSYVideoManager: releases every player that exists.
package com.shuyu.gsyvideoplayer;

import com.shuyu.gsyvideoplayer.video.base.GSYVideoView;

import java.util.ArrayList;

public class GSYVideoManager {
    public static void releaseAllVideos() {
        for (GSYVideoView player : new ArrayList<>(GSYVideoView.PLAYERS)) player.release();
    }
}
