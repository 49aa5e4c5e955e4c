/*
 * Screen that only supplies activity_train_demand as its layout. processLogic is empty, so nothing
 * is bound or loaded beyond what the base class does.
 */
package com.jalvozo.smarttalent.activity;

import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.base.BaseActivity;
import com.jalvozo.smarttalent.base.NoViewModel;
import com.jalvozo.smarttalent.databinding.ActivityTrainRegisterBinding;

/**
 * 物业 培训需求
 */
public class TrainDemandActivity extends BaseActivity<NoViewModel, ActivityTrainRegisterBinding> {


    @Override
    public int getLayoutId() {
        return R.layout.activity_train_demand;
    }

    @Override
    public void processLogic() {

    }
}
