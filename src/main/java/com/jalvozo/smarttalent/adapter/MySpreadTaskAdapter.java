/*
 * Binds a list of strings to item_rcv_promote_task rows. convert sets nothing, so every row shows
 * that layout as inflated.
 */
package com.jalvozo.smarttalent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvozo.smarttalent.R;

import java.util.List;

public class MySpreadTaskAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public MySpreadTaskAdapter(List<String> data) {
        super(R.layout.item_rcv_promote_task,data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
