/*
 * Shows one sample exam question: a progress icon slides right while the header title is filled
 * with colored text runs for the number, a bracketed question type and the question itself.
 */
package com.jalvozo.smarttalent.activity;

import android.animation.ObjectAnimator;

import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.base.BaseActivity;
import com.jalvozo.smarttalent.base.NoViewModel;
import com.jalvozo.smarttalent.databinding.ActivityEvaluationBinding;
import com.llayjun.colorfultext.ColorfulText;

public class EvaluationActivity extends BaseActivity<NoViewModel, ActivityEvaluationBinding>{

    private ObjectAnimator objectAnimatorX;

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluation;
    }

    @Override
    public void processLogic() {
        startPopsAnimTrans();
        // The title view is found inside the included header layout; it must be a ColorfulText, or
        // the assignment throws ClassCastException.
        ColorfulText tvTitle = bindView.include.getRootView().findViewById(R.id.tv_title);
        tvTitle.appendText("1.", getResources().getColor(R.color.font_color_222),18).appendSpace()
                .appendText("【", getResources().getColor(R.color.colorPrimary),18).appendSpace()
                .appendText("单选", getResources().getColor(R.color.colorPrimary),18).appendSpace()
                .appendText("】", getResources().getColor(R.color.colorPrimary),18).appendSpace()
                .appendText("下列哪一说法符合我国政府采购法的规定？", getResources().getColor(R.color.font_color_222),18);
    }

    //进度图标的水平位移动画
    private void startPopsAnimTrans() {
        // The animator is built once and reused, so a repeat call restarts the same run instead of
        // stacking animators.
        if (objectAnimatorX == null) {
            // 位移 X
            objectAnimatorX = ObjectAnimator.ofFloat(bindView.ivProgress, "translationX",  0, 60, 120, 180);
            objectAnimatorX.setDuration(2000);
        }
        objectAnimatorX.start();
    }
}
