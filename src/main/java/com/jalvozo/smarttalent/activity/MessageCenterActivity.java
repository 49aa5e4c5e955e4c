/*
 * Only inflates the message center layout; processLogic is empty, so no messages are loaded and no
 * listeners are attached here.
 */
package com.jalvozo.smarttalent.activity;

import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.base.BaseActivity;
import com.jalvozo.smarttalent.base.NoViewModel;
import com.jalvozo.smarttalent.databinding.ActivityMessageCenterBinding;

public class MessageCenterActivity extends BaseActivity<NoViewModel, ActivityMessageCenterBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_message_center;
    }

    @Override
    public void processLogic() {
        
    }
}
