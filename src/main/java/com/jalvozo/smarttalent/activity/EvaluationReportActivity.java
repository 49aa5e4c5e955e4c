/*
 * Only inflates the evaluation report layout; processLogic is empty, so nothing is loaded, bound
 * or listened to here.
 */
package com.jalvozo.smarttalent.activity;

import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.base.BaseActivity;
import com.jalvozo.smarttalent.base.NoViewModel;
import com.jalvozo.smarttalent.databinding.ActivityEvaluationReportBinding;

public class EvaluationReportActivity extends BaseActivity<NoViewModel, ActivityEvaluationReportBinding>{

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluation_report;
    }

    @Override
    public void processLogic() {

    }
}
