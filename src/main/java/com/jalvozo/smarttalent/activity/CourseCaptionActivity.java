/*
 * Fills a vertical RecyclerView with the items DataManage currently holds and titles the screen
 * from the "type" extra. processLogic creates the adapter and setListener attaches to it, so
 * processLogic must run first or the listener call hits a null adapter.
 */
package com.jalvozo.smarttalent.activity;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.adapter.CourseCaptionAdapter;
import com.jalvozo.smarttalent.base.BaseActivity;
import com.jalvozo.smarttalent.base.NoViewModel;
import com.jalvozo.smarttalent.databinding.ActivityCourseCaptionBinding;
import com.jalvozo.smarttalent.ui.online.course.OnLineCourseDetailsActivity;
import com.jalvozo.smarttalent.util.DataManage;

/**
 * Lists course items from DataManage; the title depends on the int extra "type", and tapping any
 * item opens the course details screen.
 */
public class CourseCaptionActivity extends BaseActivity<NoViewModel, ActivityCourseCaptionBinding> {

    private CourseCaptionAdapter mCourseCaptionAdapter;

    private int mType;

    @Override
    public int getLayoutId() {
        return R.layout.activity_course_caption;
    }

    @Override
    public void processLogic() {
        if (getIntent() != null) {
            // An absent extra reads as 0, which gives the same title as any value outside 0 to 3.
            mType = getIntent().getIntExtra("type", 0);
            switch (mType) {
                case 0:
                    bindView.titleBar.setTitle("课程解读");
                    break;
                case 1:
                    bindView.titleBar.setTitle("名校优选");
                    break;
                case 2:
                    bindView.titleBar.setTitle("就业指引");
                    break;
                case 3:
                    bindView.titleBar.setTitle("名企优选");
                    break;
                default:
                    bindView.titleBar.setTitle("课程解读");
                    break;
            }
        }
        // The list is set up even when there is no intent, so the adapter exists once processLogic
        // returns.
        initRecyclerView();
    }

    @Override
    protected void setListener() {
        super.setListener();
        mCourseCaptionAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The tapped position is ignored and no extras are passed, so every row opens the
                // same details screen.
                ActivityUtils.startActivity(CourseCaptionActivity.this, OnLineCourseDetailsActivity.class);
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        bindView.rcvCourse.setLayoutManager(manager);
        // Rows come from the DataManage singleton's data, not from mType, so all four titles show
        // the same list.
        mCourseCaptionAdapter = new CourseCaptionAdapter(DataManage.getInstance().getData());
        bindView.rcvCourse.setAdapter(mCourseCaptionAdapter);
    }
}
