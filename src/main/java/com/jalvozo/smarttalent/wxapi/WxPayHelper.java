package com.jalvozo.smarttalent.wxapi;

import android.app.Activity;
import android.content.Intent;

import com.jalvozo.smarttalent.bean.WxPayBean;

/**
 * Stand-in for WeChat payment, a service that is not rebuilt: it starts no payment and answers
 * unpaid (error code -2, cancelled) through WXPayEntryActivity, as WeChat does after a cancel.
 */
public class WxPayHelper {
    private static final int ERR_USER_CANCEL = -2;
    private static WxPayHelper instance = null;
    private Activity mActivity;

    private WxPayHelper() {
    }

    public static WxPayHelper getInstance(Activity activity) {
        if (instance == null) {
            instance = new WxPayHelper();
        }
        instance.mActivity = activity;
        return instance;
    }

    /**
     * @param payInfo the order's pay parameters from the server (unused: no payment is made)
     */
    public void startPay(WxPayBean.DataBean payInfo) {
        Intent intent = new Intent(mActivity, WXPayEntryActivity.class);
        intent.putExtra(WXPayEntryActivity.EXTRA_ERR_CODE, ERR_USER_CANCEL);
        mActivity.startActivity(intent);
    }
}
