/*
 * Shows a list of sections. Each outer row is a BaseMultiQuickItem whose itemType (1 to 5) picks a
 * section layout, and convert fills that row's inner RecyclerView with a new HomeCourseAdapter
 * child adapter over item.data. Taps in sections 2 and 4 call viewModel.recordClickedNext and open
 * course or class details. Taps in section 5 open JobPostContentActivity. Sections 1 and 3 send
 * taps to this class's onItemClick.
 */
package com.jalvozo.smarttalent.adapter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.HomeCourseBean
import com.jalvozo.smarttalent.ui.main.MainVM
import com.jalvozo.smarttalent.ui.main.job.JobPostContentActivity
import com.jalvozo.smarttalent.ui.online.class_.OnLineClassDetailsActivity
import com.jalvozo.smarttalent.ui.online.course.OnLineCourseDetailsActivity

class RecommendCourseAdapter(private var viewModel: MainVM) :
    BaseMultiItemQuickAdapter<BaseMultiQuickItem, BaseViewHolder>(null),
    OnItemClickListener {

    /**
     * Each field holds the child adapter from the latest bind of its row type and is replaced on
     * every bind. Reading one before any row of that type is bound throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var recommendCourseAdapter: HomeCourseAdapter.RecommendCourseAdapter
    private lateinit var freeCourseAdapter: HomeCourseAdapter.FreeCourseAdapter
    private lateinit var trainClassAdapter: HomeCourseAdapter.TrainClassAdapter
    private lateinit var discountCourseAdapter: HomeCourseAdapter.DiscountCourseAdapter

    /**
     * Maps each itemType to its layout. These numbers must match the when branches in convert, so
     * type 4 inflates item_rcv_home_class and is filled by branch 4.
     */
    init {
        addItemType(1, R.layout.item_rcv_home_free)
        addItemType(4, R.layout.item_rcv_home_class)
        addItemType(2, R.layout.item_rcv_home_recommend)
        addItemType(3, R.layout.item_rcv_home_discount)
        addItemType(5, R.layout.item_rcv_home_post)
    }

    override fun convert(helper: BaseViewHolder, item: BaseMultiQuickItem) {

        when (item.itemType) {
            1 -> {
                val recyclerView = helper.getView<RecyclerView>(R.id.rv_home_free)
                // A new child adapter is built on every bind, so a recycled row gets a fresh inner
                // list and listener instead of an updated one.
                freeCourseAdapter = HomeCourseAdapter.FreeCourseAdapter(item.data)

                // Only free courses use a two-column grid; the other sections use a vertical
                // LinearLayoutManager.
                recyclerView.layoutManager = GridLayoutManager(helper.itemView.context, 2)
                recyclerView.adapter = freeCourseAdapter
                // Sends taps to onItemClick, which needs the tapped entry to be a
                // HomeCourseBean.DataBean.RecordsBean.
                freeCourseAdapter.setOnItemClickListener(this)
            }
            2 -> {
                val recyclerView = helper.getView<RecyclerView>(R.id.rv_home_recommend)
                recommendCourseAdapter = HomeCourseAdapter.RecommendCourseAdapter(item.data)
                recyclerView.layoutManager = LinearLayoutManager(helper.itemView.context)
                recyclerView.adapter = recommendCourseAdapter
                recommendCourseAdapter.setOnItemClickListener { _, _, position ->
                    val bean = recommendCourseAdapter.data[position]

                    viewModel.recordClickedNext(bean.id)
                    val intent = Intent(helper.itemView.context, OnLineCourseDetailsActivity::class.java)
                    // Course details receives state "1", an empty classId, the course id and its
                    // businessId.
                    intent.putExtra("state", "1")
                    intent.putExtra("classId", "")
                    intent.putExtra("id", bean.id)
                    intent.putExtra("businessId", bean.businessId)
                    helper.itemView.context.startActivity(intent)

                }
            }
            3 -> {
                val recyclerView = helper.getView<RecyclerView>(R.id.rv_home_discount)
                discountCourseAdapter = HomeCourseAdapter.DiscountCourseAdapter(item.data)
                recyclerView.layoutManager = LinearLayoutManager(helper.itemView.context)
                recyclerView.adapter = discountCourseAdapter
                discountCourseAdapter.setOnItemClickListener(this)
            }
            4 -> {
                val recyclerView = helper.getView<RecyclerView>(R.id.rv_home_class)
                trainClassAdapter = HomeCourseAdapter.TrainClassAdapter(item.data)
                recyclerView.layoutManager = LinearLayoutManager(helper.itemView.context)
                recyclerView.adapter = trainClassAdapter
                trainClassAdapter.setOnItemClickListener { _, _, position ->
                    val bean = trainClassAdapter.data[position]
                    viewModel.recordClickedNext(bean.id)
                    val intent = Intent(helper.itemView.context, OnLineClassDetailsActivity::class.java)
                    // putExtras merges the bundle with the state extra already set. Class details
                    // therefore gets state "4", classId taken from businessId, and id.
                    val bundle = Bundle()
                    bundle.putString("classId", bean.businessId)
                    intent.putExtra("state", "4")
                    bundle.putString("id", bean.id)
                    intent.putExtras(bundle)
                    helper.itemView.context.startActivity(intent)
                }
            }
            5 ->{
                val recyclerView = helper.getView<RecyclerView>(R.id.rv_home_post)
                recyclerView.layoutManager = LinearLayoutManager(helper.itemView.context)
                val adapter = HomeCourseAdapter.RecommendPostAdapter(item.data)
                recyclerView.adapter = adapter
                adapter.setOnItemClickListener { _, _, position ->
                    val id = adapter.data[position].id
                    // context here is the outer adapter's own context property, not the holder's
                    // view context.
                    val intent = Intent(context,JobPostContentActivity::class.java)
                    intent.putExtra("id",id)
                    context.startActivity(intent)
                }
            }

        }

    }

    /**
     * Shared tap handler for sections 1 and 3. It opens course details with state "1", an empty
     * classId and only the bean id.
     */
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {

        // The cast throws ClassCastException if the tapped child adapter holds any other type.
        val bean = adapter.data[position] as HomeCourseBean.DataBean.RecordsBean

        val intent = Intent(view.context, OnLineCourseDetailsActivity::class.java)
        intent.putExtra("state", "1")
        intent.putExtra("classId", "")
        intent.putExtra("id", bean.id)
        view.context.startActivity(intent)
    }
}
