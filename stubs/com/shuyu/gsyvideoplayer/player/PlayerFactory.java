// Stand-in for GSYVideoPlayer's PlayerFactory: the stand-in player has one engine, so the choice is not kept.
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {
    public static void setPlayManager(Class<? extends IPlayerManager> manager) {
    }
}
