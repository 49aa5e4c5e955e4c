/*
 * Builds a vertical list of report rows from the data held by the DataManage singleton, drawn
 * through SchoolReportAdapter. processLogic does the one-time setup. setListener adds nothing
 * beyond what the base class does. getInstance hands out a fresh instance with no arguments on
 * each call.
 */
package com.jalvozo.smarttalent.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.adapter.SchoolReportAdapter;
import com.jalvozo.smarttalent.base.BaseFragment;
import com.jalvozo.smarttalent.base.NoViewModel;
import com.jalvozo.smarttalent.databinding.FragmentSchoolReportBinding;
import com.jalvozo.smarttalent.util.DataManage;

public class SchoolReportFragment extends BaseFragment<NoViewModel, FragmentSchoolReportBinding> {

    private SchoolReportAdapter mSchoolReportAdapter;


    @Override
    public void processLogic() {
        //初始化RecyclerView
       initRecyclerView();
    }

    @Override
    protected void setListener() {
        super.setListener();

    }

    private void initRecyclerView() {
        LinearLayoutManager linearLayoutManager=new LinearLayoutManager(getActivity());
        linearLayoutManager.setOrientation(RecyclerView.VERTICAL);
        // The layout manager must be set before anything can be laid out; without one,
        // RecyclerView shows no rows.
        bindView.rcvData.setLayoutManager(linearLayoutManager);
        // Data is read from the singleton at setup time, and the adapter is kept in the field.
        mSchoolReportAdapter = new SchoolReportAdapter(DataManage.getInstance().getData());
        bindView.rcvData.setAdapter(mSchoolReportAdapter);
    }

    public static SchoolReportFragment getInstance() {
        return new SchoolReportFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_school_report;
    }
}
