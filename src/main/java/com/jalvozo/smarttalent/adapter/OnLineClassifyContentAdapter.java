/*
 * Binds LocationTypeBean items to item_rcv_classify_content rows. convert reads nothing from the
 * bean, so each row shows the layout as inflated.
 */
package com.jalvozo.smarttalent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.bean.LocationTypeBean;

import java.util.List;

public class OnLineClassifyContentAdapter extends BaseQuickAdapter<LocationTypeBean, BaseViewHolder> {

    public OnLineClassifyContentAdapter(List<LocationTypeBean> data) {
        super(R.layout.item_rcv_classify_content,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationTypeBean item) {

    }
}
