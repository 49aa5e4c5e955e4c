package com.jalvozo.smarttalent.wxapi;

import android.app.Activity;
import android.os.Bundle;

import org.greenrobot.eventbus.EventBus;

/**
 * Receives a WeChat pay result (int extra EXTRA_ERR_CODE, 0 = paid) and posts "code" + that
 * value through EventBus, so only "code0" counts as paid. Closes at once.
 */
public class WXPayEntryActivity extends Activity {
    public static final String EXTRA_ERR_CODE = "errCode";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int errCode = getIntent().getIntExtra(EXTRA_ERR_CODE, -1);
        EventBus.getDefault().post("code" + errCode);
        finish();
    }
}
