/*
 * Extends the Baidu face liveness screen with result handling. It reads a sign-in id, record id
 * and progress from the launching Intent, and sends both the close button and the back key to a
 * confirm dialog that exits with result 404. On successful completion, it picks the
 * highest-scoring source image, saves it as a JPEG into a directory it first empties, and returns
 * that path under `FACE_RESULT`. On an action timeout, it uploads a timeout record with the
 * current location, shows a non-cancelable dialog and pauses detection. The dialog then either
 * resumes detection or closes the screen.
 */
package com.jalvozo.smarttalent.baiduface;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Base64;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.baidu.idl.face.platform.FaceStatusNewEnum;
import com.baidu.idl.face.platform.model.ImageInfo;
import com.baidu.idl.face.platform.ui.FaceLivenessActivity;
import com.baidu.idl.face.platform.utils.Base64Utils;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.common.FaceTouTime;
import com.jalvozo.smarttalent.service.LocationService;
import com.jalvozo.smarttalent.util.FileUtils;
import com.jalvozo.smarttalent.util.ImageUtils;
import com.jalvozo.smarttalent.util.LogUtils;
import com.jalvozo.smarttalent.widget.TimeoutDialog;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FaceLivenessExpActivity extends FaceLivenessActivity implements TimeoutDialog.OnTimeoutDialogClickListener {

    /**
     * Result code that comes with the "filePath" extra. A user exit returns 404, and the failure
     * paths finish with no result set, which the caller sees as `RESULT_CANCELED`.
     */
    public static final int FACE_RESULT = 1;

    // 返回类型
    private int intentType = 0;
    // 签到人记录标识
    private String id;
    // 记录ID
    private String recordId;
    // 进度
    private String progress;

    // 超时弹窗
    private TimeoutDialog mTimeoutDialog;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Defaults to -1 when the caller passes no "type" extra. The string extras become null
        // when absent.
        intentType = getIntent().getIntExtra("type", -1);
        id = getIntent().getStringExtra("id");
        recordId = getIntent().getStringExtra("recordId");
        progress = getIntent().getStringExtra("progress");

        FaceRandomLivenessType.INSTANCE.randomType();

        // `mRootView` comes from the parent activity, and the close button shares the back key's
        // confirm dialog.
        mRootView.findViewById(R.id.liveness_close).setOnClickListener(v -> showStudyDialog());
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // 返回键提示是否退出
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            showStudyDialog();
            // Returning true consumes the back key, so the activity only ends through the dialog's
            // exit button.
            return true;
        }

        return super.onKeyDown(keyCode, event);
    }

    /**
     * 人脸实训提示
     */
    private void showStudyDialog() {
        final Dialog mUpgradeDialog = new Dialog(this, R.style.commonDialog);
        mUpgradeDialog.setContentView(R.layout.dialog_sign_in);

        ((TextView) mUpgradeDialog.findViewById(R.id.tv_title)).setText("实人实训检测");
        ((TextView) mUpgradeDialog.findViewById(R.id.tv_detail)).setText("关闭人脸验证将退出当前课程，是否继续?");
        ((TextView) mUpgradeDialog.findViewById(R.id.tv_detail)).setTextColor(ContextCompat.getColor(this,R.color.color_tip));
        ((Button) mUpgradeDialog.findViewById(R.id.btn_sign)).setText("退出");

        mUpgradeDialog.findViewById(R.id.btn_close)
                .setOnClickListener(v -> mUpgradeDialog.dismiss());

        mUpgradeDialog.findViewById(R.id.btn_sign)
                .setOnClickListener(v -> {
                    mUpgradeDialog.dismiss();

                    // 404 lets the caller tell a deliberate exit apart from `FACE_RESULT` and from
                    // a plain cancel.
                    setResult(404);
                    finish();
                });

        mUpgradeDialog.show();

        // 重设宽度
        WindowManager.LayoutParams params = mUpgradeDialog.getWindow().getAttributes();
        DisplayMetrics dm = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(dm);
        params.width = (int) (dm.widthPixels * 0.8);
        mUpgradeDialog.getWindow().setAttributes(params);
    }

    @Override
    public void onLivenessCompletion(FaceStatusNewEnum status, String message,
                                     HashMap<String, ImageInfo> base64ImageCropMap,
                                     HashMap<String, ImageInfo> base64ImageSrcMap,
                                     int currentLivenessCount) {
        super.onLivenessCompletion(
                status, message, base64ImageCropMap, base64ImageSrcMap, currentLivenessCount);

        // The parent's `mIsCompletion` must also be set; an OK status without it neither saves an
        // image nor finishes here.
        if (status == FaceStatusNewEnum.OK && mIsCompletion) {
            getBestImage(base64ImageCropMap, base64ImageSrcMap);
        } else if (status == FaceStatusNewEnum.DetectRemindCodeTimeout) {
            if (mViewBg != null) {
                mViewBg.setVisibility(View.VISIBLE);
            }

            // 人脸动作活动超时
            LogUtils.logE("recordId = " + recordId);

            // 上传超时记录
            FaceTouTime faceTouTime = new FaceTouTime();
            // Sends the sign-in id, record id and progress from the Intent together with the
            // address, latitude and longitude currently held by `LocationService`.
            faceTouTime.timeOut(id, "0", recordId, progress, "认证超时",
                    "2", "", "0", LocationService.getAddress(), LocationService.getLatitude(), LocationService.getLongitude());

            showMessageDialog();
        }
    }


    /**
     * 信息提示弹窗
     */
    private void showMessageDialog() {
        mTimeoutDialog = new TimeoutDialog(this);
        mTimeoutDialog.setDialogListener(this);
        mTimeoutDialog.setCanceledOnTouchOutside(false);
        mTimeoutDialog.setCancelable(false);
        mTimeoutDialog.show();
        // `onPause` is called directly to stop detection while the dialog is up; `onRecollect`
        // undoes this by calling `onResume`.
        onPause();
    }

    /**
     * 取最佳照片
     */
    private void getBestImage(HashMap<String, ImageInfo> base64ImageCropMap, HashMap<String,
            ImageInfo> base64ImageSrcMap) {
        String base64ImageStr = null;
        if (base64ImageCropMap != null && base64ImageCropMap.size() > 0) {
            List<Map.Entry<String, ImageInfo>> imageInfoEntryList = new ArrayList<Map.Entry<String,
                    ImageInfo>>(base64ImageCropMap.entrySet());
            // 分数高的在前
            Collections.sort(
                    imageInfoEntryList,
                    new Comparator<Map.Entry<String, ImageInfo>>() {
                        // 降序排序
                        public int compare(Map.Entry<String, ImageInfo> o1,
                                           Map.Entry<String, ImageInfo> o2) {
                            // The score is the third "_"-separated part of the key, compared as a
                            // float in descending order. For example, "x_y_0.95" sorts before
                            // "x_y_0.80". A key with fewer than three parts, or a non-numeric
                            // third part, throws.
                            String score1 = (o1.getKey().split("_"))[2];
                            String score2 = (o2.getKey().split("_"))[2];
                            return Float.valueOf(score2).compareTo(Float.valueOf(score1));
                        }
                    });
        }

        if (base64ImageSrcMap != null && base64ImageSrcMap.size() > 0) {
            List<Map.Entry<String, ImageInfo>> imageInfoEntryList = new ArrayList<Map.Entry<String,
                    ImageInfo>>(base64ImageSrcMap.entrySet());
            // 分数高的在前
            Collections.sort(
                    imageInfoEntryList,
                    new Comparator<Map.Entry<String, ImageInfo>>() {
                        // 降序排序
                        public int compare(Map.Entry<String, ImageInfo> o1,
                                           Map.Entry<String, ImageInfo> o2) {
                            String score1 = (o1.getKey().split("_"))[2];
                            String score2 = (o2.getKey().split("_"))[2];
                            return Float.valueOf(score2).compareTo(Float.valueOf(score1));
                        }
                    });
            // After the descending sort, index 0 holds the highest score; the map's size check
            // guarantees this entry exists.
            Map.Entry<String, ImageInfo> bestImageInfoEntry = imageInfoEntryList.get(0);
            ImageInfo mImageInfo = bestImageInfoEntry.getValue();
            base64ImageStr = mImageInfo.getBase64();
        }

        // Null when there was no source image or the bytes did not decode as an image. In either
        // case the screen finishes without setting a result.
        Bitmap bitmap = base64ImageStr == null ? null : base64ToBitmap(base64ImageStr);
        if (bitmap == null) {
            finish();
            return;
        }
        // The millisecond timestamp keeps names distinct between captures.
        String basePath = System.currentTimeMillis() + ".jpg";
        File dirPath = FileUtils.getBatchImportSuccessDirectory(FaceLivenessExpActivity.this);
        // Every existing file in the directory is deleted first, so only the newest photo remains.
        // `listFiles` returns null if the path is not a readable directory.
        File[] files = dirPath.listFiles();
        if (files != null && files.length > 0) {
            for (File f : files) {
                f.delete();
            }
        }
        File photoFile = new File(dirPath, basePath);
        // Keeps the bitmap's own width and height. If this returns false, the screen finishes
        // without a result.
        if (!ImageUtils.resize(bitmap, photoFile, bitmap.getWidth(), bitmap.getHeight())) {
            finish();
            return;
        }
        Intent intent = new Intent();
        intent.putExtra("filePath", photoFile.getPath());
        setResult(FACE_RESULT, intent);
        finish();
    }

    /**
     * bitmap转byte[]
     */
    private static byte[] bitmapToByte(Bitmap bitmap) {
        ByteArrayOutputStream output = new ByteArrayOutputStream();
        // PNG is lossless, so the quality value of 100 has no effect on it.
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, output);
        return output.toByteArray();
    }

    /**
     * base64转Bitmap
     */
    private Bitmap base64ToBitmap(String data) {
        // `BitmapFactory` returns null when the bytes are not a decodable image, which
        // `getBestImage` then treats as a failure.
        byte[] bytes = Base64Utils.decode(data, Base64.NO_WRAP);
        Bitmap bitmap = BitmapFactory.decodeByteArray(bytes, 0, bytes.length);

        return bitmap;
    }

    @Override
    public void onRecollect() {
        if (mTimeoutDialog != null) {
            mTimeoutDialog.dismiss();
        }

        if (mViewBg != null) {
            mViewBg.setVisibility(View.GONE);
        }

        // The background overlay is hidden first, then `onResume` restarts detection after the
        // `onPause` call in `showMessageDialog`.
        onResume();
    }

    @Override
    public void onReturn() {
        if (mTimeoutDialog != null) {
            mTimeoutDialog.dismiss();
        }

        // Finishes without `setResult`, so the caller gets `RESULT_CANCELED`, not 404.
        finish();
    }
}
