/*
 * Shows each job category as a title with its child category names as tags, and passes a tapped
 * tag's name to the listener set on the adapter.
 */
package com.jalvozo.smarttalent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.donkingliang.labels.LabelsView
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.JobPostTypeBean

class JobPostTypeAdapter : BaseQuickAdapter<JobPostTypeBean.DataBean.ContentBean,BaseViewHolder>(R.layout.item_rcv_post_type){

    /**
     * One list is shared by every row: each bind clears it and refills it with the current item's
     * child names before handing it to the LabelsView.
     */
    private val childData = mutableListOf<String>()

    /**
     * This must be set through setOnLabelsViewClickListener before any tag is tapped, because
     * reading an unset lateinit property throws.
     */
    private lateinit var listener:onLabelsViewClickListener

    interface onLabelsViewClickListener{
        fun onLabelsViewClick(data:String)
    }

    fun setOnLabelsViewClickListener(labelsViewClickListener: onLabelsViewClickListener) {
        this.listener = labelsViewClickListener
    }

    override fun convert(holder: BaseViewHolder, item: JobPostTypeBean.DataBean.ContentBean) {
        holder.setText(R.id.tv_post_type_name,item.name)

        // labels of the current category only
        childData.clear()
        item.children.forEach { t ->
            childData.add(t.name)
        }
        val labelsView = holder.getView<LabelsView>(R.id.labels_post_type)
        labelsView.setLabels(childData)
        // Only the tapped label's text is passed on; the view and position are ignored.
        labelsView.setOnLabelClickListener(LabelsView.OnLabelClickListener { view, data, position ->
            listener.onLabelsViewClick(data.toString())
        })
    }
}
