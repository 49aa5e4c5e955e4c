/*
 * Runs the evaluation center screen: lays content under a transparent status bar, builds two tabs
 * from custom layouts and renames a type label when a tab is chosen. Clicks are routed through
 * onClick, where the back view finishes the screen and two other view ids open the
 * start-evaluation and report screens.
 */
package com.jalvozo.smarttalent.activity;

import android.graphics.Color;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.ActionBar;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.google.android.material.tabs.TabLayout;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.base.BaseActivity;
import com.jalvozo.smarttalent.base.NoViewModel;
import com.jalvozo.smarttalent.databinding.ActivityEvaluationCenterBinding;

public class EvaluationCenterActivity extends BaseActivity<NoViewModel, ActivityEvaluationCenterBinding> implements View.OnClickListener {

    /**
     * Tab views in display order; an index here equals the tab position read in onTabSelected.
     */
    private int[] tabLayouts = {
            R.layout.evaluation_tab1_layout,
            R.layout.evaluation_tab2_layout,
    };

    @Override
    public int getLayoutId() {
        return R.layout.activity_evaluation_center;
    }

    @Override
    public void processLogic() {
        // Pushes the header down by the status bar height, since the fullscreen layout flags below
        // let content draw under the bar.
        BarUtils.addMarginTopEqualStatusBarHeight(bindView.rlHead);
        initActionBar();
        for (int i=0;i<tabLayouts.length;i++){
            bindView.tab.addTab(bindView.tab.newTab().setCustomView(tabLayouts[i]));
        }
    }

    @Override
    protected void setListener() {
        super.setListener();
        bindView.ivBack.setOnClickListener(this);
        bindView.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                int position = tab.getPosition();
                // Position 1 shows the employment label; position 0 and any other position show
                // the pre-training label.
                switch (position){
                    case 0://培训前测
                        bindView.tvTypeName.setText("培训前测");
                        break;
                    case 1:
                        bindView.tvTypeName.setText("就业测评");
                        break;
                        default:
                            bindView.tvTypeName.setText("培训前测");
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

    private void initActionBar() {
        // These flags and a transparent status bar need API 21; below it the bar keeps its default
        // look, but the action bar is still hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            View decorView = getWindow().getDecorView();
            int option = View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE;
            decorView.setSystemUiVisibility(option);
            //根据上面设置是否对状态栏单独设置颜色
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    @Override
    public void onClick(View v) {
        // Each id maps to one action; ids not listed here are ignored.
        switch (v.getId()){
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_mbti:
                ActivityUtils.startActivity(EvaluationCenterActivity.this,StartEvaluationActivity.class);
                break;
            case R.id.tv_adaptive:
                ActivityUtils.startActivity(EvaluationCenterActivity.this,EvaluationReportActivity.class);
                break;
        }
    }
}
