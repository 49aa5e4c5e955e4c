/*
 * School detail screen with four tabs over a ViewPager whose pages come from
 * SchoolDetailPageAdapter. Syncing runs both ways: a TabLayoutOnPageChangeListener moves the tab
 * indicator when pages are swiped, and an OnTabSelectedListener moves the pager when a tab is
 * tapped. Back finishes the activity, and share only shows a toast.
 */
package com.jalvozo.smarttalent.activity;

import android.view.View;

import com.blankj.utilcode.util.ToastUtils;
import com.google.android.material.tabs.TabLayout;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.adapter.SchoolDetailPageAdapter;
import com.jalvozo.smarttalent.base.BaseActivity;
import com.jalvozo.smarttalent.base.NoViewModel;
import com.jalvozo.smarttalent.databinding.ActivitySchoolDetailBinding;

public class SchoolDetailActivity extends BaseActivity<NoViewModel, ActivitySchoolDetailBinding> implements View.OnClickListener {
    /**
     * Tab titles in display order. Their positions must match the page order of
     * SchoolDetailPageAdapter, because onTabSelected passes the tab position straight to
     * setCurrentItem.
     */
    private String[] tabs = new String[]{"基本信息", "所有工种", "就业前景", "评价报告"};


    @Override
    public void processLogic() {
        initViewPager();
        bindView.viewPager.setCurrentItem(0);
        // Adds one tab per title after the pager has been wired up.
        for (int i = 0; i < tabs.length; i++) {
            bindView.tab.addTab(bindView.tab.newTab().setText(tabs[i]));
        }
    }

    private void initViewPager() {
        SchoolDetailPageAdapter adapter = new SchoolDetailPageAdapter(getSupportFragmentManager());
        bindView.viewPager.setAdapter(adapter);
        // Keeps one page on each side of the current page alive.
        bindView.viewPager.setOffscreenPageLimit(1);
        bindView.viewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(bindView.tab));
    }

    @Override
    protected void setListener() {
        super.setListener();
        bindView.ivBack.setOnClickListener(this);
        bindView.ivShare.setOnClickListener(this);
        bindView.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                // A tapped tab's position becomes the pager page; the other two callbacks are left
                // empty.
                bindView.viewPager.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_school_detail;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.iv_share:
                ToastUtils.showShort("分享");
                break;
        }
    }
}
