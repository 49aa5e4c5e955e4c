/*
 * Shows three grids of job types, each built by TrainTabAdapter from a pair of arrays: one of
 * drawable icons and one of labels. processLogic attaches the three adapters, and setListener
 * attaches the click handlers. Tapping a cell in any grid shows the label at that position as a
 * short toast.
 */
package com.jalvozo.smarttalent.fragment;

import android.view.View;
import android.widget.AdapterView;

import com.blankj.utilcode.util.ToastUtils;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.adapter.TrainTabAdapter;
import com.jalvozo.smarttalent.base.BaseFragment;
import com.jalvozo.smarttalent.base.NoViewModel;
import com.jalvozo.smarttalent.databinding.FragmentTypeWorkBinding;

//工种
public class TypeWordFragment extends BaseFragment<NoViewModel, FragmentTypeWorkBinding> {

    /**
     * Group A icons, eight of them. Keep them in the same order and length as aTexts, since both
     * go to one adapter and clicks read labels by position.
     */
    public int[] aImages = {R.drawable.zspt_icon, R.drawable.xspt_iocn, R.drawable.zsmd_icon,
            R.drawable.tjs_icon, R.drawable.cg_icon, R.drawable.qg_icon,
            R.drawable.mg_icon, R.drawable.qzg_icon};

    public String[] aTexts = {"中式烹调师", "西式烹饪师", "中式面点师",
            "调酒师", "车工", "铣工", "魔工", "砌筑工"};

    public int[] bImages = {R.drawable.jdwx_icon, R.drawable.mtc_icon, R.drawable.zwsj_icon,
            R.drawable.abz_icon, R.drawable.snsc_icon, R.drawable.sjyy_icon,
            R.drawable.zlg_icon, R.drawable.zqsc_icon};

    public String[] bTexts = {"家用电器维修", "摩托车维修", "中文速记",
            "凹版制版工", "水泥生产", "数据库应用", "制冷工", "沼气生产工"};

    public int[] cImages = {R.drawable.nyg_icon, R.drawable.yi_icon, R.drawable.lm_icon,
            R.drawable.bby_icon, R.drawable.jz_icon, R.drawable.ylhl_iocn,
            R.drawable.by_icon, R.drawable.sy_icon};

    public String[] cTexts = {"农艺工", "园艺", "林木种苗工",
            "标本员", "家政服务员", "养老护理员", "保育员", "摄影师"};

    @Override
    protected void setListener() {
        super.setListener();

        // The clicked position i indexes aTexts directly, so a grid with more cells than aTexts
        // has entries would throw ArrayIndexOutOfBoundsException. Example: tapping the fourth
        // cell, i = 3, toasts aTexts[3].
        bindView.gvATab.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ToastUtils.showShort(aTexts[i]);

            }
        });
        // Same rule for group B: position i picks bTexts[i].
        bindView.gvBTab.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ToastUtils.showShort(bTexts[i]);
            }
        });
        // Group C works the same way: position i picks cTexts[i].
        bindView.gvCTab.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                ToastUtils.showShort(cTexts[i]);
            }
        });
    }

    @Override
    public void processLogic() {
        // Each grid gets its own adapter, built with the activity as context and with its own icon
        // and label arrays.
        bindView.gvATab.setAdapter(new TrainTabAdapter(getActivity(), aImages, aTexts));
        bindView.gvBTab.setAdapter(new TrainTabAdapter(getActivity(), bImages, bTexts));
        bindView.gvCTab.setAdapter(new TrainTabAdapter(getActivity(), cImages, cTexts));
    }

    public static TypeWordFragment getInstance() {
        return new TypeWordFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_type_work;
    }
}
