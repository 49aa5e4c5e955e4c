/*
 * Fills two vertical course lists on one screen from a single in-memory list of four entries.
 * initRecy builds that list and gives each RecyclerView its own LinearLayoutManager. It then
 * attaches one adapter object to both lists, so both draw the same rows.
 */
package com.jalvozo.smarttalent.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.adapter.OnLineSpecialAdapter;
import com.jalvozo.smarttalent.base.BaseFragment;
import com.jalvozo.smarttalent.base.NoViewModel;
import com.jalvozo.smarttalent.databinding.FragmentSpecialBinding;

import java.util.ArrayList;
import java.util.List;

//课程 -- 专场
public class SpecialFragment extends BaseFragment<NoViewModel, FragmentSpecialBinding> {

    private List<String> list;

    public static SpecialFragment getInstance() {
        return new SpecialFragment();
    }
    @Override
    public void processLogic() {
        initRecy();
    }

    private void initRecy() {
        // The list length, four, sets the row count shown in each RecyclerView.
        list = new ArrayList<>();
        list.add("");
        list.add("");
        list.add("");
        list.add("");

        // A layout manager can belong to only one RecyclerView, so each list gets its own
        // instance.
        bindView.rvNewCourse.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindView.rvFieryCourse.setLayoutManager(new LinearLayoutManager(getActivity()));

        OnLineSpecialAdapter onLineSpecialAdapter = new OnLineSpecialAdapter(list);
        bindView.rvNewCourse.setAdapter(onLineSpecialAdapter);
        bindView.rvFieryCourse.setAdapter(onLineSpecialAdapter);

    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_special;
    }
}
