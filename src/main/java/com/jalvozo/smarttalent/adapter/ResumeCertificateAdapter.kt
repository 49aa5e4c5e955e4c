/*
 * Feeds an ExpandableListView with the mutable data list given at construction. Each group shows
 * its name. Each child shows its certificate name in a checked row whose check mirrors the bean's
 * isSelect. setNewData replaces that same list in place and refreshes the view. Clicks on a child
 * row go to the listener set by setOnChildClick.
 */
package com.jalvozo.smarttalent.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseExpandableListAdapter
import android.widget.CheckedTextView
import android.widget.TextView
import com.jalvozo.smarttalent.bean.ResumeCertificateBean

/**
 * Certificate groups (expandable) with their certificates; a certificate shows a check when
 * selected, and a click on it goes to the onChildClick listener.
 */
class ResumeCertificateAdapter(
    private val context: Context,
    val data: MutableList<ResumeCertificateBean.DataBean>
) : BaseExpandableListAdapter() {
    /**
     * Receives the clicked certificate bean and its position within its group; the group position
     * is not passed.
     */
    interface onChildClick {
        fun childClick(beanList: ResumeCertificateBean.DataBean.ListBean, i: Int)
    }

    private var childClick: onChildClick? = null

    fun setOnChildClick(childClick: onChildClick) {
        this.childClick = childClick
    }

    /**
     * Clears and refills the list passed to the constructor, so any outside reference to it sees
     * the change. A null list leaves the adapter empty.
     */
    fun setNewData(list: List<ResumeCertificateBean.DataBean>?) {
        data.clear()
        list?.let { data.addAll(it) }
        notifyDataSetChanged()
    }

    override fun getGroupCount() = data.size

    /**
     * A group whose list is null counts as having no children.
     */
    override fun getChildrenCount(groupPosition: Int) = data[groupPosition].list?.size ?: 0

    override fun getGroup(groupPosition: Int) = data[groupPosition]

    override fun getChild(groupPosition: Int, childPosition: Int): ResumeCertificateBean.DataBean.ListBean =
        data[groupPosition].list[childPosition]

    /**
     * Ids are plain positions, which is why hasStableIds reports false.
     */
    override fun getGroupId(groupPosition: Int) = groupPosition.toLong()

    override fun getChildId(groupPosition: Int, childPosition: Int) = childPosition.toLong()

    override fun hasStableIds() = false

    /**
     * A recycled convertView is reused, and only its text is reset.
     */
    override fun getGroupView(groupPosition: Int, isExpanded: Boolean, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(android.R.layout.simple_expandable_list_item_1, parent, false)
        view.findViewById<TextView>(android.R.id.text1)!!.text = data[groupPosition].name
        return view
    }

    override fun getChildView(
        groupPosition: Int, childPosition: Int, isLastChild: Boolean, convertView: View?, parent: ViewGroup
    ): View {
        val view = convertView ?: LayoutInflater.from(context)
            .inflate(android.R.layout.simple_list_item_checked, parent, false)
        val child = getChild(groupPosition, childPosition)
        val text = view.findViewById<CheckedTextView>(android.R.id.text1)!!
        text.text = child.certificateName
        // The adapter never changes isSelect. To change the check, the caller updates the bean and
        // then refreshes the list.
        text.isChecked = child.isSelect
        // The listener is set on every bind, so a recycled row always reports the child it
        // currently shows.
        view.setOnClickListener { childClick?.childClick(child, childPosition) }
        return view
    }

    override fun isChildSelectable(groupPosition: Int, childPosition: Int) = true
}
