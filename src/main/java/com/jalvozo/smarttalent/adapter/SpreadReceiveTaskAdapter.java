/*
 * Inflates item_rcv_spread_receive_task for each string in the list. convert binds nothing, so
 * every row shows the layout's static content and ignores its string.
 */
package com.jalvozo.smarttalent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvozo.smarttalent.R;

import java.util.List;

public class SpreadReceiveTaskAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SpreadReceiveTaskAdapter(List<String> data) {
        super(R.layout.item_rcv_spread_receive_task, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
