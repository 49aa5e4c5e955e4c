/*
 * Fills a grid by pairing each image resource id with the text at the same index, shown in
 * item_gridview. The item count is taken from the images array alone, so texts must have at least
 * as many entries.
 */
package com.jalvozo.smarttalent.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.jalvozo.smarttalent.R;

public class TrainTabAdapter extends BaseAdapter {
    private int images[];
    private String texts[];
    private LayoutInflater mLayoutInflater;

    public TrainTabAdapter(Context context, int[] images, String[] texts) {
        this.images = images;
        this.texts = texts;
        this.mLayoutInflater=LayoutInflater.from(context);
    }

    @Override
    public int getCount() {
        // A null images array gives an empty grid instead of an exception.
        return images==null?0:images.length;
    }

    @Override
    public Object getItem(int i) {
        // Returns the boxed drawable resource id, not a view or text.
        return images[i];
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // A new row is inflated on every call, and the passed-in view is not reused.
        view= mLayoutInflater.inflate(R.layout.item_gridview,null);
        ImageView imageView=view.findViewById(R.id.iv_gridView_item);
        TextView textView=view.findViewById(R.id.tv_gridView_item);
        imageView.setImageResource(images[i]);
        textView.setText(texts[i]);
        return view;
    }
}
