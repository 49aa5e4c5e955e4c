/*
 * Resume overview screen that only routes to other screens. Three rows open the basic-info,
 * personal-strength and intention editors, each through startActivityForResult with request code
 * 0, and the back button finishes. Because all three share request code 0, results from them
 * cannot be told apart by request code.
 */
package com.jalvozo.smarttalent.activity;

import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.ActivityUtils;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.base.BaseActivity;
import com.jalvozo.smarttalent.base.NoViewModel;
import com.jalvozo.smarttalent.databinding.ActivityMyResumeBinding;

public class MyResumeActivity extends BaseActivity<NoViewModel, ActivityMyResumeBinding> implements View.OnClickListener {
    @Override
    protected void setListener() {
        // Registers only this screen's own clicks and does not call super.setListener(), so any
        // listeners the base class sets up there are skipped.
        findViewById(R.id.imgLeft).setOnClickListener(this);
        bindView.tvResumeName.setOnClickListener(this);
        bindView.tvPersonalSuperiority.setOnClickListener(this);
        bindView.tvAddIntention.setOnClickListener(this);
    }

    @Override
    public void processLogic() {
        init();
    }

    private void init() {
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("我的简历");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_resume;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgLeft:
                finish();
                break;
            case R.id.tv_resume_name:
                // PersonalSuperiorityActivity reports result code 10 on save, while
                // ResumeUserInfoActivity finishes without setting one.
                ActivityUtils.startActivityForResult(this, ResumeUserInfoActivity.class, 0);
                break;
            case R.id.tv_personal_superiority:
                ActivityUtils.startActivityForResult(this, PersonalSuperiorityActivity.class, 0);
                break;
            case R.id.tv_add_intention:
                ActivityUtils.startActivityForResult(this, IntentionInfoActivity.class, 0);
                break;
        }
    }
}
