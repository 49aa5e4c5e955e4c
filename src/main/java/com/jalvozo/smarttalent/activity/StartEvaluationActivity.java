/*
 * Start screen for an evaluation. Its only action is btn_evaluation, which opens
 * EvaluationActivity through ActivityUtils; processLogic does nothing, so the layout shows as
 * inflated.
 */
package com.jalvozo.smarttalent.activity;

import android.view.View;

import com.blankj.utilcode.util.ActivityUtils;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.base.BaseActivity;
import com.jalvozo.smarttalent.base.NoViewModel;
import com.jalvozo.smarttalent.databinding.ActivityStartEvaluationBinding;

public class StartEvaluationActivity extends BaseActivity<NoViewModel, ActivityStartEvaluationBinding> implements View.OnClickListener{


    @Override
    protected void setListener() {
        // Keeps the base class's listener setup before adding this screen's button listener.
        super.setListener();
        bindView.btnEvaluation.setOnClickListener(this);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.btn_evaluation:
                ActivityUtils.startActivity(StartEvaluationActivity.this,EvaluationActivity.class);
                break;
        }

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_start_evaluation;
    }

    @Override
    public void processLogic() {

    }
}
