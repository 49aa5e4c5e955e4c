/*
 * Application subclass that configures the default pull-to-refresh header and footer when the
 * class loads. In `onCreate` it stores the running instance and accepts the location SDK's privacy
 * terms. The analytics, push, location and OCR SDKs are not started there. They start only when
 * `manualInit` calls their init methods in order and then sets `isInitSDKSuccess`. All the static
 * init methods read the static `app`, so they must run after `onCreate`.
 */
package com.jalvozo.smarttalent.app;

import android.app.Application;
import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import androidx.multidex.MultiDex;

import cn.jiguang.api.utils.JCollectionAuth;
import cn.jpush.android.api.JPushInterface;

import com.baidu.idl.face.platform.LivenessTypeEnum;
import com.baidu.location.LocationClient;
import com.baidu.ocr.sdk.OCR;
import com.baidu.ocr.sdk.OnResultListener;
import com.baidu.ocr.sdk.exception.OCRError;
import com.baidu.ocr.sdk.model.AccessToken;
import com.baidu.ocr.ui.camera.CameraNativeHelper;
import com.blankj.utilcode.util.SPUtils;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.service.LocationService;
import com.jalvozo.smarttalent.util.LogUtils;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshFooter;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshFooterCreator;
import com.scwang.smart.refresh.layout.listener.DefaultRefreshHeaderCreator;
import com.umeng.commonsdk.UMConfigure;

import java.io.BufferedReader;
import java.io.FileReader;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class APP extends Application {
    private static final String TAG = "APP";

    /**
     * Assigned in `onCreate`, so `getInstance` and every static init method see null before that.
     */
    private static APP app;
    public static List<LivenessTypeEnum> faceAction = new ArrayList<>();

    static {
        // The static initializer runs once when the class loads, before any layout exists. Every
        // SmartRefreshLayout that does not set its own header or footer uses these creators.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator(new DefaultRefreshHeaderCreator() {
            @Override
            public RefreshHeader createRefreshHeader(Context context, RefreshLayout layout) {
                // Sets the app's primary colour as the header background and white as its accent
                // colour.
                layout.setPrimaryColorsId(R.color.colorPrimary, android.R.color.white);
                return new ClassicsHeader(context);
            }
        });

        SmartRefreshLayout.setDefaultRefreshFooterCreator(new DefaultRefreshFooterCreator() {
            @Override
            public RefreshFooter createRefreshFooter(Context context, RefreshLayout layout) {
                return new ClassicsFooter(context);
            }
        });
    }

    public static APP getInstance() {
        return app;
    }

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // Installed in `attachBaseContext` so secondary dex files are loaded before `onCreate`
        // touches classes that may live in them.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        app = this;


        //定位隐私合规弹窗
        LocationClient.setAgreePrivacy(true);
        // `SPUtils.getBoolean` returns false when the key is absent, and the flag only controls
        // this log line.
        boolean firstTime = SPUtils.getInstance().getBoolean("Open_for_the_first_time");
        if (firstTime) {
            Log.d(TAG, "onCreate: 第一次打开APP");
        }
    }


    /**
     * Asynchronous: the OCR token request returns at once. On success, the offline camera helper
     * is initialised with the license held by the same OCR instance; on any failure, only a log
     * entry is written.
     */
    public static void initBaiDuAI() {
        // 百度初始化
        OCR.getInstance(app).initAccessToken(new OnResultListener<AccessToken>() {
            @Override
            public void onResult(AccessToken accessToken) {
                // 调用离线本地文字识别时使用。必须放在onResult中。
                CameraNativeHelper.init(app, OCR.getInstance(app).getLicense(),
                        new CameraNativeHelper.CameraNativeInitCallback() {
                            @Override
                            //注意，这里回调不一定是主线程
                            public void onError(int errorCode, Throwable e) {
                                // Codes 10, 11 and 12 get their own messages; any other code is
                                // logged as a bare number.
                                switch (errorCode) {
                                    case 10: // so加载失败
                                        LogUtils.logE("加载so失败，请确保apk中存在ui部分的so");
                                        break;
                                    case 11: // 授权失败
                                        LogUtils.logE("授权本地质量控制token获取失败");
                                        break;
                                    case 12: // 初始化失败
                                        LogUtils.logE("本地质量控制");
                                        break;
                                    default:
                                        LogUtils.logE(errorCode + "");
                                }
                            }
                        });
            }

            @Override
            public void onError(OCRError error) {
                LogUtils.logE("AK，SK方式获取token失败" + error.getMessage());
            }
        }, app);
    }

    public static void initJiguang(Context context) {
        // Debug mode is switched on before `init` so that init itself runs with debug logging.
        JPushInterface.setDebugMode(true);
        JPushInterface.init(app);
        JCollectionAuth.setAuth(context, true);
    }


    public static boolean isInitSDKSuccess = false;

    /**
     * Runs the SDK setups in a fixed order. If any step throws, the remaining ones are skipped,
     * the exception reaches the caller and `isInitSDKSuccess` stays false.
     */
    public static void manualInit() throws Exception {
        Log.d(TAG, "manualInit: 初始化SDK");
        APP.umInit(app, app.getResources().getString(R.string.um_key_code), "Android");
        APP.initJiguang(app);
        LocationService.getInstance().initLocation(app);
        APP.initBaiDuAI();
        // Set only after all four steps return. The OCR token result may still be pending at this
        // point.
        isInitSDKSuccess = true;

    }


    public static void umInit(Context cxt, String key, String channel) {
        // `preInit` is called before `init`, and logging is enabled before the full init runs.
        UMConfigure.preInit(cxt, key, channel);
        UMConfigure.setLogEnabled(true);
        UMConfigure.init(cxt, key, channel, UMConfigure.DEVICE_TYPE_PHONE, "");
    }


    private static String getProcessName(int pid) {
        BufferedReader reader = null;
        try {
            // `/proc/<pid>/cmdline` holds the process name followed by NUL bytes.
            reader = new BufferedReader(new FileReader("/proc/" + pid + "/cmdline"));
            String processName = reader.readLine();
            if (!TextUtils.isEmpty(processName)) {
                // `trim` also strips NUL characters, since they are below U+0020. For example,
                // "com.app\0\0" becomes "com.app".
                processName = processName.trim();
            }
            return processName;
        } catch (Throwable throwable) {
            // Any failure, such as a missing file for a dead pid, is printed and falls through to
            // return null after the reader is closed.
            throwable.printStackTrace();
        } finally {
            try {
                if (reader != null) {
                    reader.close();
                }
            } catch (IOException exception) {
                exception.printStackTrace();
            }
        }
        return null;
    }


}
