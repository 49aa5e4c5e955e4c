/*
 * Shows a list of strings in the item_rcv_course layout. Binding only hides the rtb_star view, so
 * the string itself is never written to any view.
 */
package com.jalvozo.smarttalent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvozo.smarttalent.R;

import java.util.List;

public class OnLineSpecialAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public OnLineSpecialAdapter(List<String> data) {
        super(R.layout.item_rcv_course, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.setVisible(R.id.rtb_star, false);
    }
}
