/*
 * Shows a vertical list of job types for the training section. It uses SchoolTypeWordAdapter with
 * the DataManage data, the same pair the school job-type list uses, so both screens draw their
 * rows the same way.
 */
package com.jalvozo.smarttalent.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.adapter.SchoolTypeWordAdapter;
import com.jalvozo.smarttalent.base.BaseFragment;
import com.jalvozo.smarttalent.base.NoViewModel;
import com.jalvozo.smarttalent.databinding.FragmentTrainWorkBinding;
import com.jalvozo.smarttalent.util.DataManage;

public class TrainWorkFragment extends BaseFragment<NoViewModel,FragmentTrainWorkBinding > {

    private SchoolTypeWordAdapter mSchoolTypeWordAdapter;
    @Override
    public void processLogic() {
       //初始化RecyclerView
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        bindView.rcvData.setLayoutManager(linearLayoutManager);
        // Reads the singleton's data at setup; a new adapter is made each time initRecyclerView
        // runs.
        mSchoolTypeWordAdapter = new SchoolTypeWordAdapter(DataManage.getInstance().getData());
        bindView.rcvData.setAdapter(mSchoolTypeWordAdapter);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_train_work;
    }
}
