/*
 * Shows the enrollment list screen. init sets the shared header title and fills a three-entry
 * string list, which MyEnrollAdapter shows in a vertical RecyclerView; the header back button
 * closes the activity.
 */
package com.jalvozo.smarttalent.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.adapter.MyEnrollAdapter;
import com.jalvozo.smarttalent.base.BaseActivity;
import com.jalvozo.smarttalent.base.NoViewModel;
import com.jalvozo.smarttalent.databinding.ActivityMyEnrollBinding;

import java.util.ArrayList;
import java.util.List;

public class MyEnrollActivity extends BaseActivity<NoViewModel, ActivityMyEnrollBinding> implements View.OnClickListener {

    private MyEnrollAdapter enrollAdapter;
    private List<String> list;

    @Override
    protected void setListener() {
        // Keeps the listeners set up by the base class and then adds the back button handler.
        super.setListener();
        findViewById(R.id.imgLeft).setOnClickListener(this);
    }

    @Override
    public void processLogic() {
        init();
    }

    private void init() {
        list = new ArrayList<>();
        // Three entries give three rows. MyEnrollAdapter receives the list at construction, and
        // nothing changes it afterwards.
        list.add("");
        list.add("");
        list.add("");
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("我的报名");

        bindView.rvEnroll.setLayoutManager(new LinearLayoutManager(this));
        enrollAdapter = new MyEnrollAdapter(list);
        bindView.rvEnroll.setAdapter(enrollAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_enroll;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgLeft:
                finish();
                break;
        }
    }
}
