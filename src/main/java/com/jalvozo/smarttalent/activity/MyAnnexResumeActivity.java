/*
 * Lists attached resumes under a fixed header title and closes when the header's left image is
 * tapped. processLogic builds the list and adapter, while setListener only wires the back click.
 */
package com.jalvozo.smarttalent.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.adapter.MyAnnexResumeAdapter;
import com.jalvozo.smarttalent.base.BaseActivity;
import com.jalvozo.smarttalent.base.NoViewModel;
import com.jalvozo.smarttalent.databinding.ActivityMyAnnexBinding;

import java.util.ArrayList;
import java.util.List;

public class MyAnnexResumeActivity extends BaseActivity<NoViewModel, ActivityMyAnnexBinding> implements View.OnClickListener {

    private MyAnnexResumeAdapter resumeAdapter;
    private List<String> list;

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_annex;
    }

    @Override
    protected void setListener() {
        super.setListener();
        findViewById(R.id.imgLeft).setOnClickListener(this);
    }

    @Override
    public void processLogic() {
        init();
    }

    private void init(){
        list = new ArrayList<>();
        // Three empty strings, so the adapter receives three entries with no text.
        list.add("");
        list.add("");
        list.add("");
        // The title view belongs to the included header and is found by id, not through the
        // binding.
        TextView tvTitle = (TextView) findViewById(R.id.tvTitle);
        tvTitle.setText("附件简历");
        bindView.rvAnnex.setLayoutManager(new LinearLayoutManager(MyAnnexResumeActivity.this));
        resumeAdapter = new MyAnnexResumeAdapter(list);
        bindView.rvAnnex.setAdapter(resumeAdapter);
    }

    @Override
    public void onClick(View v) {
        // Clicks from other views are ignored.
        if (v.getId() == R.id.imgLeft){
            finish();
        }
    }
}
