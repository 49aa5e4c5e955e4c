/*
 * Lists the user's promotion tasks. init sets the header title and fills a three-entry string
 * list, which MySpreadTaskAdapter shows in a vertical RecyclerView. The back button finishes the
 * activity; the screen is opened from the second grid cell of MySpreadActivity.
 */
package com.jalvozo.smarttalent.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.adapter.MySpreadTaskAdapter;
import com.jalvozo.smarttalent.base.BaseActivity;
import com.jalvozo.smarttalent.base.NoViewModel;
import com.jalvozo.smarttalent.databinding.ActivityMyspreadTaskBinding;

import java.util.ArrayList;
import java.util.List;

public class MySpreadTaskActivity extends BaseActivity<NoViewModel, ActivityMyspreadTaskBinding> implements View.OnClickListener {


    private MySpreadTaskAdapter spreadTaskAdapter;
    private List<String> list;

    @Override
    protected void setListener() {
        // Does not call super.setListener(); only the back button handler is registered here.
        findViewById(R.id.imgLeft).setOnClickListener(this);
    }

    @Override
    public void processLogic() {
        init();
    }

    private void init() {
        list = new ArrayList<>();
        // The three entries fix the row count, and the list is not changed after the adapter takes
        // it.
        list.add("");
        list.add("");
        list.add("");
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("我的推广任务");

        spreadTaskAdapter = new MySpreadTaskAdapter(list);
        bindView.rvMyspreadTask.setLayoutManager(new LinearLayoutManager(this));
        bindView.rvMyspreadTask.setAdapter(spreadTaskAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_myspread_task;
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
