/*
 * Lets the user pick a province and then a city from three linked lists: a column of filter types,
 * a four-column province grid and a four-column city grid. Province and city data load once from
 * ProvinceDataManager; a type tap rebuilds the province grid through initPinyinData, a province
 * tap refills the city grid using the province's index into the full list, and a city tap writes
 * "province/city" into the selection label. Selection is held in each bean's flag rather than in
 * fields here.
 */
package com.jalvozo.smarttalent.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.blankj.utilcode.util.LogUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.adapter.LocationTypeAdapter;
import com.jalvozo.smarttalent.adapter.ProvinceAdapter;
import com.jalvozo.smarttalent.adapter.UrbanAreaAdapter;
import com.jalvozo.smarttalent.base.BaseActivity;
import com.jalvozo.smarttalent.base.NoViewModel;
import com.jalvozo.smarttalent.bean.LocationTypeBean;
import com.jalvozo.smarttalent.bean.ProvinceBean;
import com.jalvozo.smarttalent.bean.UrbanAreaBean;
import com.jalvozo.smarttalent.databinding.ActivityLocationBinding;
import com.jalvozo.smarttalent.manage.ProvinceDataManager;

import java.util.ArrayList;
import java.util.List;

public class LocationActivity extends BaseActivity<NoViewModel, ActivityLocationBinding> {

    private LocationTypeAdapter mLocationTypeAdapter;

    private ProvinceAdapter mProvinceAdapter;

    private UrbanAreaAdapter mUrbanAreaAdapter;

    /**
     * Full province list; indices into it are what filtered ProvinceBeans store and what
     * mUrbanAreaList is indexed by.
     */
    private List<ProvinceBean> mProvinceList = new ArrayList<>();

    /**
     * One city list per province, in the same order as mProvinceList.
     */
    private List<List<UrbanAreaBean>> mUrbanAreaList = new ArrayList<>();

    /**
     * Fetched during construction, before onCreate, with this activity as the argument.
     */
    private ProvinceDataManager mProvinceDataManager = ProvinceDataManager.getInstance(this);

    @Override
    public int getLayoutId() {
        return R.layout.activity_location;
    }

    @Override
    public void processLogic() {

        // Data must be loaded before initRecyclerView, which builds the adapters from it.
        initData();
        initRecyclerView();

    }

    private void initData() {
        //获取到的数据
        mProvinceList = mProvinceDataManager.getProvinceList();
        mUrbanAreaList = mProvinceDataManager.getUrbanAreaList();
    }

    private void initRecyclerView() {

        mLocationTypeAdapter = new LocationTypeAdapter(mProvinceDataManager.getLocationTypeList());
        LinearLayoutManager manager = new LinearLayoutManager(this);
        manager.setOrientation(LinearLayoutManager.VERTICAL);
        bindView.rcvType.setLayoutManager(manager);
        bindView.rcvType.setAdapter(mLocationTypeAdapter);

        GridLayoutManager provinceManager = new GridLayoutManager(this, 4);
        GridLayoutManager urbanAreaManager = new GridLayoutManager(this, 4);

        provinceManager.setOrientation(GridLayoutManager.VERTICAL);
        urbanAreaManager.setOrientation(GridLayoutManager.VERTICAL);

        bindView.rcvProvince.setLayoutManager(provinceManager);
        bindView.rcvUrbanArea.setLayoutManager(urbanAreaManager);

        mProvinceAdapter = new ProvinceAdapter(mProvinceList);
        // Cities start as those of the first province; an empty city list throws
        // IndexOutOfBoundsException here.
        mUrbanAreaAdapter = new UrbanAreaAdapter(mUrbanAreaList.get(0));

        bindView.rcvProvince.setAdapter(mProvinceAdapter);
        bindView.rcvUrbanArea.setAdapter(mUrbanAreaAdapter);

    }

