/*
 * Shows the interview info layout with a fixed pending-interview title and closes when the
 * header's left image is tapped. Header views are reached by id with findViewById instead of
 * through the binding.
 */
package com.jalvozo.smarttalent.activity;

import android.view.View;
import android.widget.TextView;

import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.base.BaseActivity;
import com.jalvozo.smarttalent.base.NoViewModel;
import com.jalvozo.smarttalent.databinding.ActivityInterviewInfoBinding;

public class InterviewInfoActivity extends BaseActivity<NoViewModel, ActivityInterviewInfoBinding> implements View.OnClickListener {

    @Override
    public int getLayoutId() {
        return R.layout.activity_interview_info;
    }

    @Override
    protected void setListener() {
        findViewById(R.id.imgLeft).setOnClickListener(this);
    }

    @Override
    public void processLogic() {
        init();
    }

    private void init(){
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("待面试");
    }

    @Override
    public void onClick(View v) {
        // Only the left image is handled; clicks from other views do nothing.
        if (v.getId() == R.id.imgLeft){
            finish();
        }
    }
}
