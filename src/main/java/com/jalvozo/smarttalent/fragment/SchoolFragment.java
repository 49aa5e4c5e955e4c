/*
 * Shows a vertical list of schools filled from the DataManage singleton, and tapping any row opens
 * SchoolDetailActivity. processLogic creates mSchoolAdapter in initRecyclerView. setListener then
 * attaches the row click handler to that adapter.
 */
package com.jalvozo.smarttalent.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.activity.SchoolDetailActivity;
import com.jalvozo.smarttalent.adapter.SchoolAdapter;
import com.jalvozo.smarttalent.base.BaseFragment;
import com.jalvozo.smarttalent.base.NoViewModel;
import com.jalvozo.smarttalent.databinding.FragmentSchoolBinding;
import com.jalvozo.smarttalent.util.DataManage;

public class SchoolFragment extends BaseFragment<NoViewModel, FragmentSchoolBinding> {
    /**
     * Assigned only in initRecyclerView, and setListener reads it.
     */
    private SchoolAdapter mSchoolAdapter;

    @Override
    public void processLogic() {
        initRecyclerView();
    }

    @Override
    protected void setListener() {
        super.setListener();
        // Calls a method on mSchoolAdapter, which relies on processLogic having already created
        // it. Otherwise this line throws a NullPointerException.
        mSchoolAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                // Every row opens the same detail screen, and neither the position nor the row's
                // data is passed to it.
                ActivityUtils.startActivity(getActivity(), SchoolDetailActivity.class);
            }
        });
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        bindView.rcvData.setLayoutManager(layoutManager);
        // Uses the same DataManage data that DistanceFragment lists.
        mSchoolAdapter = new SchoolAdapter(DataManage.getInstance().getData());
        bindView.rcvData.setAdapter(mSchoolAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_school;
    }

    public static SchoolFragment getInstance() {
        SchoolFragment fragment = new SchoolFragment();
        return fragment;
    }
}
