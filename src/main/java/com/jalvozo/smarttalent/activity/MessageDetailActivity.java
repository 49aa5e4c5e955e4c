/*
 * A plain Activity outside the shared base class; its setContentView override ends by setting the
 * message detail layout, whatever id it receives.
 */
package com.jalvozo.smarttalent.activity;

import android.app.Activity;
import android.os.Bundle;

import com.jalvozo.smarttalent.R;

public class MessageDetailActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_message_detail);
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        super.setContentView(R.layout.activity_message_detail);
    }
}
