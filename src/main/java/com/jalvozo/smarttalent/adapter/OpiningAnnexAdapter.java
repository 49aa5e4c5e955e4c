/*
 * Shows item_rcv_annex rows for a list of strings: one row per entry plus one extra, capped at six
 * rows. Rows carry no data. Binding only attaches a click listener that passes the tapped view to
 * the onItemClick callback given at construction.
 */
package com.jalvozo.smarttalent.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ActivityUtils;
import com.jalvozo.smarttalent.R;

import java.util.List;

public class OpiningAnnexAdapter extends RecyclerView.Adapter {

    private onItemClick itemClick;
    private List<String> list;

    public OpiningAnnexAdapter(List<String> list, onItemClick itemClick) {
        this.list = list;
        this.itemClick = itemClick;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The inflater comes from the top activity instead of the parent. Passing a null root
        // means the parent's layout params are not applied to the row.
        LayoutInflater inflater = LayoutInflater.from(ActivityUtils.getTopActivity());
        View v = inflater.inflate(R.layout.item_rcv_annex, null, false);
        return new MyViewHolder(v);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        (((MyViewHolder) holder).itemView).setOnClickListener(view -> {
            // The callback must be non-null when a row is tapped, and it receives the clicked item
            // view rather than a position.
            itemClick.onClicks(view);
        });
    }

    @Override
    public int getItemCount() {
        // For example, 0 entries give 1 row, 5 entries give 6 rows, and 6 or more entries stay at
        // 6. The extra row exists only while fewer than six entries are held.
        if (list.size() < 6) {
            return list.size() + 1;
        } else {
            return 6;
        }
    }

    class MyViewHolder extends RecyclerView.ViewHolder {
        MyViewHolder(View v) {
            super(v);
        }
    }

    public interface onItemClick {
        void onClicks(View v);
    }
}
