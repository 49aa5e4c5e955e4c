/*
 * Renders a two-level online course catalog: each outer row is a chapter, and its children are
 * shown in a nested RecyclerView fed by ChildContentAdapter. When a child is tapped, the catalog
 * makes it the only checked child across all chapters, hands it to the registered childViewClick
 * callback, and rebinds both lists so colors and icons follow the new check state. The isAddStudy
 * flag, set from outside, decides whether child rows show lock or try-see icons. It is read only
 * at bind time, so a change shows once rows are rebound.
 */
package com.jalvozo.smarttalent.adapter

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.OnLineCatalogBean

/**
 * 在线课程目录适配器
 */
class OnLineCourseCatalogAdapter :
    BaseQuickAdapter<OnLineCatalogBean.Data, BaseViewHolder>(R.layout.item_rcv_course_catalog, null) {
    /**
     * Callback for child taps; it stays null until setChildViewClick is called, and while it is
     * null a tap on a child row changes no check state at all.
     */
    private  var  childview:childViewClick ?=null
    /**
     * Read by ChildContentAdapter at bind time: when true, only isLock can replace the status
     * icon; when false, trySee is checked first and isLock only matters for a negative trySee.
     */
    var isAddStudy = false//是否加入学习状态
    fun  setChildViewClick(childview:childViewClick){
        this.childview = childview
    }
    /**
     * Binds one chapter: its title, the hidden or shown state of its child list, and a fresh
     * ChildContentAdapter over that chapter's children, whose beans are the same objects held in
     * this adapter's data, so check flags set in the child list are seen by
     * refreshParentChildrenState.
     */
    override fun convert(holder: BaseViewHolder, s: OnLineCatalogBean.Data) {
        holder.setText(R.id.tvChapter, s.title)
        // When isShowCheidren is true the child list is hidden and the arrow sits at 0 degrees;
        // when false the list is visible and the arrow is turned 90 degrees.
        if (s.isShowCheidren) {
            //不用展示
            holder.getView<RecyclerView>(R.id.rvChildContent).visibility = View.GONE
            holder.getView<ImageView>(R.id.iv_1).rotation =0f
        } else {
            holder.getView<RecyclerView>(R.id.rvChildContent).visibility = View.VISIBLE
            //展开
            holder.getView<ImageView>(R.id.iv_1).rotation =90f
        }
        var children: MutableList<OnLineCatalogBean.Data.ChildrenBean>
        // Local to this bind and captured by the click listener below, which overwrites it with
        // the tapped child's id just before passing it on.
        var url=""
        // A chapter without children gets its nested adapter cleared, so a recycled holder shows
        // no old rows, and binding stops here after visibility and arrow have already been set.
        children =
            s.children ?: run {
                holder.getView<RecyclerView>(R.id.rvChildContent).adapter = null
                return
            }
        // A new layout manager and a new child adapter are created on every bind, including each
        // rebind caused by the notifyDataSetChanged calls after a tap.
        holder.getView<RecyclerView>(R.id.rvChildContent).layoutManager = LinearLayoutManager(ActivityUtils.getTopActivity())
        val adapter = ChildContentAdapter(children)
        holder.getView<RecyclerView>(R.id.rvChildContent).adapter = adapter
        adapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(baseAdapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                if(childview!=null){
                    // Selection is single across the whole catalog: the tapped child is checked
                    // and its siblings unchecked, the callback is told, and then every other
                    // chapter's children are cleared; tapping the third child of chapter 1 leaves
                    // exactly that child checked everywhere.
                    url= adapter.data[i].id
                    adapter.data[i].isCheckd = true
                    for (index in adapter.data.indices) {
                        if (index != i) {
                            adapter.data[index].isCheckd = false
                        }
                    }
                    childview!!.onChildClick(adapter.data[i],  url,i)
                    //有关联，更换了某项数据 刷新全部颜色状态 所以需要刷新数据
                    adapter.notifyDataSetChanged()
                    // data is the outer adapter's chapter list and holder.layoutPosition this
                    // chapter's row, so the current chapter is skipped because its flags were just
                    // set above.
                    refreshParentChildrenState(holder.layoutPosition,data)
                }

            }

        })
    }

    /**
     * 调整子选项的选中状态
     * @param position
     * @param data
     */
    internal fun refreshParentChildrenState(position: Int, data: MutableList<OnLineCatalogBean.Data>) {
        // A manual index runs alongside the iterator so the chapter at position can be recognised
        // and skipped; every child of every other chapter is unchecked.
        var i = 0
        val data1 = data.iterator()
        while (data1.hasNext()) {
            val bean = data1.next()
            val childrenBeanList = bean.children

            if (i == position) {
                i++
                continue
            }
            childrenBeanList?.let {
                val child = it.iterator()
                while (child.hasNext()) {
                    val childrenBean: OnLineCatalogBean.Data.ChildrenBean? = child.next()
                    childrenBean!!.isCheckd = false
                }
            }

            i++
        }
        // Rebinds all chapter rows, which recreates each nested adapter from the updated flags, so
        // the new selection colors appear in every chapter.
        notifyDataSetChanged()
    }

    /**
     * Declared inner so convert can read the outer adapter's isAddStudy flag; it binds one
     * chapter's children into item_rcv_child_course_content rows.
     */
    inner class ChildContentAdapter constructor(datas: MutableList<OnLineCatalogBean.Data.ChildrenBean>) :
        BaseQuickAdapter<OnLineCatalogBean.Data.ChildrenBean, BaseViewHolder>(
            R.layout.item_rcv_child_course_content,
            datas
        ) {
        /**
         * duration	播放时间
         * fileType	文件类型
         * id	目录id
         * title	标题
         * type	文档类型
         * isFinishState   是否播放完成
         */

        override fun convert(helper: BaseViewHolder, item: OnLineCatalogBean.Data.ChildrenBean) {
            // view is the status icon and view1 the title text, the two views whose look depends
            // on check, lock and try-see state.
            val view = helper.getView<ImageView>(R.id.iv_file_type)

            val view1 = helper.getView<TextView>(R.id.tvContent)
            // Only types 文件 and 练习 are bound here; for any other type this method sets no text,
            // icon or color apart from the finish styling at the end.
            if (item.type == "文件") {
                // Any fileType other than these keeps the plain title, no duration and no icon.
                helper.setText(R.id.tvContent, item.title).setText(R.id.tv_duration, "")
                // Clearing the left drawable here matters for recycled rows that earlier held a
                // type or finished icon and whose fileType matches no branch below.
                view1.setCompoundDrawables(null, null, null, null)
                view.setImageResource(if (item.isCheckd) R.drawable.play else R.drawable.play_n)
                view1.setTextColor(ContextCompat.getColor(context, if (item.isCheckd) R.color.colorAccent else R.color.black))
                when (item.fileType) {
                    "PDF", "图片" -> {

                        // Duration is taken as seconds and multiplied by 1000 because getTimes
                        // expects milliseconds, so a duration of 125 shows as 2分5秒.
                        helper.setText(R.id.tvContent, item.title)
                            .setText(
                                R.id.tv_duration, getTimes(
                                    item.duration.toLong() * 1000
                                )
                            )
                        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_course_pdf)
                        // setCompoundDrawables draws nothing unless the drawable already has
                        // bounds, so they are set to its minimum size first.
                        drawable?.bounds =
                            Rect(0, 0, drawable?.minimumWidth!!, drawable.minimumHeight)
                        helper.getView<TextView>(R.id.tvContent).setCompoundDrawables(
                            drawable,
                            null,
                            null,
                            null
                        )
                        // The status icon is decided in steps that overwrite each other: first
                        // play or play_n by check state, then a lock or try-see icon may replace
                        // it below.
                        if (item.isCheckd) {
                            view.setImageResource(R.drawable.play)
                            view1.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.colorAccent
                                )
                            )
                        } else {
                            view.setImageResource(R.drawable.play_n)
                            view1.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.black
                                )
                            )
                        }
                        // In study mode trySee is ignored: a locked item shows the lock whatever
                        // its check state, and an unlocked one keeps play or play_n.
                        if (isAddStudy) {
                            //已加入学习状态下，如果是锁定状态则显示为锁，已完成状态根据上面设置状态
                            if (item.isLock) {
                                view.setImageResource(R.drawable.ic_lock)
                            }

                        } else {
                            // Outside study mode any trySee of zero or more shows the try-see icon
                            // even for a locked item; only a negative trySee lets isLock show the
                            // lock, so trySee 0 with isLock true gives ic_try_see and trySee -1
                            // with isLock true gives ic_lock.
                            if (item.trySee.toInt() >= 0) {//试看
                                view.setImageResource(R.drawable.ic_try_see)
                            } else {
                                //锁定
                                if (item.isLock) {
                                    view.setImageResource(R.drawable.ic_lock)
                                }
                            }
                        }
                    }
                    "PPT" -> {
                        // PPT is bound the same way as PDF and 图片, including the same
                        // ic_course_pdf icon.
                        helper.setText(R.id.tvContent, item.title)
                            .setText(
                                R.id.tv_duration, getTimes(
                                    item.duration.toLong() * 1000
                                )
                            )
                        val drawable = ContextCompat.getDrawable(context, R.drawable.ic_course_pdf)
                        drawable?.bounds =
                            Rect(0, 0, drawable?.minimumWidth!!, drawable.minimumHeight)
                        helper.getView<TextView>(R.id.tvContent).setCompoundDrawables(
                            drawable,
                            null,
                            null,
                            null
                        )
                        if (item.isCheckd) {
                            view.setImageResource(R.drawable.play)
                            view1.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.colorAccent
                                )
                            )
                        } else {
                            view.setImageResource(R.drawable.play_n)
                            view1.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.black
                                )
                            )
                        }
                        if (isAddStudy) {
                            //已加入学习状态下，如果是锁定状态则显示为锁，已完成状态根据上面设置状态
                            if (item.isLock) {
                                view.setImageResource(R.drawable.ic_lock)
                            }

                        } else {
                            if (item.trySee.toInt() >= 0) {//试看
                                view.setImageResource(R.drawable.ic_try_see)
                            } else {
                                //锁定
                                if (item.isLock) {
                                    view.setImageResource(R.drawable.ic_lock)
                                }
                            }
                        }
                    }
                    "视频" -> {
                        helper.setText(R.id.tvContent, item.title)
                            .setText(
                                R.id.tv_duration, getTimes(
                                    item.duration.toLong() * 1000)
                            )
                        // Videos differ from the document branches only in using the
                        // ic_course_video icon.
                        val drawable =
                            ContextCompat.getDrawable(context, R.drawable.ic_course_video)
                        drawable?.bounds =
                            Rect(0, 0, drawable!!.minimumWidth, drawable.minimumHeight)
                        helper.getView<TextView>(R.id.tvContent).setCompoundDrawables(
                            drawable,
                            null,
                            null,
                            null
                        )
                        if (item.isCheckd) {
                            view.setImageResource(R.drawable.play)
                            view1.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.colorAccent
                                )
                            )
                        } else {
                            view.setImageResource(R.drawable.play_n)
                            view1.setTextColor(
                                ContextCompat.getColor(
                                    context,
                                    R.color.black
                                )
                            )
                        }

                        if (isAddStudy) {
                            //已加入学习状态下，如果是锁定状态则显示为锁，已完成状态根据上面设置状态
                            if (item.isLock) {
                                view.setImageResource(R.drawable.ic_lock)
                            }

                        } else {
                            if (item.trySee.toInt() >= 0) {//试看
                                view.setImageResource(R.drawable.ic_try_see)
                            } else {
                                //锁定
                                if (item.isLock) {
                                    view.setImageResource(R.drawable.ic_lock)
                                }
                            }
                        }
                    }
                }
            }else if (item.type == "练习") {//是练习功能
                // Exercises show an empty duration and use ic_course_test; the check color and
                // icon rules match the file branches.
                helper.setText(R.id.tvContent, item.title)
                    .setText(
                        R.id.tv_duration, ""
                    )
                val drawable = ContextCompat.getDrawable(context, R.drawable.ic_course_test)
                drawable?.bounds = Rect(0, 0, drawable!!.minimumWidth, drawable.minimumHeight)
                helper.getView<TextView>(R.id.tvContent).setCompoundDrawables(
                    drawable,
                    null,
                    null,
                    null
                )
                if (item.isCheckd) {
                    view.setImageResource(R.drawable.play)
                    view1.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.colorAccent
                        )
                    )
                } else {
                    view.setImageResource(R.drawable.play_n)
                    view1.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.black
                        )
                    )
                }
                if (isAddStudy) {
                    //已加入学习状态下，如果是锁定状态则显示为锁，已完成状态根据上面设置状态
                    if (item.isLock) {
                        view.setImageResource(R.drawable.ic_lock)
                    }

                } else {
                    if (item.trySee.toInt() >= 0) {//试看
                        view.setImageResource(R.drawable.ic_try_see)
                    } else {
                        //锁定
                        if (item.isLock) {
                            view.setImageResource(R.drawable.ic_lock)
                        }
                    }
                }
            }
            // Runs after the type branches, so for a finished item the grey text and ic_course_end
            // icon replace the type icon and check color, while the status icon set above stays as
            // it was.
            if (item.isFinishState) {
                //已完成
                val drawable = ContextCompat.getDrawable(context, R.drawable.ic_course_end)
                drawable?.bounds = Rect(0, 0, drawable!!.minimumWidth, drawable.minimumHeight)
                helper.setTextColor(R.id.tvContent,  ContextCompat.getColor(
                    context,
                    R.color.font_color_777
                ))
                //设置TextView左边显示图标
                helper.getView<TextView>(R.id.tvContent).setCompoundDrawables(
                    drawable,
                    null,
                    null,
                    null
                )
            }

        }
        /*** 将毫秒转化为时分秒的形式
         * @param milliseconds
         * @return
         */
        private fun getTimes(milliseconds: Long): String {
            var str: String
            // Hours are taken modulo one day, so 90000 seconds (25 hours) shows as 1 hour; minutes
            // and seconds are likewise taken within their hour and minute.
            val hour = (milliseconds % (1000 * 60 * 60 * 24) / (1000 * 60 * 60)).toInt()
            val minute = (milliseconds % (1000 * 60 * 60) / (1000 * 60)).toInt()
            val second = milliseconds % (1000 * 60) / 1000
            // Three formats: with no hours the minutes always show, so 5 s gives 0分5秒; with hours
            // but zero minutes the minutes are dropped, so 3605 s gives 1时5秒; otherwise all parts
            // show, so 3725 s gives 1时2分5秒.
            if (hour == 0) {
                str = "$minute" + "分" + second + "秒"
            } else if (minute == 0) {
                str = "$hour" + "时" + second + "秒"
            } else {
                str = "$hour" + "时" + minute.toString() + "分" + second + "秒"
            }
            return str
        }

    }
    /**
     * Implemented by the host to react to a child tap; url receives the child's id and posiyion
     * its index within its own chapter.
     */
    public interface  childViewClick{
        fun onChildClick(bean: OnLineCatalogBean.Data.ChildrenBean, url: String, posiyion:Int)
    }
}
