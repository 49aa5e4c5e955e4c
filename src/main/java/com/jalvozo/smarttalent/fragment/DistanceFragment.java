/*
 * Shows a vertical list of schools filled from the DataManage singleton, plus a location button.
 * processLogic builds the list. setListener wires only the button, and onClick opens
 * SelectLocationActivity for a result.
 */
package com.jalvozo.smarttalent.fragment;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.activity.SelectLocationActivity;
import com.jalvozo.smarttalent.adapter.SchoolAdapter;
import com.jalvozo.smarttalent.base.BaseFragment;
import com.jalvozo.smarttalent.base.NoViewModel;
import com.jalvozo.smarttalent.databinding.FragmentDistanceBinding;
import com.jalvozo.smarttalent.util.DataManage;

public class DistanceFragment extends BaseFragment<NoViewModel, FragmentDistanceBinding> implements View.OnClickListener {
    /**
     * Created in initRecyclerView and not used elsewhere in this class.
     */
    private SchoolAdapter mSchoolAdapter;

    @Override
    protected void setListener() {
        bindView.tvSelectLocation.setOnClickListener(this);
    }

    @Override
    public void processLogic() {
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        bindView.rcvData.setLayoutManager(layoutManager);
        // Uses the same DataManage data that SchoolFragment shows.
        mSchoolAdapter = new SchoolAdapter(DataManage.getInstance().getData());
        bindView.rcvData.setAdapter(mSchoolAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_distance;
    }

    public static DistanceFragment getInstance() {
        DistanceFragment fragment = new DistanceFragment();
        return fragment;
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_select_location:
                // The host activity starts the request, so the result for request code 0 is
                // delivered to that activity, not to this fragment.
                ActivityUtils.startActivityForResult(activity, SelectLocationActivity.class, 0);
                break;

        }
    }
}
