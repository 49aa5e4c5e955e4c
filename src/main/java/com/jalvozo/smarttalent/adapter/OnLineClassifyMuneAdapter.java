/*
 * Binds each LocationTypeBean to the item_rcv_location_type row by writing its type name and then
 * choosing backgrounds for the name view and the ll_item container from the type code. Types 0 and
 * 1 put a white shape, rounded at the bottom-right or top-right corner, on a grey row. Type 2
 * makes both views grey, and type 3 makes both white.
 */
package com.jalvozo.smarttalent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.bean.LocationTypeBean;

import java.util.List;

public class OnLineClassifyMuneAdapter extends BaseQuickAdapter<LocationTypeBean, BaseViewHolder> {

    public OnLineClassifyMuneAdapter(List<LocationTypeBean> data) {
        super(R.layout.item_rcv_location_type, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationTypeBean item) {
        // White is applied first, so a type outside 0 to 3 still ends with a white name
        // background. Such a type leaves ll_item as it was.
        helper.setText(R.id.tv_name, item.getTypeName())
                .setBackgroundResource(R.id.tv_name, R.color.white);

        if (item.getType() == 0) {
            helper.setBackgroundResource(R.id.tv_name, R.drawable.bg_right_bottom_white_10dp);
            helper.setBackgroundResource(R.id.ll_item, R.color.color_bg_f5);
        } else if (item.getType() == 1) {
            helper.setBackgroundResource(R.id.tv_name, R.drawable.bg_right_top_white_10dp);
            helper.setBackgroundResource(R.id.ll_item, R.color.color_bg_f5);
        } else if (item.getType() == 2) {
            helper.setBackgroundResource(R.id.tv_name, R.color.color_bg_f5);
            helper.setBackgroundResource(R.id.ll_item, R.color.color_bg_f5);
        } else if (item.getType() == 3) {
            helper.setBackgroundResource(R.id.tv_name, R.color.white);
            helper.setBackgroundResource(R.id.ll_item, R.color.white);
        }
    }
}
