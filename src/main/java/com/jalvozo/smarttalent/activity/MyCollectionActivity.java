/*
 * Shows one of four two-tab lists (collections, agreements, evaluations or interview invitations),
 * chosen by the int extra "type" that init reads from the launching intent. init builds the
 * adapter or adapters for that mode over one shared three-entry list, renames the two tabs and
 * sets the title. onClick then switches tabs in one of two ways: in mode 0 it swaps adapters, and
 * in modes 1 to 3 it calls setType on the single adapter. viewType records the current mode and
 * tab, and onItemClick reads it to decide whether a row tap opens InterviewInfoActivity. The tab
 * handlers read bundle and the adapters that init creates, so init must have run before a tab is
 * tapped.
 */
package com.jalvozo.smarttalent.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.adapter.MyCollectionSchoolAdapter;
import com.jalvozo.smarttalent.adapter.MyCollectionTypeAdapter;
import com.jalvozo.smarttalent.adapter.MyEvaluateAdapter;
import com.jalvozo.smarttalent.adapter.MyInvitetionAdapter;
import com.jalvozo.smarttalent.adapter.MyTreatyAdapter;
import com.jalvozo.smarttalent.base.BaseActivity;
import com.jalvozo.smarttalent.base.NoViewModel;
import com.jalvozo.smarttalent.databinding.ActivityMyCollectionBinding;

import java.util.ArrayList;
import java.util.List;

public class MyCollectionActivity extends BaseActivity<NoViewModel, ActivityMyCollectionBinding> implements View.OnClickListener, OnItemClickListener {
    private List<String> list;
    private MyCollectionSchoolAdapter schoolAdapter;
    private MyCollectionTypeAdapter typeAdapter;
    private MyTreatyAdapter treatyAdapter;
    private MyEvaluateAdapter evaluateAdapter;
    private MyInvitetionAdapter invitetionAdapter;
    /**
     * Intent extras kept so the tab handlers can read the "type" mode again after init.
     */
    private Bundle bundle;
    /**
     * Mode-and-tab code read by onItemClick: 0 for collections, 2 for agreements and 4 for
     * evaluations. Interview invitations use 6 for the first tab and 7 for the second.
     */
    private int viewType = 0;



    @Override
    protected void setListener() {
        super.setListener();
        findViewById(R.id.imgLeft).setOnClickListener(this);
        bindView.tvCWorkType.setOnClickListener(this);
        bindView.tvCSchool.setOnClickListener(this);
    }

    @Override
    public void processLogic() {
        init();
    }

    private void init() {
        // Every adapter below shares this one list, and its three entries supply the rows in each
        // mode.
        list = new ArrayList<>();
        list.add("");
        list.add("");
        list.add("");
        TextView tvTitle = findViewById(R.id.tvTitle);

        bindView.rvMyCollection.setLayoutManager(new LinearLayoutManager(this));

        bundle = getIntent().getExtras();
        switch (bundle.getInt("type")) {
            // Collections keep two adapters and swap between them on tab clicks. Only
            // schoolAdapter gets the item listener, and with viewType left at 0, onItemClick
            // ignores its taps.
            case 0:
                tvTitle.setText("我的收藏");
                typeAdapter = new MyCollectionTypeAdapter(list);
                schoolAdapter = new MyCollectionSchoolAdapter(list);
                bindView.rvMyCollection.setAdapter(typeAdapter);
                schoolAdapter.setOnItemClickListener(this);
                break;
            case 1:
                viewType = 2;
                bindView.tvCWorkType.setText("待签署");
                bindView.tvCSchool.setText("已签署");
                // The second argument is the starting type. The tab handlers later change it with
                // setType: 0 for the first tab and 1 for the second.
                treatyAdapter = new MyTreatyAdapter(list, 0);
                tvTitle.setText("我的协议");
                bindView.rvMyCollection.setAdapter(treatyAdapter);
                treatyAdapter.setOnItemClickListener(this);
                break;
            case 2:
                viewType = 4;
                bindView.tvCWorkType.setText("待评价");
                bindView.tvCSchool.setText("已评价");
                // Evaluations and invitations start at type 1, which is the value the first-tab
                // handler passes back to setType; their second tab uses 2.
                evaluateAdapter = new MyEvaluateAdapter(list, 1);
                tvTitle.setText("我的评价");
                bindView.rvMyCollection.setAdapter(evaluateAdapter);
                evaluateAdapter.setOnItemClickListener(this);
                break;
            case 3:
                viewType = 6;
                bindView.tvCWorkType.setText("待面试");
                bindView.tvCSchool.setText("已面试");
                invitetionAdapter = new MyInvitetionAdapter(list, 1);
                tvTitle.setText("面试邀请");
                bindView.rvMyCollection.setAdapter(invitetionAdapter);
                invitetionAdapter.setOnItemClickListener(this);
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collection;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.imgLeft:
                finish();
                break;
            // Second tab: highlight it and its underline, dim the first tab, then switch the
            // content for the current mode.
            case R.id.tv_c_school:
                bindView.tvCSchool.setTextColor(getResources().getColor(R.color.colorAccent));
                bindView.vSchoolLine.setVisibility(View.VISIBLE);
                bindView.tvCWorkType.setTextColor(getResources().getColor(R.color.font_color_222));
                bindView.vTypeLine.setVisibility(View.GONE);
                // Mode 0 replaces the adapter, while modes 1 to 3 keep the same adapter and only
                // change its type. Only mode 3 updates viewType, setting it to 7, which stops
                // onItemClick from opening the interview screen.
                if (bundle.getInt("type") == 0) {
                    bindView.rvMyCollection.setAdapter(schoolAdapter);
                } else if (bundle.getInt("type") == 1) {
                    treatyAdapter.setType(1);
                } else if (bundle.getInt("type") == 2) {
                    evaluateAdapter.setType(2);
                } else if (bundle.getInt("type") == 3) {
                    viewType = 7;
                    invitetionAdapter.setType(2);
                }
                break;
            // Mirrors the second-tab branch. It restores typeAdapter in mode 0 or the first type
            // value in modes 1 to 3. In mode 3 it resets viewType to 6, so taps open interview
            // details again.
            case R.id.tv_c_work_type:
                bindView.tvCSchool.setTextColor(getResources().getColor(R.color.font_color_222));
                bindView.vSchoolLine.setVisibility(View.GONE);
                bindView.tvCWorkType.setTextColor(getResources().getColor(R.color.colorAccent));
                bindView.vTypeLine.setVisibility(View.VISIBLE);

                if (bundle.getInt("type") == 0) {
                    bindView.rvMyCollection.setAdapter(typeAdapter);
                } else if (bundle.getInt("type") == 1) {
                    treatyAdapter.setType(0);
                } else if (bundle.getInt("type") == 2) {
                    evaluateAdapter.setType(1);
                } else if (bundle.getInt("type") == 3) {
                    viewType = 6;
                    invitetionAdapter.setType(1);
                }
                break;
        }
    }

    @Override
    public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
        // Only the interview mode with its first tab selected (viewType 6) responds. Adapter and
        // position are ignored, so every row opens the same screen.
        if (viewType == 6) {
            ActivityUtils.startActivity(InterviewInfoActivity.class);
        }
    }
}
