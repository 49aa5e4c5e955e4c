/*
 * Reuses the item_rcv_myenroll row for collected items. Every row hides the enroll block and shows
 * the collection block; the string item itself is not read.
 */
package com.jalvozo.smarttalent.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvozo.smarttalent.R;

import java.util.List;

public class MyCollectionTypeAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MyCollectionTypeAdapter(List<String> data) {
        super(R.layout.item_rcv_myenroll,data);

    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.getView(R.id.rl_enroll).setVisibility(View.GONE);
        helper.getView(R.id.rl_collection).setVisibility(View.VISIBLE);
    }
}
