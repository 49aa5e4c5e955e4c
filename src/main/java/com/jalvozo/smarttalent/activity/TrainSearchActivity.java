/*
 * Switches between two fragments under a tab bar. createFragment places a work fragment and a
 * school fragment in R.id.frame and records them in mFragmentList, and selectFragment shows the
 * one at a given index and hides the other. processLogic builds the fragments, shows index 0 and
 * adds one tab per title. The tab listener maps tab position directly to list index, so the tabs
 * array and the order in which fragments are added must stay aligned.
 */
package com.jalvozo.smarttalent.activity;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.tabs.TabLayout;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.base.BaseActivity;
import com.jalvozo.smarttalent.base.NoViewModel;
import com.jalvozo.smarttalent.databinding.ActivityTrainSearchBinding;
import com.jalvozo.smarttalent.fragment.TrainSchoolFragment;
import com.jalvozo.smarttalent.fragment.TrainWorkFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 物业 培训详情
 */
public class TrainSearchActivity extends BaseActivity<NoViewModel, ActivityTrainSearchBinding> implements View.OnClickListener {


    //定义标题栏数组
    private String[] tabs = {"工种", "学校"};
    // 存放多个Fragment
    private List<Fragment> mFragmentList;
    // Fragment管理器
    private FragmentManager mFragmentManager;



    @Override
    public void processLogic() {
        // Must come first, because selectFragment reads the manager and list that this sets.
        createFragment();
        //设置默认 Fragment
        selectFragment(0);
        // Tab i gets tabs[i]: "工种" at 0 pairs with the work fragment, and "学校" at 1 with the
        // school fragment.
        for (int i = 0; i < tabs.length; i++) {
            bindView.tab.addTab(bindView.tab.newTab().setText(tabs[i]));
        }
    }

    @Override
    protected void setListener() {
        super.setListener();
        bindView.imgLeft.setOnClickListener(this);
        bindView.ivMenu.setOnClickListener(this);

        bindView.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // Position 0 shows the work fragment and 1 the school fragment; any other position
                // does nothing.
                switch (tab.getPosition()) {
                    case 0:
                        selectFragment(0);
                        break;
                    case 1:
                        selectFragment(1);
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    /**
     * 创建Fragment
     */
    private void createFragment() {
        mFragmentManager = getSupportFragmentManager();
        mFragmentList = new ArrayList<>();
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        // Looking up by tag reuses a fragment the FragmentManager restored after recreation, so no
        // second copy is added over it.
        TrainWorkFragment trainWorkFragment = (TrainWorkFragment) mFragmentManager.findFragmentByTag("trainWork");
        if (trainWorkFragment == null) {
            trainWorkFragment = new TrainWorkFragment();
            fragmentTransaction.add(R.id.frame, trainWorkFragment, "trainWork");
        }
        // Added to the list whether it was found or created, which keeps the work fragment at
        // index 0.
        mFragmentList.add(trainWorkFragment);

        TrainSchoolFragment trainSchoolFragment = (TrainSchoolFragment) mFragmentManager.findFragmentByTag("trainSchool");
        if (trainSchoolFragment == null) {
            trainSchoolFragment = new TrainSchoolFragment();
            fragmentTransaction.add(R.id.frame, trainSchoolFragment, "trainSchool");
        }
        mFragmentList.add(trainSchoolFragment);
        // Both adds go in one transaction. selectFragment's later transaction commits after this
        // one, so show and hide act on fragments already added.
        fragmentTransaction.commit();

    }

    /**
     * 操作碎片
     */
    private void selectFragment(int i) {

        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();

        // Shows index i and hides every other entry. For example, i = 1 hides the work fragment
        // and shows the school one; an index outside 0..1 hides both.
        for (int j = 0; j < mFragmentList.size(); j++) {
            if (j == i) {
                fragmentTransaction.show(mFragmentList.get(j));
            } else {
                fragmentTransaction.hide(mFragmentList.get(j));
            }
        }
        fragmentTransaction.commit();

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.imgLeft:
                finish();
                break;
            case R.id.iv_menu:
                // The menu icon opens LocationActivity.
                ActivityUtils.startActivity(this, LocationActivity.class);
                break;

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_train_search;
    }
}
