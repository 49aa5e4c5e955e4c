/*
 * Shows a training home screen with three parts: a grid of ten trade tiles built from two parallel
 * arrays, a vertical course list filled from the DataManage singleton, and three tap targets that
 * each open another activity. setListener wires the tiles and the three targets through bindView.
 * processLogic fills the grid and then the list. onClick routes taps by view id, and ids it does
 * not match are ignored.
 */
package com.jalvozo.smarttalent.fragment;

import android.view.View;
import android.widget.AdapterView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.activity.EvaluationCenterActivity;
import com.jalvozo.smarttalent.activity.TrainDemandActivity;
import com.jalvozo.smarttalent.activity.TrainRegisterActivity;
import com.jalvozo.smarttalent.activity.TrainSearchActivity;
import com.jalvozo.smarttalent.adapter.SchoolTypeWordAdapter;
import com.jalvozo.smarttalent.adapter.TrainTabAdapter;
import com.jalvozo.smarttalent.base.BaseFragment;
import com.jalvozo.smarttalent.base.NoViewModel;
import com.jalvozo.smarttalent.databinding.FragmentChosenBinding;
import com.jalvozo.smarttalent.util.DataManage;

public class ChosenFragment extends BaseFragment<NoViewModel, FragmentChosenBinding> implements View.OnClickListener {

    /**
     * The course list adapter, created in initRecyclerView.
     */
    private SchoolTypeWordAdapter mSchoolTypeWordAdapter;

    /**
     * trainImages and trainTexts are parallel arrays with ten entries each, so index i of both
     * describes the same tile. The grid's click handler indexes trainTexts by position, so the two
     * arrays must keep the same length and order.
     */
    public int[] trainImages = {R.drawable.hj_icon, R.drawable.ch_icon, R.drawable.qx, R.drawable.jc_icon,
            R.drawable.cy, R.drawable.hg_icon, R.drawable.sy_icon, R.drawable.gd_icon, R.drawable.cy_icon, R.drawable.qb_icon};
    public String[] trainTexts = {"焊接", "插花", "汽修", "机床操作", "厨艺", "护士", "摄影", "糕点", "茶艺","全部"};

    @Override
    protected void setListener() {
        super.setListener();
        bindView.rlTrainRegister.setOnClickListener(this);
        bindView.rlDemand.setOnClickListener(this);
        bindView.llMoreRecommend.setOnClickListener(this);
        bindView.gvTab.setOnItemClickListener (new AdapterView.OnItemClickListener () {
                   @Override
                    public void onItemClick (AdapterView<?> parent, View view, int position, long id){
                          // Shows the tapped tile's label, for example position 9 gives the last
                          // label, then opens TrainSearchActivity. Every tile opens the same
                          // screen, and the label is not passed to it.
                          ToastUtils.showShort (trainTexts[position]);
                       ActivityUtils.startActivity(getActivity(), TrainSearchActivity.class);
                }
            } );
    }

    @Override
    public void processLogic() {
         // The adapter receives both arrays, so the grid shows as many tiles as the arrays hold.
         bindView.gvTab.setAdapter (
                new TrainTabAdapter (getActivity (), trainImages, trainTexts));
        initRecyclerView();
    }

    private void initRecyclerView() {
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(RecyclerView.VERTICAL);
        bindView.rcvCourse.setLayoutManager(layoutManager);
        // The course rows come from the same DataManage data that the school lists use.
        mSchoolTypeWordAdapter = new SchoolTypeWordAdapter( DataManage.getInstance().getData());
        bindView.rcvCourse.setAdapter(mSchoolTypeWordAdapter);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_chosen;
    }

    public static ChosenFragment getInstance() {
        ChosenFragment fragment = new ChosenFragment();
        return fragment;
    }

    @Override
    public void onClick(View v) {
        // Each case opens one activity for its view id.
        switch (v.getId()) {
            case R.id.rl_train_register:
                ActivityUtils.startActivity(getActivity(), TrainRegisterActivity.class);
                break;
            case R.id.rl_demand:
                ActivityUtils.startActivity(getActivity(), TrainDemandActivity.class);
                break;
            case R.id.ll_more_recommend:
                ActivityUtils.startActivity(getActivity(), EvaluationCenterActivity.class);
                break;

        }
    }
}
