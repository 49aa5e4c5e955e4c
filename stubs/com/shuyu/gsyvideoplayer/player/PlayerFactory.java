// Stand-in for GSYVideoPlayer's PlayerFactory: keeps the chosen engine class (unused by the stand-in player).
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    private static Class<? extends IPlayerManager> playManager;

    public static void setPlayManager(Class<? extends IPlayerManager> manager) {
        playManager = manager;
    }
}
