package com.jalvozo.smarttalent.util;

import android.app.Activity;
import android.app.ProgressDialog;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.ToastUtils;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;

import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Downloads the new apk to downloadPath/newFileName, showing the progress, deletes the old
 * version's apk, stores "is_download_success" and starts the installer. A forced update cannot be
 * cancelled.
 */
public class UpdateManager {
    private static final UpdateManager INSTANCE = new UpdateManager();

    private Activity context;
    private String downloadPath;
    private String newFileName;
    private String oldFileName;
    private String url;
    private boolean isForce;

    public static UpdateManager getInstance() {
        return INSTANCE;
    }

    public UpdateManager setContext(Activity context) {
        this.context = context;
        return this;
    }

    public UpdateManager setDownloadPath(String downloadPath) {
        this.downloadPath = downloadPath;
        return this;
    }

    public UpdateManager setNewFileName(String newFileName) {
        this.newFileName = newFileName;
        return this;
    }

    public UpdateManager setOldFileName(String oldFileName) {
        this.oldFileName = oldFileName;
        return this;
    }

    public UpdateManager setUrl(String url) {
        this.url = url;
        return this;
    }

    public UpdateManager setIsforce(boolean isForce) {
        this.isForce = isForce;
        return this;
    }

    public void start() {
        final Activity activity = context;
        final ProgressDialog dialog = new ProgressDialog(activity);
        dialog.setTitle("正在下载");
        dialog.setProgressStyle(ProgressDialog.STYLE_HORIZONTAL);
        dialog.setMax(100);
        dialog.setCancelable(!isForce);
        dialog.show();
        final File dir = new File(downloadPath);
        final File apk = new File(dir, newFileName);
        final File old = new File(dir, oldFileName);
        final String apkUrl = url;
        SPUtils.getInstance().put("is_download_success", false);
        new Thread(() -> {
            boolean ok = download(apkUrl, dir, apk, activity, dialog);
            activity.runOnUiThread(() -> {
                dialog.dismiss();
                if (ok) {
                    old.delete();
                    SPUtils.getInstance().put("is_download_success", true);
                    AppUtils.installApp(apk);
                } else {
                    ToastUtils.showShort("下载失败");
                }
            });
        }).start();
    }

    private static boolean download(String url, File dir, File apk, Activity activity, ProgressDialog dialog) {
        dir.mkdirs();
        try (Response response = new OkHttpClient().newCall(new Request.Builder().url(url).build()).execute()) {
            ResponseBody body = response.body();
            if (!response.isSuccessful() || body == null) {
                return false;
            }
            long total = body.contentLength();
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(apk)) {
                byte[] buffer = new byte[8192];
                long done = 0;
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                    done += read;
                    if (total > 0) {
                        int percent = (int) (done * 100 / total);
                        activity.runOnUiThread(() -> dialog.setProgress(percent));
                    }
                }
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }
}
