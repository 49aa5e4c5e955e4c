/*
 * Shows interview invitations in item_rcv_myenroll rows. It hides the price and sets the status
 * text and its colour from type. setType applies a new type to all rows by calling
 * notifyDataSetChanged.
 */
package com.jalvozo.smarttalent.adapter;

import android.view.View;

import androidx.core.content.ContextCompat;

import com.blankj.utilcode.util.ActivityUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvozo.smarttalent.R;

import java.util.List;

public class MyInvitetionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int type;

    public MyInvitetionAdapter(List<String> data, int type) {
        super(R.layout.item_rcv_myenroll,data);
        this.type = type;
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.getView(R.id.ll_price).setVisibility(View.INVISIBLE);
        // Type 1 shows 待面试 in color_tip; every other value shows 已面试 in colorAccent. Colours are
        // resolved against ActivityUtils.getTopActivity(), so an activity has to be current when
        // rows bind.
        if (type == 1){
            helper.setText(R.id.tv_check_type,"待面试")
                    .setTextColor(R.id.tv_check_type, ContextCompat.getColor(ActivityUtils.getTopActivity(),R.color.color_tip));
        }else{
            helper.setText(R.id.tv_check_type,"已面试")
                    .setTextColor(R.id.tv_check_type, ContextCompat.getColor(ActivityUtils.getTopActivity(),R.color.colorAccent));
        }
    }
}
