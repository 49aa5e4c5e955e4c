/*
 * Binds LocationTypeBean items to item_rcv_location_type rows. It writes the type name and picks
 * backgrounds for the name and the row from the item's type value. It also holds a
 * ReplaceBackground callback through a getter and setter; this class only stores it.
 */
package com.jalvozo.smarttalent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.bean.LocationTypeBean;

import java.util.List;

public class LocationTypeAdapter extends BaseQuickAdapter<LocationTypeBean, BaseViewHolder> {

    private ReplaceBackground mReplaceBackground;

    public ReplaceBackground getReplaceBackground() {
        return mReplaceBackground;
    }

    public void setReplaceBackground(ReplaceBackground replaceBackground) {
        mReplaceBackground = replaceBackground;
    }

    public LocationTypeAdapter(List<LocationTypeBean> data) {
        super(R.layout.item_rcv_location_type,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, LocationTypeBean item) {
        helper.setText(R.id.tv_name,item.getTypeName());

        // Type 0 gives the name bg_right_bottom_10dp and type 1 gives it bg_right_top_10dp, both
        // on a white row; type 2 is all white and type 3 is all color_bg_f5. Any other value sets
        // no background, so a recycled row keeps the backgrounds of the item it showed before.
        if (item.getType() == 0) {
            helper.setBackgroundResource(R.id.tv_name, R.drawable.bg_right_bottom_10dp);
            helper.setBackgroundResource(R.id.ll_item,R.color.white);
        }else if (item.getType() == 1){
            helper.setBackgroundResource(R.id.tv_name, R.drawable.bg_right_top_10dp);
            helper.setBackgroundResource(R.id.ll_item,R.color.white);
        }else if (item.getType() == 2){
            helper.setBackgroundResource(R.id.tv_name, R.color.white);
            helper.setBackgroundResource(R.id.ll_item,R.color.white);
        }else if (item.getType() == 3){
            helper.setBackgroundResource(R.id.tv_name, R.color.color_bg_f5);
            helper.setBackgroundResource(R.id.ll_item,R.color.color_bg_f5);
        }

    }

    /**
     * Callback that takes one int index; the adapter only keeps a reference to it.
     */
    public interface ReplaceBackground{
        void itemIndex(int index);
    }
}
