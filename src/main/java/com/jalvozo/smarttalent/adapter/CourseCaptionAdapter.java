/*
 * Binds a list of strings to item_rcv_course_caption rows. convert sets nothing, so every row
 * shows the layout as inflated, whatever the string.
 */
package com.jalvozo.smarttalent.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.jalvozo.smarttalent.R;

import java.util.List;

public class CourseCaptionAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public CourseCaptionAdapter(List<String> data) {
        super(R.layout.item_rcv_course_caption,data);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {

    }
}
