/*
 * Binds a list of LocationBean groups, each a header name above a nested vertical list of its city
 * strings, and filters both levels by a search string. searchCity stores the text and its
 * upper-cased first pinyin letter, then rebinds every row. convert then hides any group whose name
 * lacks that letter; for the other groups it builds a fresh AddressItemAdapter over item.city,
 * which shows only the cities containing the text. A tap on a city goes to the listener given
 * through setAddressClickedListener, which has to be set before the first bind.
 */
package com.jalvozo.smarttalent.adapter

import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.LocationBean
import com.jalvozo.smarttalent.util.Cn2Spell

class AddressAdapter :
    BaseQuickAdapter<LocationBean, BaseViewHolder>(R.layout.item_rcv_location, null) {
    /**
     * An empty value means no filter, so every group and every city is shown.
     */
    private var searchCity = ""
    /**
     * Holds the upper-cased first pinyin letter of the last non-empty search. An empty search
     * leaves it unchanged, but it is then ignored because searchCity is empty.
     */
    private var aChar = ""
    fun searchCity(city: String) {
        searchCity = city
        // For example, if Cn2Spell returns "b" for the city, aChar becomes "B" and only groups
        // whose name contains "B" stay visible.
        if (city.length > 0) {
            val firstLetter: String = Cn2Spell.getPinYinFirstLetter(city)
            aChar = firstLetter.uppercase()
        }
        notifyDataSetChanged()
    }

    /**
     * Because this is lateinit, convert reading it before setAddressClickedListener has been
     * called throws UninitializedPropertyAccessException.
     */
    private lateinit var mAddressClickedListener: addressClickedListener
    fun setAddressClickedListener(mAddressClickedListener: addressClickedListener) {
        this.mAddressClickedListener = mAddressClickedListener
    }

    override fun convert(holder: BaseViewHolder, item: LocationBean) {
        if (searchCity.length > 0) {
            // The test is case-sensitive against the upper-cased letter.
            if (item.name.contains(aChar)) {
                holder.setGone(R.id.tv_name, false).setGone(R.id.rcv_location, false)
                holder.setText(R.id.tv_name, item.name)
                val rv = holder.getView<RecyclerView>(R.id.rcv_location)
                val layoutManager = LinearLayoutManager(holder.itemView.context)
                layoutManager.initialPrefetchItemCount = 60
                rv.layoutManager = layoutManager
                val addressItemAdapter: AddressItemAdapter =
                    AddressItemAdapter(item.city, mAddressClickedListener)
                rv.setItemViewCacheSize(200)
                rv.setRecycledViewPool(getRecyclerViewPool())
                rv.setHasFixedSize(true)
                rv.isNestedScrollingEnabled = false
                rv.adapter = addressItemAdapter
            } else {
                // A hidden group still keeps its adapter position; only its two views are gone.
                holder.setGone(R.id.tv_name, true).setGone(R.id.rcv_location, true)
            }
        } else {
            holder.setGone(R.id.tv_name, false).setGone(R.id.rcv_location, false)
            holder.setText(R.id.tv_name, item.name)
            val rv = holder.getView<RecyclerView>(R.id.rcv_location)
            val layoutManager = LinearLayoutManager(holder.itemView.context)
            layoutManager.initialPrefetchItemCount = 60
            rv.layoutManager = layoutManager
            val addressItemAdapter =
                AddressItemAdapter(item.city, mAddressClickedListener)
            rv.setItemViewCacheSize(200)
            rv.setRecycledViewPool(getRecyclerViewPool())
            rv.setHasFixedSize(true)
            rv.isNestedScrollingEnabled = false
            // Recycled holders keep their decorations, so this check stops dividers from stacking
            // up on every rebind.
            if (rv.itemDecorationCount == 0) {
                rv.addItemDecoration(
                    DividerItemDecoration(
                        holder.itemView.context,
                        DividerItemDecoration.VERTICAL
                    )
                )
            }
            rv.adapter = addressItemAdapter
        }
    }

    /**
     * Each bind installs a new pool holding at most 20 recycled views of view type 0, so nested
     * lists do not share one pool.
     */
    private fun getRecyclerViewPool(): RecyclerView.RecycledViewPool {
        val recycledViewPool = RecyclerView.RecycledViewPool()
        recycledViewPool.setMaxRecycledViews(0, 20)
        return recycledViewPool
    }


    inner class AddressItemAdapter(data: MutableList<String>, mAddressClickedListener: addressClickedListener) :
        BaseQuickAdapter<String, BaseViewHolder>(R.layout.item_rcv_address, data) {
        val mAddressClickedListener = mAddressClickedListener
        override fun convert(helper: BaseViewHolder, item: String) {
            if (searchCity.length == 0) {
                helper.setText(R.id.tv_city_name, item).setGone(R.id.tv_city_name, false)
            } else {
                // A city matches when it contains the search text, so a search of "州" keeps "杭州"
                // and hides cities without that character.
                if (item == searchCity || item.contains(searchCity)) {
                    helper.setText(R.id.tv_city_name, item).setGone(R.id.tv_city_name, false)
                } else {
                    helper.setGone(R.id.tv_city_name, true)
                }
            }
            helper.getView<TextView>(R.id.tv_city_name).setOnClickListener()
            {
                // layoutPosition indexes this inner list, so the listener gets the city's position
                // within its own group, not within the outer list.
                mAddressClickedListener.onAddressClickedListener(helper.layoutPosition, data[helper.layoutPosition]);
            }
        }

    }

    /**
     * Receives a tapped city: its position within its group and the city string.
     */
    interface addressClickedListener {
        fun onAddressClickedListener(position: Int, data: String)
    }
}
