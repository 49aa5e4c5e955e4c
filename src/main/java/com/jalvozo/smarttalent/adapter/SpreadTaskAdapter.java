/*
 * Binds each SpreadTaskBean to item_rcv_spread_task. The icon is set from getIcon(), which is
 * treated as a drawable resource id, and the title text is written. Nothing else in the row
 * changes per item.
 */
package com.jalvozo.smarttalent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.bean.SpreadTaskBean;

import java.util.List;

public class SpreadTaskAdapter extends BaseQuickAdapter<SpreadTaskBean, BaseViewHolder> {

    public SpreadTaskAdapter(List<SpreadTaskBean> data) {
        super(R.layout.item_rcv_spread_task, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SpreadTaskBean item) {
        helper.setImageResource(R.id.iv_task_icon, item.getIcon())
                .setText(R.id.tv_task_title, item.getTitle());
    }
}
