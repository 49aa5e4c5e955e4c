/*
 * Basic resume info form where gender and two dates are chosen through pickers and written
 * straight into their TextViews. selectSex shows an options picker over sexList, and selectTime
 * shows a year-month-day picker. A flag passed to selectTime decides which field the picked date
 * fills. Nothing is stored or returned: the save button only finishes, and no back handler is
 * registered here.
 */
package com.jalvozo.smarttalent.activity;

import android.view.View;
import android.widget.TextView;

import com.bigkoo.pickerview.builder.OptionsPickerBuilder;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.OptionsPickerView;
import com.bigkoo.pickerview.view.TimePickerView;
import com.blankj.utilcode.util.ArrayUtils;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.base.BaseActivity;
import com.jalvozo.smarttalent.base.NoViewModel;
import com.jalvozo.smarttalent.databinding.ActivityResumeUserInfoBinding;

import java.util.Calendar;
import java.util.List;

public class ResumeUserInfoActivity extends BaseActivity<NoViewModel, ActivityResumeUserInfoBinding> implements View.OnClickListener {
    /**
     * sexList wraps this array, and the options picker returns an index into that same list, so
     * the order here fixes which entry each index selects.
     */
    private String[] sex = new String[]{"男", "女"};
    private List<String> sexList = ArrayUtils.asList(sex);

    @Override
    protected void setListener() {
        bindView.tvSelectSex.setOnClickListener(this);
        bindView.tvSelectWorkTime.setOnClickListener(this);
        bindView.tvSelectBirthTime.setOnClickListener(this);
        bindView.butSave.setOnClickListener(this);
    }

    @Override
    public void processLogic() {
        init();
    }

    private void init() {
        TextView tvTitle = findViewById(R.id.tvTitle);
        tvTitle.setText("基础信息");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_resume_user_info;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_select_sex:
                selectSex();
                break;
            case R.id.tv_select_work_time:
                selectTime(true);
                break;
            case R.id.tv_select_birth_time:
                selectTime(false);
                break;
            case R.id.but_save:
                finish();
                break;
        }
    }

    /**
     * isWorkTime true fills the work-start field and false fills the birth-date field. A new
     * picker is built on every tap.
     */
    private void selectTime(boolean isWorkTime) {
        TimePickerView timePickerView = new TimePickerBuilder(this, (date, v) -> {
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(date);
            int year = calendar.get(Calendar.YEAR);
            // Calendar months run from 0 to 11, so one is added. A month index of 2 with day 5
            // gives the text year-3-5, with no zero padding.
            int month = calendar.get(Calendar.MONTH) + 1;
            int day = calendar.get(Calendar.DATE);
            if (isWorkTime) {
                bindView.tvSelectWorkTime.setText(year + "-" + month + "-" + day);
            } else {
                bindView.tvSelectBirthTime.setText(year + "-" + month + "-" + day);
            }
        })
                .setLabel("年", "月", "日", "", "", "")
                .build();
        timePickerView.show();
    }

    private void selectSex() {
        // options1 is the row picked in the first column. It indexes the same sexList passed to
        // setPicker, so it stays in range.
        OptionsPickerView optionsPickerView = new OptionsPickerBuilder(this, (options1, options2, options3, v) -> {
            bindView.tvSelectSex.setText(sexList.get(options1));
        })
                .build();
        // The data is set after build and before show, so the picker has its rows when it opens.
        optionsPickerView.setPicker(sexList);
        optionsPickerView.show();
    }
}
