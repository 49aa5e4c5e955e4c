/*
 * Reuses item_rcv_myenroll rows for agreements. It hides the enroll block and the price, shows the
 * treaty block, and picks the action label by type; setType rebinds all rows.
 */
package com.jalvozo.smarttalent.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvozo.smarttalent.R;

import java.util.List;

public class MyTreatyAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private int type;

    public MyTreatyAdapter(List<String> data, int type) {
        super(R.layout.item_rcv_myenroll,data);
        this.type = type;
    }

    public void setType(int type) {
        this.type = type;
        notifyDataSetChanged();
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        helper.getView(R.id.rl_enroll).setVisibility(View.GONE);
        helper.getView(R.id.ll_price).setVisibility(View.INVISIBLE);
        helper.getView(R.id.rl_treaty).setVisibility(View.VISIBLE);

        // Type 0 shows 待签署; any non-zero type shows 查看.
        if (type == 0){
            helper.setText(R.id.tv_look_treaty,"待签署");
        }else {
            helper.setText(R.id.tv_look_treaty,"查看");
        }

    }
}
