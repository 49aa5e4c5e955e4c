// Stand-in for GSYVideoPlayer's GSYBaseActivityDetail: applies the subclass's options to its player and pauses, resumes and releases it with the activity.
package com.shuyu.gsyvideoplayer;

import androidx.appcompat.app.AppCompatActivity;

import com.shuyu.gsyvideoplayer.builder.GSYVideoOptionBuilder;
import com.shuyu.gsyvideoplayer.video.GSYVideoPlayer;

public abstract class GSYBaseActivityDetail<T extends GSYVideoPlayer> extends AppCompatActivity {
    private boolean built;

    public abstract T getGSYVideoPlayer();

    public abstract GSYVideoOptionBuilder getGSYVideoOptionBuilder();

    public abstract void clickForFullScreen();

    /**
     * Never called by this stub, while in GSYVideoPlayer it decides whether the player follows
     * device rotation.
     */
    public abstract boolean getDetailOrientationRotateAuto();

    public void initVideoBuilderMode() {
        getGSYVideoOptionBuilder().build(getGSYVideoPlayer());
        built = true;
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (built) getGSYVideoPlayer().onVideoPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (built) getGSYVideoPlayer().onVideoResume();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (built) getGSYVideoPlayer().release();
    }
}
