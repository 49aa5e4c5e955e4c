/*
 * Shows the add-intention layout and nothing more; processLogic is empty, so no data, title or
 * click handling is set up.
 */
package com.jalvozo.smarttalent.activity;

import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.base.BaseActivity;
import com.jalvozo.smarttalent.base.NoViewModel;
import com.jalvozo.smarttalent.databinding.ActivityInterviewInfoBinding;

public class IntentionInfoActivity extends BaseActivity<NoViewModel, ActivityInterviewInfoBinding> {

    @Override
    public int getLayoutId() {
        return R.layout.activity_add_intention;
    }

    @Override
    public void processLogic() {

    }
}
