/*
 * Screen that only supplies activity_train_register as its layout. processLogic is empty, so
 * nothing is bound or loaded beyond what the base class does.
 */
package com.jalvozo.smarttalent.activity;

import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.base.BaseActivity;
import com.jalvozo.smarttalent.base.NoViewModel;
import com.jalvozo.smarttalent.databinding.ActivityTrainRegisterBinding;

/**
 * 提交家居保洁工作培训需求
 */
public class TrainRegisterActivity extends BaseActivity<NoViewModel, ActivityTrainRegisterBinding> {


    @Override
    public int getLayoutId() {
        return R.layout.activity_train_register;
    }

    @Override
    public void processLogic() {

    }
}
