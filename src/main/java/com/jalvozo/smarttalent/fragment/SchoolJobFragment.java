/*
 * Shows a vertically scrolling list whose rows come from the shared DataManage singleton and are
 * drawn by SchoolJobAdapter. The list is wired up once from processLogic. getInstance takes no
 * arguments and returns a new fragment on each call, so every instance starts the same.
 */
package com.jalvozo.smarttalent.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.adapter.SchoolJobAdapter;
import com.jalvozo.smarttalent.base.BaseFragment;
import com.jalvozo.smarttalent.base.NoViewModel;
import com.jalvozo.smarttalent.databinding.FragmentSchoolJobBinding;
import com.jalvozo.smarttalent.util.DataManage;

public class SchoolJobFragment extends BaseFragment<NoViewModel, FragmentSchoolJobBinding> {


    private SchoolJobAdapter mSchoolJobAdapter;


    @Override
    public void processLogic() {
       //初始化 RecyclerView
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
       bindView.rcvData.setLayoutManager(linearLayoutManager);
        // The adapter is given the singleton's data as it stands when the list is set up.
        mSchoolJobAdapter = new SchoolJobAdapter(DataManage.getInstance().getData());
        bindView.rcvData.setAdapter(mSchoolJobAdapter);
    }

    public static SchoolJobFragment getInstance() {
        return new SchoolJobFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_school_job;
    }
}
