/*
 * Binds each UrbanAreaBean to the item_rcv_location row by writing its city name and highlighting
 * selected entries. When isFlag() is true, the name gets the primary rounded background and white
 * text; when it is false, the name gets the light grey background and grey text.
 */
package com.jalvozo.smarttalent.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.bean.UrbanAreaBean;

import java.util.List;

public class UrbanAreaAdapter extends BaseQuickAdapter<UrbanAreaBean, BaseViewHolder> {

    public UrbanAreaAdapter(List<UrbanAreaBean> dataList) {
        super(R.layout.item_rcv_location, dataList);
    }

    @Override
    protected void convert(BaseViewHolder helper, UrbanAreaBean item) {
        helper.setText(R.id.tv_name, item.getCityName());

        Context context = helper.itemView.getContext();

        // Each branch sets both the background and the text colour, so reused rows carry no state
        // from a previous item.
        if (item.isFlag()) {
            helper.setBackgroundResource(R.id.tv_name, R.drawable.bg_primary_6dp);
            helper.setTextColor(R.id.tv_name, context.getResources().getColor(R.color.white));
        } else {
            helper.setBackgroundResource(R.id.tv_name, R.drawable.bg_f7_6dp);
            helper.setTextColor(R.id.tv_name, context.getResources().getColor(R.color.font_color_777));
        }
    }
}
