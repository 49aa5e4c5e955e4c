/*
 * Lists job-type entries in a vertical RecyclerView, fed by SchoolTypeWordAdapter with the data
 * from the DataManage singleton. All setup happens in initRecyclerView, which is reached from
 * processLogic. getInstance builds a new fragment with no arguments on each call.
 */
package com.jalvozo.smarttalent.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.adapter.SchoolTypeWordAdapter;
import com.jalvozo.smarttalent.base.BaseFragment;
import com.jalvozo.smarttalent.base.NoViewModel;
import com.jalvozo.smarttalent.databinding.FragmentSchoolTypeWrodBinding;
import com.jalvozo.smarttalent.util.DataManage;

public class SchoolTypeWordFragment extends BaseFragment<NoViewModel, FragmentSchoolTypeWrodBinding> {

    /**
     * Kept as a field so the adapter outlives initRecyclerView and can be reached from the rest of
     * the class.
     */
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
        // Same data source as the other school lists; the adapter decides how each item is drawn.
        mSchoolTypeWordAdapter = new SchoolTypeWordAdapter(DataManage.getInstance().getData());
        bindView.rcvData.setAdapter(mSchoolTypeWordAdapter);
    }

    public static SchoolTypeWordFragment getInstance() {
        return new SchoolTypeWordFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_school_type_wrod;
    }
}
