package com.jalvozo.smarttalent.util;

import android.util.Log;

public class LogUtils {
    private static final String TAG = "SmartTalent";

    public static void logE(String msg) {
        Log.e(TAG, String.valueOf(msg));
    }
}
