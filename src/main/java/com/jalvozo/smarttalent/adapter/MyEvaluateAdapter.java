/*
 * Reuses the item_rcv_myenroll row for evaluations. The price and sign time are hidden, the enroll
 * block is swapped for the treaty block, and the action label depends on type. setType changes the
 * label on every row by rebinding the whole list.
 */
package com.jalvozo.smarttalent.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvozo.smarttalent.R;

import java.util.List;

public class MyEvaluateAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int type;

    public MyEvaluateAdapter(List<String> data, int type) {
        super(R.layout.item_rcv_myenroll,data);
        this.type = type;
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        // INVISIBLE keeps the space of the price and sign time in the row, while GONE removes the
        // enroll block from the layout.
        helper.getView(R.id.ll_price).setVisibility(View.INVISIBLE);
        helper.getView(R.id.rl_enroll).setVisibility(View.GONE);
        helper.getView(R.id.rl_treaty).setVisibility(View.VISIBLE);
        helper.getView(R.id.tv_sign_time).setVisibility(View.INVISIBLE);
        // Only type 1 shows 待评价; any other value, including 0, shows 查看.
        if (type == 1){
            helper.setText(R.id.tv_look_treaty,"待评价");
        }else {
            helper.setText(R.id.tv_look_treaty,"查看");
        }
    }
}
