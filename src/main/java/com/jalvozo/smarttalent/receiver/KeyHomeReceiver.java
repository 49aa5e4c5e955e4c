/*
 * Listens for the system-dialog close broadcast and calls the listener's Home() only when the
 * broadcast's reason extra is homekey.
 */
package com.jalvozo.smarttalent.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

/**
 * @className   KeyHomeReceiver.java
 */
public class KeyHomeReceiver extends BroadcastReceiver {
    private final String SYSTEM_DIALOG_REASON_HOME_KEY = "homekey";
    private final String SYSTEM_DIALOG_REASON_KEY = "reason";
    private HomeBackListener HomeBackListener;

    /**
     * With this constructor no listener is set, so matching broadcasts are received but ignored.
     */
    public KeyHomeReceiver() {}

    public KeyHomeReceiver(KeyHomeReceiver.HomeBackListener HomeBackListener){
        this.HomeBackListener = HomeBackListener;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        String action=intent.getAction();
        if(action.equals(Intent.ACTION_CLOSE_SYSTEM_DIALOGS)){
            String reason=intent.getStringExtra(SYSTEM_DIALOG_REASON_KEY);
            // Comparing from the constant side keeps a missing reason extra from throwing.
            if(SYSTEM_DIALOG_REASON_HOME_KEY.equals(reason) && HomeBackListener != null){
                HomeBackListener.Home();
            }
        }
    }

    public interface HomeBackListener{
        void Home();
    }

}