    /**
     * Rebuilds the province grid for one filter and clears the city grid. type[0] equal to "ALL"
     * keeps every province, "HOT" keeps the fixed indices 0, 1, 8, 9, 10, 19 and 22, and anything
     * else treats every argument as a first letter matched in argument order, so ("A", "B") lists
     * all A provinces before any B ones. Every new bean starts unselected and keeps its index in
     * mProvinceList. type needs at least one element, since type[0] is read first.
     */
    private void initPinyinData(String... type) {

        for (int i = 0; i < mProvinceList.size(); i++) {
            // initName runs on each province before getFirstLetter is compared below.
            mProvinceList.get(i).initName();
        }
        List<ProvinceBean> data = new ArrayList<>();
        // Cities are cleared because no province in the new grid is selected yet.
        mUrbanAreaAdapter.setNewData(new ArrayList<UrbanAreaBean>());
        if ("ALL".equals(type[0])) {
            for (int i = 0; i < mProvinceList.size(); i++) {
                data.add(new ProvinceBean(mProvinceList.get(i).getName(), false, i));
            }
        } else if ("HOT".equals(type[0])) {
            for (int i = 0; i < mProvinceList.size(); i++) {
                // Hot indices past the end of the list are simply never reached.
                if (i == 0 || i == 1 || i == 8 || i == 9 || i == 10 || i == 19 || i == 22) {
                    data.add(new ProvinceBean(mProvinceList.get(i).getName(), false, i));
                }
            }
        } else {
            for (int i = 0; i < type.length; i++) {
                for (int j = 0; j < mProvinceList.size(); j++) {
                    if (mProvinceList.get(j).getFirstLetter().equals(type[i])) {
                        data.add(new ProvinceBean(mProvinceList.get(j).getName(), false, j));
                    }
                }
            }
        }
        mProvinceAdapter.setNewData(data);
        mProvinceAdapter.notifyDataSetChanged();
        mUrbanAreaAdapter.notifyDataSetChanged();
    }


