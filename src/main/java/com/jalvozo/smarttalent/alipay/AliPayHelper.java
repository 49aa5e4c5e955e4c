/*
 * Starts an Alipay payment on a worker thread and turns the SDK's result map into callbacks on a
 * PayStateListener. `getInstance` lazily creates one shared helper and replaces its Activity on
 * every call. That Activity is used both to build the PayTask and to load the message strings
 * passed to the listener. `aliPay` runs the blocking `payV2` call off the calling thread, then
 * posts the map to `mHandler`, which picks a callback from the status code. If
 * `setPayStateCallback` was never called, the result is only logged.
 */
package com.jalvozo.smarttalent.alipay;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;

import com.alipay.sdk.app.PayTask;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.listener.PayStateListener;
import com.jalvozo.smarttalent.util.LogUtils;

import java.util.Map;

public class AliPayHelper {
    /**
     * Status codes compared against `PayResult.getResultStatus()` in `handleMessage`. Any code not
     * among these four falls into the generic failure branch.
     */
    public static final String PAY_SUCCESS = "9000"; // 成功
    public static final String PAY_WAIT = "8000"; // 处理中
    public static final String PAY_FAIL = "4000"; // 失败
    public static final String PAY_CANCEL = "6001"; // 取消

    /**
     * Tags the worker thread's message so `handleMessage` can tell it from any other message on
     * the same handler.
     */
    private static final int SDK_PAY_FLAG = 1; // 调起支付宝sdk标识设为1
    private Activity mActivity;
    private PayStateListener mPayStateListener;
    /**
     * Lives for the whole process, so the listener set by one screen stays attached until another
     * call replaces it.
     */
    private static AliPayHelper instance = null;

    @SuppressLint("HandlerLeak")
    Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // 支付宝sdk返回
                    PayResult payResult = new PayResult((Map<String, String>) msg.obj);
                    String resultDetail = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus(); // 状态码
                    LogUtils.logE(payResult.toString());
                    if (TextUtils.equals(resultStatus, PAY_SUCCESS)) {
                        if (mPayStateListener != null) {
                            mPayStateListener.onPaySuccess(mActivity.getString(R.string.pay_success));
                        }
                    } else if (TextUtils.equals(resultStatus, PAY_WAIT)) {// 8000
                        if (mPayStateListener != null) {
                            mPayStateListener.onPayWatting(mActivity.getString(R.string.pay_waiting));
                        }
                    } else if (TextUtils.equals(resultStatus, PAY_CANCEL)) { // 6001
                        if (mPayStateListener != null) {
                            // A user cancel is reported through `onPayFailed`, only with a
                            // different message, so listeners cannot tell it apart by method.
                            mPayStateListener.onPayFailed(mActivity.getString(R.string.pay_cancle));
                        }
                    } else if (TextUtils.equals(resultStatus, PAY_FAIL)) {// 4000
                        if (mPayStateListener != null) {
                            mPayStateListener.onPayFailed(mActivity.getString(R.string.none_ali));
                        }
                    } else {
                        if (mPayStateListener != null) {
                            // The generic failure text has the SDK's raw result string appended,
                            // so unknown codes still carry their detail.
                            mPayStateListener.onPayFailed(mActivity.getString(R.string.pay_fail) + resultDetail);
                        }
                    }
                    break;
                }
            }
        }
    };

    private AliPayHelper() {
    }

    public static AliPayHelper getInstance(Activity activity) {
        if (instance == null) {
            instance = new AliPayHelper();
        }
        // Runs even when the instance already exists, so the newest Activity is always the one
        // used for `PayTask` and `getString`.
        instance.setActivity(activity);
        return instance;
    }

    private void setActivity(Activity activity) {
        mActivity = activity;
    }

    public AliPayHelper setPayStateCallback(PayStateListener listener) {
        mPayStateListener = listener;
        // Returns the same instance so calls can be chained, as in
        // `getInstance(a).setPayStateCallback(l).aliPay(info)`.
        return this;
    }

    /**
     * 调起支付宝
     */
    public void aliPay(final String orderInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // 构造PayTask 对象
                PayTask alipay = new PayTask(mActivity);
                // 调用支付接口，获取支付结果
                Map<String, String> result = alipay.payV2(orderInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = result;
                // Hands the result back to the handler's thread so the listener is not called from
                // the worker thread.
                mHandler.sendMessage(msg);
            }
        };

        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    /**
     * 释放回调资源
     */
    public void release() {
        if (mHandler != null) {
            // A null token removes every pending message and callback. A payment thread that is
            // still running can still post its result after this.
            mHandler.removeCallbacksAndMessages(null);
        }
    }
}
