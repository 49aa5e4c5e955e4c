/*
 * Shows a promoter's cash-out record list. The BaseActivity hook setListener wires the back
 * button, and processLogic builds a vertical RecyclerView from the data binding, bound to
 * SpreadCashOutRecordAdapter. The list holds three empty strings.
 */
package com.jalvozo.smarttalent.activity;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.adapter.SpreadCashOutRecordAdapter;
import com.jalvozo.smarttalent.base.BaseActivity;
import com.jalvozo.smarttalent.base.NoViewModel;
import com.jalvozo.smarttalent.databinding.ActivityCashoutRecordBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 推广人 提现记录
 */
public class SpreadCashOutRecordActivity extends BaseActivity<NoViewModel, ActivityCashoutRecordBinding> implements View.OnClickListener {


    private List<String> list;
    private SpreadCashOutRecordAdapter cashOutRecordAdapter;


    @Override
    protected void setListener() {
        findViewById(R.id.imgLeft).setOnClickListener(this);

    }

    @Override
    public void processLogic() {
        init();
    }

    private void init() {
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("提现记录");

        list = new ArrayList<>();
        // Three empty entries make the list show three rows; the adapter gets no record data.
        list.add("");
        list.add("");
        list.add("");
        cashOutRecordAdapter = new SpreadCashOutRecordAdapter(list);
        // bindView is the generated binding for activity_cashout_record, the layout that
        // getLayoutId returns.
        bindView.rvCashoutRecord.setLayoutManager(new LinearLayoutManager(this));
        bindView.rvCashoutRecord.setAdapter(cashOutRecordAdapter);

    }


    @Override
    public void onClick(View view) {
        switch (view.getId()){
            case R.id.imgLeft:
                finish();
                break;

        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_cashout_record;
    }
}
