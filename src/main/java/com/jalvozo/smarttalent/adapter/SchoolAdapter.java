/*
 * Inflates item_rcv_school_introduce for each string in the list. convert is empty, so rows show
 * only the layout's own content and the string is not used.
 */
package com.jalvozo.smarttalent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvozo.smarttalent.R;

import java.util.List;

public class SchoolAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public SchoolAdapter(List<String> data) {
        super(R.layout.item_rcv_school_introduce, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
    }
}
