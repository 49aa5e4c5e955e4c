/*
 * Shows a vertical list of schools: SchoolAdapter draws the data that the DataManage singleton
 * returns. The list is set up once from processLogic. Unlike the sibling list screens, this class
 * has no getInstance factory, so it is created with its constructor.
 */
package com.jalvozo.smarttalent.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.adapter.SchoolAdapter;
import com.jalvozo.smarttalent.base.BaseFragment;
import com.jalvozo.smarttalent.base.NoViewModel;
import com.jalvozo.smarttalent.databinding.FragmentTrainSchoolBinding;
import com.jalvozo.smarttalent.util.DataManage;

public class TrainSchoolFragment extends BaseFragment<NoViewModel, FragmentTrainSchoolBinding> {

    private SchoolAdapter mSchoolAdapter;
    @Override
    public void processLogic() {
        //初始化 RecyclerView
         initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        bindView.rcvData.setLayoutManager(linearLayoutManager);

        // The adapter gets the singleton's data as it is when the list is built.
        mSchoolAdapter = new SchoolAdapter(DataManage.getInstance().getData());
        bindView.rcvData.setAdapter(mSchoolAdapter);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_train_school;
    }


}
