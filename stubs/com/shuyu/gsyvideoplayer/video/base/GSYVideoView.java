// Stand-in for GSYVideoPlayer's player view: no decoding; a clock moves the position once a second while "playing",
// through the states the app listens to, for a duration read from system property video.durationMs (default 600000).
package com.shuyu.gsyvideoplayer.video.base;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.SeekBar;
import android.widget.TextView;

import com.shuyu.gsyvideoplayer.listener.GSYStateUiListener;
import com.shuyu.gsyvideoplayer.listener.GSYVideoProgressListener;
import com.shuyu.gsyvideoplayer.video.GSYVideoPlayer;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public class GSYVideoView extends FrameLayout {
    public static final int CURRENT_STATE_NORMAL = 0;
    public static final int CURRENT_STATE_PREPAREING = 1;
    public static final int CURRENT_STATE_PLAYING = 2;
    public static final int CURRENT_STATE_PLAYING_BUFFERING_START = 3;
    public static final int CURRENT_STATE_PAUSE = 5;
    public static final int CURRENT_STATE_AUTO_COMPLETE = 6;
    public static final int CURRENT_STATE_ERROR = 7;
    /** Every player that exists, for GSYVideoManager.releaseAllVideos(). */
    public static final Set<GSYVideoView> PLAYERS = Collections.newSetFromMap(new WeakHashMap<>());

    protected SeekBar mProgressBar;
    protected ImageView mBackButton;
    protected View mStartButton;
    protected TextView mTitleTextView;
    protected FrameLayout mThumbImageViewLayout;
    protected View mThumbImageView;
    protected int mCurrentState = CURRENT_STATE_NORMAL;
    protected String mUrl = "";
    protected long mSeekOnStart;
    protected int mCurrentPosition;
    private GSYVideoProgressListener progressListener;
    private GSYStateUiListener stateUiListener;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable prepared = this::onPrepared;
    private final Runnable tick = this::onTick;

    public GSYVideoView(Context context) {
        this(context, (AttributeSet) null);
    }

    public GSYVideoView(Context context, Boolean fullFlag) {
        this(context, (AttributeSet) null);
    }

    public GSYVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        PLAYERS.add(this);
        init(context);
    }

    /** A layout of the app's to lay over the player; its views with ids back, start, title or progress are used as the controls. */
    public int getLayoutId() {
        return 0;
    }

    protected void init(Context context) {
        setBackgroundColor(Color.BLACK);
        if (getLayoutId() != 0) inflate(context, getLayoutId(), this);
        mThumbImageViewLayout = new FrameLayout(context);
        addView(mThumbImageViewLayout, new LayoutParams(-1, -1));
        ImageView back = new ImageView(context);
        back.setImageResource(android.R.drawable.ic_menu_close_clear_cancel);
        mBackButton = control("back", ImageView.class, back, Gravity.TOP | Gravity.START);
        TextView title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setPadding(dp(48), dp(12), 0, 0);
        mTitleTextView = control("title", TextView.class, title, Gravity.TOP | Gravity.START);
        ImageView start = new ImageView(context);
        start.setImageResource(android.R.drawable.ic_media_play);
        mStartButton = control("start", View.class, start, Gravity.CENTER);
        mStartButton.setOnClickListener(v -> {
            if (mCurrentState == CURRENT_STATE_PLAYING) onVideoPause();
            else if (mCurrentState == CURRENT_STATE_PAUSE) onVideoResume();
            else startPlayLogic();
        });
        mProgressBar = control("progress", SeekBar.class, new SeekBar(context), Gravity.BOTTOM);
        mProgressBar.setMax(100);
        mProgressBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
                // Only the simulated position moves, so progress 25 of a 600000 ms clip sets
                // 150000 ms; the library would also seek its engine to that point.
                mCurrentPosition = (int) ((long) getDuration() * seekBar.getProgress() / 100);
                reportProgress();
            }
        });
    }

    /** The app layout's view with the given id name, or else the fallback, added at the given place. */
    private <V extends View> V control(String idName, Class<V> type, V fallback, int gravity) {
        int id = getResources().getIdentifier(idName, "id", getContext().getPackageName());
        View found = id != 0 ? findViewById(id) : null;
        if (type.isInstance(found)) return type.cast(found);
        if (id != 0 && found == null) fallback.setId(id);
        addView(fallback, new LayoutParams(gravity == Gravity.BOTTOM ? -1 : -2, -2, gravity));
        return fallback;
    }

    private int dp(int dp) {
        return (int) (dp * getResources().getDisplayMetrics().density);
    }

    /**
     * cacheWithPlay is ignored because nothing is fetched, while the library uses it to cache the
     * media as it plays.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        release();
        mUrl = url == null ? "" : url;
        mTitleTextView.setText(title);
        return true;
    }

    public void startPlayLogic() {
        handler.removeCallbacks(tick);
        setState(CURRENT_STATE_PREPAREING);
        // Preparing ends on the next main-thread message, with an empty url as the only error,
        // while the library waits for its engine to load the media and reports the engine's
        // errors.
        handler.post(prepared);
    }

    private void onPrepared() {
        if (mUrl.isEmpty()) {
            setState(CURRENT_STATE_ERROR);
            return;
        }
        mCurrentPosition = (int) Math.max(0, mSeekOnStart);
        mSeekOnStart = 0;
        setState(CURRENT_STATE_PLAYING);
        reportProgress();
        handler.postDelayed(tick, 1000);
    }

    private void onTick() {
        mCurrentPosition = Math.min(getDuration(), mCurrentPosition + 1000);
        reportProgress();
        if (mCurrentPosition >= getDuration()) {
            setState(CURRENT_STATE_AUTO_COMPLETE);
        } else if (mCurrentState == CURRENT_STATE_PLAYING) {
            handler.postDelayed(tick, 1000);
        }
    }

    private int getDuration() {
        // The length is fixed per process, while the library asks its engine for the media's
        // length; a non-numeric property makes parseInt throw here.
        return Integer.parseInt(System.getProperty("video.durationMs", "600000"));
    }

    private void reportProgress() {
        int progress = (int) ((long) mCurrentPosition * 100 / Math.max(1, getDuration()));
        mProgressBar.setProgress(progress);
        // secProgress is always 100, as if the media were fully buffered; the library passes the
        // engine's buffered percentage.
        if (progressListener != null) progressListener.onProgress(progress, 100, mCurrentPosition, getDuration());
    }

    private void setState(int state) {
        mCurrentState = state;
        mThumbImageViewLayout.setVisibility(state == CURRENT_STATE_NORMAL ? VISIBLE : GONE);
        if (mStartButton instanceof ImageView) {
            ((ImageView) mStartButton).setImageResource(state == CURRENT_STATE_PLAYING
                    ? android.R.drawable.ic_media_pause : android.R.drawable.ic_media_play);
        }
        if (stateUiListener != null) stateUiListener.onStateChanged(state);
    }

    public void onVideoPause() {
        if (mCurrentState != CURRENT_STATE_PLAYING) return;
        handler.removeCallbacks(tick);
        setState(CURRENT_STATE_PAUSE);
    }

    public void onVideoResume() {
        if (mCurrentState != CURRENT_STATE_PAUSE) return;
        setState(CURRENT_STATE_PLAYING);
        handler.postDelayed(tick, 1000);
    }

    /** Stops playing and goes back to the start; the url stays set. */
    public void release() {
        handler.removeCallbacks(prepared);
        handler.removeCallbacks(tick);
        mCurrentPosition = 0;
        mProgressBar.setProgress(0);
        if (mCurrentState != CURRENT_STATE_NORMAL) setState(CURRENT_STATE_NORMAL);
    }

    public int getCurrentState() {
        return mCurrentState;
    }

    public long getSeekOnStart() {
        return mSeekOnStart;
    }

    public void setSeekOnStart(long seekOnStart) {
        mSeekOnStart = seekOnStart;
    }

    public void setGSYVideoProgressListener(GSYVideoProgressListener listener) {
        progressListener = listener;
    }

    public void setGSYStateUiListener(GSYStateUiListener listener) {
        stateUiListener = listener;
    }

    /** The stand-in has no full-screen mode. */
    public boolean isIfCurrentIsFullscreen() {
        return false;
    }

    /** Null: there is no full-screen player. */
    public GSYVideoPlayer getFullWindowPlayer() {
        return null;
    }

    /**
     * Each call returns a new bridge bound to this view, while the library hands out its shared
     * GSYVideoManager; start() here only resumes a paused player.
     */
    public GSYVideoViewBridge getGSYVideoManager() {
        return new GSYVideoViewBridge() {
            @Override
            public void start() {
                onVideoResume();
            }

            @Override
            public void pause() {
                onVideoPause();
            }

            @Override
            public void releaseMediaPlayer() {
                release();
            }

            @Override
            public boolean isPlaying() {
                return mCurrentState == CURRENT_STATE_PLAYING;
            }
        };
    }

    public ImageView getBackButton() {
        return mBackButton;
    }

    public View getStartButton() {
        return mStartButton;
    }

    public TextView getTitleTextView() {
        return mTitleTextView;
    }

    public View getThumbImageView() {
        return mThumbImageView;
    }

    public void setThumbImageView(View thumbImageView) {
        mThumbImageViewLayout.removeAllViews();
        mThumbImageView = thumbImageView;
        if (thumbImageView.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) thumbImageView.getParent()).removeView(thumbImageView);
        }
        mThumbImageViewLayout.addView(thumbImageView, new LayoutParams(-1, -1));
    }

    /** Gesture seeking is not simulated. */
    public void setIsTouchWiget(boolean isTouchWiget) {
    }
}