    @Override
    protected void setListener() {
        super.setListener();

        //省份点击
        mProvinceAdapter.addChildClickViewIds(R.id.tv_name);
        // Flags only the tapped province, then refills the city grid from mUrbanAreaList through
        // the bean's stored index, so a filtered position still finds the right cities; in the HOT
        // view, position 2 holds index 8 and loads that province's cities.
        mProvinceAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            for (int j = 0; j < mProvinceAdapter.getData().size(); j++) {
                if (position == j) {
                    mProvinceAdapter.getData().get(j).setFlag(true);
                } else {
                    mProvinceAdapter.getData().get(j).setFlag(false);
                }
            }
            mUrbanAreaAdapter.setNewData(new ArrayList<UrbanAreaBean>());
            for (int j = 0; j < mUrbanAreaList.get(mProvinceAdapter.getData().get(position).getIndex()).size(); j++) {
                LogUtils.e(mUrbanAreaList.get(mProvinceAdapter.getData().get(position).getIndex()).get(j).getCityName());
                // A fresh bean per city means no city starts selected.
                mUrbanAreaAdapter.addData(new UrbanAreaBean(mUrbanAreaList.get(mProvinceAdapter.getData().get(position).getIndex()).get(j).getCityName()));
            }
            mProvinceAdapter.notifyDataSetChanged();
            mUrbanAreaAdapter.notifyDataSetChanged();
        });

        //城市点击
        mUrbanAreaAdapter.addChildClickViewIds(R.id.tv_name);
        // Flags only the tapped city and shows the flagged province and the city joined by "/"; if
        // no province is flagged the label starts with "/", and if several are, the last one wins.
        mUrbanAreaAdapter.setOnItemChildClickListener((adapter, view, position) -> {

            String selectProvince = "";
            String selectCity = "";

            for (int i = 0; i < mUrbanAreaAdapter.getData().size(); i++) {
                if (position == i) {
                    selectCity = mUrbanAreaAdapter.getData().get(i).getCityName();
                    mUrbanAreaAdapter.getData().get(i).setFlag(true);
                } else {
                    mUrbanAreaAdapter.getData().get(i).setFlag(false);
                }
            }
            for (int i=0;i<mProvinceAdapter.getData().size();i++){
                if (mProvinceAdapter.getData().get(i).isFlag()){
                    selectProvince = mProvinceAdapter.getData().get(i).getName();
                }
            }
            bindView.tvSelectLocation.setText(selectProvince+"/"+selectCity);
            mUrbanAreaAdapter.notifyDataSetChanged();
        });

        //类型点击
        mLocationTypeAdapter.addChildClickViewIds(R.id.tv_name);
        // Position 0 shows hot provinces, 1 all provinces and 2 to 10 letter groups; any other
        // position falls back to all provinces under a different label.
        mLocationTypeAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            updateItemTypeBg(position);
            switch (position) {
                case 0:
                    bindView.tvType.setText("热门省份");
                    initPinyinData("HOT");
                    break;
                case 1:
                    bindView.tvType.setText("全部省份");
                    initPinyinData("ALL");
                    break;
                case 2:
                    bindView.tvType.setText("A、B、C");
                    initPinyinData("A", "B", "C");
                    break;
                case 3:
                    bindView.tvType.setText("D、E、F、G");
                    initPinyinData("D", "E", "F", "G");
                    break;
                case 4:
                    bindView.tvType.setText("H、I");
                    initPinyinData("H", "I");
                    break;
                case 5:
                    bindView.tvType.setText("J、K");
                    initPinyinData("J", "K");
                    break;
                case 6:
                    bindView.tvType.setText("L、M、N");
                    initPinyinData("L", "M", "N");
                    break;
                case 7:
                    bindView.tvType.setText("O、P、Q、R");
                    initPinyinData("O", "P", "Q", "R");
                    break;
                case 8:
                    bindView.tvType.setText("S、T、U");
                    initPinyinData("S", "T", "U");
                    break;
                case 9:
                    bindView.tvType.setText("V、W、X");
                    initPinyinData("V", "W", "X");
                    break;
                case 10:
                    bindView.tvType.setText("Y、Z");
                    initPinyinData("Y", "Z");
                    break;
                default:
                    bindView.tvType.setText("全部城市");
                    initPinyinData("ALL");
                    break;
            }
        });
    }

    /**
     * Sets each type item's style code from the tapped position: the tapped item gets 2, the one
     * above 0, the one below 1 and all others 3. A tap on the first or last item instead gives 2
     * to both ends and 3 to every item between. With 12 items, tapping 4 sets item 3 to 0, item 4
     * to 2, item 5 to 1 and the rest to 3.
     */
    private void updateItemTypeBg(int position) {
        List<LocationTypeBean> typeList = mLocationTypeAdapter.getData();
        if (position == 0 || position == typeList.size() - 1) {
            for (int i = 0; i < typeList.size(); i++) {
                if (i == 0) {
                    typeList.get(0).setType(2);
                } else if (i == typeList.size() - 1) {
                    typeList.get(typeList.size() - 1).setType(2);
                } else {
                    typeList.get(i).setType(3);
                }
            }
        } else {
            for (int i = 0; i < typeList.size(); i++) {
                if (position == i) {
                    typeList.get(position).setType(2);
                    // Both neighbours exist here because position is neither the first nor the
                    // last index.
                    typeList.get(position - 1).setType(0);
                    typeList.get(position + 1).setType(1);
                } else if (i == position - 1) {
                    // Neighbours are skipped so the values set when i equals position are not
                    // overwritten with 3.
                    continue;
                } else if (i == position + 1) {
                    continue;
                } else {
                    typeList.get(i).setType(3);
                }
            }
        }
        mLocationTypeAdapter.notifyDataSetChanged();
    }
}
