/*
 * Inflates rcv_item_job for each string in the list. convert binds nothing, so every row shows the
 * layout's static content and ignores its string.
 */
package com.jalvozo.smarttalent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvozo.smarttalent.R;

import java.util.List;

public class SchoolJobAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SchoolJobAdapter(List<String> data) {
        super(R.layout.rcv_item_job, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
