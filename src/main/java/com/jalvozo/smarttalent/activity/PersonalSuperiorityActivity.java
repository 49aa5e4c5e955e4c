/*
 * Personal-strength editor with no setup logic. Back finishes without setting a result, while the
 * save button sets result code 10 before finishing, so the caller sees code 10 only after a save.
 */
package com.jalvozo.smarttalent.activity;

import android.view.View;

import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.base.BaseActivity;
import com.jalvozo.smarttalent.base.NoViewModel;
import com.jalvozo.smarttalent.databinding.ActivityResumeSuperiorityBinding;

public class PersonalSuperiorityActivity extends BaseActivity<NoViewModel, ActivityResumeSuperiorityBinding> implements View.OnClickListener {
    @Override
    protected void setListener() {
        findViewById(R.id.imgLeft).setOnClickListener(this);
        bindView.butSuperioritySave.setOnClickListener(this);
    }

    @Override
    public void processLogic() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_resume_superiority;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgLeft:
                finish();
                break;
            case R.id.but_superiority_save:
                // setResult must come before finish so that the code is delivered to the calling
                // activity.
                setResult(10);
                finish();
                break;
        }
    }
}
