/*
 * Shows two vertical lists side by side, a menu and a content list, both backed by one list of
 * LocationTypeBean built from the munes labels. Tapping a menu item's name recomputes a type code
 * on every item, marking the tapped row and its neighbours differently from the rest, then
 * refreshes the menu. processLogic must build list before initRecy hands it to the adapters.
 */
package com.jalvozo.smarttalent.fragment;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.adapter.OnLineClassifyContentAdapter;
import com.jalvozo.smarttalent.adapter.OnLineClassifyMuneAdapter;
import com.jalvozo.smarttalent.base.BaseFragment;
import com.jalvozo.smarttalent.base.NoViewModel;
import com.jalvozo.smarttalent.bean.LocationTypeBean;
import com.jalvozo.smarttalent.databinding.FragmentClassifyBinding;

import java.util.ArrayList;
import java.util.List;

public class ClassifyFragment extends BaseFragment<NoViewModel, FragmentClassifyBinding> {
    private List<LocationTypeBean> list;
    /**
     * Twelve labels, some repeated. Their order fixes the row order in both lists.
     */
    private String[] munes = {"安保消防", "机床工", "重型机械", "安保", "安保消防", "机床工", "重型机械",
            "安保", "安保消防", "机床工", "重型机械",
            "安保",};
    private OnLineClassifyMuneAdapter classifyMuneAdapter;


    public static ClassifyFragment getInstance() {
        ClassifyFragment fragment = new ClassifyFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_classify;
    }

    @Override
    public void processLogic() {
        list = new ArrayList<>();
        // Builds one bean per label, so the list keeps munes' order and length.
        for (int i = 0; i < munes.length; i++) {
            LocationTypeBean locationTypeBean = new LocationTypeBean(munes[i]);
            list.add(locationTypeBean);
        }
        initRecy();
    }


    private void initRecy() {

        bindView.rvMune.setLayoutManager(new LinearLayoutManager(getActivity()));
        bindView.rvClassifyContent.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Both adapters receive the same list instance, so type changes made for the menu also
        // appear in the content adapter's data. Only the menu adapter is notified.
        classifyMuneAdapter = new OnLineClassifyMuneAdapter(list);
        OnLineClassifyContentAdapter onLineClassifyContentAdapter = new OnLineClassifyContentAdapter(list);
        bindView.rvMune.setAdapter(classifyMuneAdapter);
        bindView.rvClassifyContent.setAdapter(onLineClassifyContentAdapter);
        // Only taps on the tv_name child reach the listener.
        classifyMuneAdapter.addChildClickViewIds(R.id.tv_name);
        classifyMuneAdapter.setOnItemChildClickListener((adapter, view, i) -> {
            updateItemTypeBg(i);
        });
    }


    /**
     * Gives the tapped row type 2, the row above it 0, the row below it 1 and every other row 3.
     * For 12 rows and i = 5: row 5 gets 2, row 4 gets 0, row 6 gets 1 and the rest get 3. When the
     * first or last row is tapped, both row 0 and the last row get 2 and the middle rows get 3. If
     * i is 0, row 1 is then set to 1. With a single row, that row gets 2.
     */
    private void updateItemTypeBg(int i) {
        List<LocationTypeBean> data = classifyMuneAdapter.getData();
        if (i == 0 || i == data.size() - 1) {
            for (int j = 0; j < data.size(); j++) {
                if (j == 0) {
                    data.get(0).setType(2);
                } else if (j == data.size() - 1) {
                    data.get(data.size() - 1).setType(2);
                } else {
                    data.get(j).setType(3);
                    if (i == 0) {
                        // This runs on each middle pass. Row 1 was set to 3 on its own pass, and
                        // here it is overwritten with 1.
                        data.get(1).setType(1);
                    }
                }
            }
        } else {
            for (int j = 0; j < data.size(); j++) {
                if (i == j) {
                    data.get(i).setType(2);
                    // i - 1 and i + 1 always exist here, because this branch runs only when i is
                    // neither the first nor the last index.
                    data.get(i - 1).setType(0);
                    data.get(i + 1).setType(1);
                } else if (j != i - 1 && j != i + 1) {
                    data.get(j).setType(3);
                }
            }
        }
        // Refreshes the whole menu because any row's type may have changed.
        classifyMuneAdapter.notifyDataSetChanged();
    }

}
