/*
 * Promotion home screen: a three-column grid of task shortcuts, and a vertical list of received
 * tasks under a header pushed down by the status-bar height. processLogic runs in a fixed order:
 * header margin, edge-to-edge window, init to create and attach both adapters, then initTask to
 * fill them. init must come first because initTask hands its data to the adapters through
 * setNewData. list is still null when init passes it to the grid adapter. Tapping the second grid
 * cell opens MySpreadTaskActivity, and the cash-out row opens the cash-out record screen.
 */
package com.jalvozo.smarttalent.activity;

import android.graphics.Color;
import android.os.Build;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.BarUtils;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.adapter.SpreadReceiveTaskAdapter;
import com.jalvozo.smarttalent.adapter.SpreadTaskAdapter;
import com.jalvozo.smarttalent.base.BaseActivity;
import com.jalvozo.smarttalent.base.NoViewModel;
import com.jalvozo.smarttalent.bean.SpreadTaskBean;
import com.jalvozo.smarttalent.databinding.ActivitySpreadHomeBinding;

import java.util.ArrayList;

public class MySpreadActivity extends BaseActivity<NoViewModel, ActivitySpreadHomeBinding> implements View.OnClickListener {

    /**
     * Read in parallel with titles by index, so both arrays must keep the same length: initTask
     * loops over icons.length and uses the same index into titles. The last two cells pair a lock
     * icon with an empty title.
     */
    private int[] icons = new int[]{
            R.drawable.lqrw_icon,
            R.drawable.lqdrw_icon,
            R.drawable.jsdd_icon,
            R.drawable.wytx_icon,
            R.drawable.lock_icon,
            R.drawable.lock_icon
    };
    private String[] titles = new String[]{
            "领取推广任务",
            "我领取的任务",
            "结算的订单",
            "我要提现",
            "",
            ""
    };
    private ArrayList<SpreadTaskBean> list;
    private ArrayList<String> taskList;
    private SpreadReceiveTaskAdapter receiveTaskAdapter;
    private SpreadTaskAdapter spreadTaskAdapter;

    @Override
    protected void setListener() {
        bindView.llSpreadCashout.setOnClickListener(this);
    }

    @Override
    public void processLogic() {
        // Adds the status-bar height as a top margin so the header clears the transparent status
        // bar that initActionBar sets.
        BarUtils.addMarginTopEqualStatusBarHeight(bindView.llHead);
        initActionBar();
        init();

        initTask();
    }

    private void initActionBar() {
        // The edge-to-edge layout and transparent status bar need API 21; on older devices only
        // the action bar is hidden.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN |
                    View.SYSTEM_UI_FLAG_LAYOUT_STABLE);// 内容延伸到透明状态栏下方
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.hide();
        }
    }

    private void initTask() {
        list = new ArrayList<>();
        taskList = new ArrayList<>();
        // Builds six grid cells, one per icon, plus one empty received-task entry per cell, so
        // both lists end up with six items.
        for (int i = 0; i < icons.length; i++) {
            list.add(new SpreadTaskBean(icons[i], titles[i]));
            taskList.add("");
        }
        // Replaces the data the adapters were given when init created them.
        spreadTaskAdapter.setNewData(list);
        receiveTaskAdapter.setNewData(taskList);
    }

    private void init() {
        spreadTaskAdapter = new SpreadTaskAdapter(list);
        // Starts with no data; initTask supplies taskList later.
        receiveTaskAdapter = new SpreadReceiveTaskAdapter(null);
        bindView.rvSpreadTask.setLayoutManager(new GridLayoutManager(this, 3));
        bindView.rvProposeTask.setLayoutManager(new LinearLayoutManager(this));
        bindView.rvProposeTask.addItemDecoration(new DividerItemDecoration(this, DividerItemDecoration.VERTICAL));

        bindView.rvSpreadTask.setAdapter(spreadTaskAdapter);
        bindView.rvProposeTask.setAdapter(receiveTaskAdapter);
        // Position 1 is the second cell, the received-tasks shortcut; taps on any other cell do
        // nothing here.
        spreadTaskAdapter.setOnItemClickListener((adapter, view, position) -> {
            if (position == 1) {
                ActivityUtils.startActivity(MySpreadTaskActivity.class);
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_spread_home;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.ll_spread_cashout:
                ActivityUtils.startActivity(SpreadCashOutRecordActivity.class);
                break;
        }
    }
}
