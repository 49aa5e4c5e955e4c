/*
 * Binds each ProvinceBean to the item_rcv_location row by writing its name and marking selection.
 * When isFlag() is true, the name gets the primary rounded background with white text; otherwise
 * it gets a light grey background with grey text.
 */
package com.jalvozo.smarttalent.adapter;

import android.content.Context;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.bean.ProvinceBean;

import java.util.List;

public class ProvinceAdapter extends BaseQuickAdapter<ProvinceBean, BaseViewHolder> {

    public ProvinceAdapter(List<ProvinceBean> data) {
        super(R.layout.item_rcv_location, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ProvinceBean item) {
        helper.setText(R.id.tv_name, item.getName());

        Context context = helper.itemView.getContext();

        // Both branches set the background and the text colour, so a reused row never keeps the
        // other state's look.
        if (item.isFlag()) {
            helper.setBackgroundResource(R.id.tv_name, R.drawable.bg_primary_6dp);
            helper.setTextColor(R.id.tv_name, context.getResources().getColor(R.color.white));
        } else {
            helper.setBackgroundResource(R.id.tv_name, R.drawable.bg_f7_6dp);
            helper.setTextColor(R.id.tv_name, context.getResources().getColor(R.color.font_color_777));
        }
    }
}
