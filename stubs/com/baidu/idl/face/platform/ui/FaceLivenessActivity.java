// Stand-in for Baidu FaceSDK's FaceLivenessActivity: no camera; a second after it shows, the check passes with a solid grey placeholder photo.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Base64;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceSDKManager;
import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;

import java.io.ByteArrayOutputStream;
import java.util.HashMap;

public class FaceLivenessActivity extends Activity {
    protected View mRootView;
    protected View mViewBg;
    protected boolean mIsCompletion;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable detect = this::completeLiveness;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        FrameLayout root = new FrameLayout(this);
        TextView tip = new TextView(this);
        tip.setText("Face check");
        tip.setGravity(Gravity.CENTER);
        root.addView(tip, new FrameLayout.LayoutParams(-1, -1));
        TextView close = new TextView(this);
        close.setText("×");
        close.setTextSize(24);
        close.setPadding(32, 16, 32, 16);
        // The app's layouts own the id of the close button.
        int closeId = getResources().getIdentifier("liveness_close", "id", getPackageName());
        close.setId(closeId != 0 ? closeId : View.generateViewId());
        root.addView(close, new FrameLayout.LayoutParams(-2, -2, Gravity.TOP | Gravity.END));
        mViewBg = new View(this);
        mViewBg.setBackgroundColor(0x80000000);
        mViewBg.setVisibility(View.GONE);
        root.addView(mViewBg, new FrameLayout.LayoutParams(-1, -1));
        mRootView = root;
        setContentView(root);
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (!mIsCompletion) handler.postDelayed(detect, 1000);
    }

    @Override
    protected void onPause() {
        super.onPause();
        handler.removeCallbacks(detect);
    }

    private void completeLiveness() {
        Bitmap bitmap = Bitmap.createBitmap(120, 160, Bitmap.Config.ARGB_8888);
        bitmap.eraseColor(Color.GRAY);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        ImageInfo image = new ImageInfo(Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
        // Keys are name_index_score.
        HashMap<String, ImageInfo> crop = new HashMap<>();
        crop.put("crop_0_1.0", image);
        HashMap<String, ImageInfo> src = new HashMap<>();
        src.put("src_0_1.0", image);
        // The count passed is the size of the configured liveness action list, as if every action
        // had been done, although no action is prompted or checked.
        onLivenessCompletion(FaceStatusNewEnum.OK, "OK", crop, src,
                FaceSDKManager.getInstance().getFaceConfig().getLivenessTypeList().size());
    }

    public void onLivenessCompletion(FaceStatusNewEnum status, String message, HashMap<String, ImageInfo> base64ImageCropMap,
                                     HashMap<String, ImageInfo> base64ImageSrcMap, int currentLivenessCount) {
        if (status == FaceStatusNewEnum.OK) mIsCompletion = true;
    }
}
