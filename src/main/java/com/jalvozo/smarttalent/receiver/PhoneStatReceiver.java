/*
 * Logs outgoing calls; for any other broadcast it reads the current call state from
 * TelephonyManager and notifies the registered listener while the phone rings. The incoming flag
 * and number are static, so they carry across receiver instances: ringing sets the flag, an
 * outgoing call clears it, and idle only logs while it is set.
 */
package com.jalvozo.smarttalent.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.telephony.TelephonyManager;
import android.util.Log;

/**
 * @className PhoneStatReceiver.java
 * @method 电话状态监听
 */
public class PhoneStatReceiver extends BroadcastReceiver {

    private static boolean incomingFlag = false;
    private static String incoming_number = null;
    private static final String TAG = "PhoneStatReceiver";

    public phoneStatListener getPhoneStatListener() {
        return phoneStatListener;
    }

    public void setPhoneStatListener(phoneStatListener phoneStatListener) {
        this.phoneStatListener = phoneStatListener;
    }

    private phoneStatListener phoneStatListener;

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent.getAction().equals(
                "android.intent.action.NEW_OUTGOING_CALL")) {// 如果是拨打电话
            incomingFlag = false;
            String phoneNumber = intent
                    .getStringExtra(Intent.EXTRA_PHONE_NUMBER);
            Log.i(TAG, "call OUT:" + phoneNumber);

        } else {
            // 获得telephonyManager
            TelephonyManager tm = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            // 获取电话状态值
            int state = tm.getCallState();
            // The state comes from TelephonyManager at the moment of receipt, not from the intent,
            // so every broadcast other than an outgoing call runs this check.
            switch (state) {
                // 空闲
                case TelephonyManager.CALL_STATE_IDLE:
                    // Nothing here clears the flag, so after one incoming call every later idle
                    // broadcast logs until an outgoing call resets it.
                    if (incomingFlag) {
                        Log.i(TAG, "incoming IDLE");
                    }
                    break;
                // 摘机
                case TelephonyManager.CALL_STATE_OFFHOOK:
                    break;
                // 铃响
                case TelephonyManager.CALL_STATE_RINGING:
                    incomingFlag = true;
                    incoming_number = intent.getStringExtra("incoming_number");
                    Log.i(TAG, "来电话 :" + incoming_number);
                    // The listener is per instance while the flag is static; a receiver built
                    // without setPhoneStatListener still logs but notifies no one.
                    if (phoneStatListener != null) {
                        phoneStatListener.phoneState();
                    }
                    break;

            }

        }

    }

    public interface phoneStatListener {
        void phoneState();
    }
}
