/*
 * Reuses the school-introduce row for collected schools. Each row hides the address block and the
 * star rating and shows the cancel-collection control. The string item is not read, so all rows
 * look alike.
 */
package com.jalvozo.smarttalent.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvozo.smarttalent.R;

import java.util.List;

public class MyCollectionSchoolAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public MyCollectionSchoolAdapter( List<String> data) {
        super(R.layout.item_rcv_school_introduce,data);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.getView(R.id.ll_addres).setVisibility(View.GONE);
        helper.getView(R.id.tv_cancel_collection).setVisibility(View.VISIBLE);
        helper.getView(R.id.rtb_star).setVisibility(View.GONE);
    }
}
