/*
 * Shows a vertical evaluation list backed by three default-constructed RecordsBean objects.
 * processLogic builds the list, then attaches a layout manager and an OnLineCourseEvaluateAdapter
 * to rvEvaluate.
 */
package com.jalvozo.smarttalent.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.adapter.OnLineCourseEvaluateAdapter;
import com.jalvozo.smarttalent.base.BaseFragment;
import com.jalvozo.smarttalent.base.NoViewModel;
import com.jalvozo.smarttalent.bean.CourseEvaluateBean;
import com.jalvozo.smarttalent.databinding.FragmentOnlineCourseEvaluateBinding;

import java.util.ArrayList;
import java.util.List;

public class OnLineCourseEvaluateFragment extends BaseFragment<NoViewModel, FragmentOnlineCourseEvaluateBinding>{

    /**
     * Rebuilt on every processLogic call, so rows from an earlier call are not kept.
     */
    private List<CourseEvaluateBean.DataBean.RecordsBean> list;

    public static OnLineCourseEvaluateFragment getInstance() {
        OnLineCourseEvaluateFragment fragment = new OnLineCourseEvaluateFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_online_course_evaluate;
    }


    @Override
    public void processLogic() {
        list = new ArrayList<>();
        // Three empty records give the adapter three rows.
        list.add(new CourseEvaluateBean.DataBean.RecordsBean());
        list.add(new CourseEvaluateBean.DataBean.RecordsBean());
        list.add(new CourseEvaluateBean.DataBean.RecordsBean());
        // A vertical LinearLayoutManager stacks one evaluation row per record.
        bindView.rvEvaluate.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter holds this list, so changing list afterwards changes the adapter's data.
        OnLineCourseEvaluateAdapter onLineCourseEvaluateAdapter = new OnLineCourseEvaluateAdapter(list);
        bindView.rvEvaluate.setAdapter(onLineCourseEvaluateAdapter);
    }

}
