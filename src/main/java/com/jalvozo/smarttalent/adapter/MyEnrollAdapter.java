/*
 * Binds strings to item_rcv_myenroll rows. convert sets nothing, so each row shows that layout
 * with its default visibility.
 */
package com.jalvozo.smarttalent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvozo.smarttalent.R;

import java.util.List;

public class MyEnrollAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public MyEnrollAdapter(List<String> data) {
        super(R.layout.item_rcv_myenroll,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
