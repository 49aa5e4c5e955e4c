/*
 * Binds a two-level course catalogue in which each outer row is a chapter and its children are
 * listed in a nested RecyclerView. The nested list's adapter is built afresh on every bind.
 * Tapping a child makes it the only checked child in the whole catalogue: it is marked within its
 * own list, then refreshParentChildrenState clears every other chapter. The tap is reported
 * through the childViewClick callback, which must be registered with setChildViewClick first. Each
 * child row's status icon, left drawable, duration text and color come from its type, file type,
 * checked, lock, trial and finish flags, together with the outer isAddStudy flag.
 */
package com.jalvozo.smarttalent.adapter

import android.graphics.Rect
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.blankj.utilcode.util.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.OnLineCatalogBean
import com.jalvozo.smarttalent.common.gone
import com.jalvozo.smarttalent.common.visible

class OnLineClassCatalogAdapter :
    BaseQuickAdapter<OnLineCatalogBean.Data, BaseViewHolder>(R.layout.item_rcv_course_catalog, null) {
    /**
     * Stays null until setChildViewClick is called. While it is null, child taps change no checked
     * flags and trigger no redraw.
     */
    private var childview: childViewClick? = null
    /**
     * Read by the inner adapter while binding, so a change shows only after the rows are rebound.
     */
    var isAddStudy: Boolean = false  //是否是已加入学习列表 true:是 false 不是


    /**
     * Replaces any earlier callback.
     */
    fun setChildViewClick(childview: childViewClick) {
        this.childview = childview
    }

    override fun convert(holder: BaseViewHolder, s: OnLineCatalogBean.Data) {
        val title = s.title
        val childContent = holder.getView<RecyclerView>(R.id.rvChildContent)
        holder.setText(R.id.tvChapter, title)
        // When isShowCheidren is true the chapter is collapsed, with its list hidden and the arrow
        // at 0 degrees. Otherwise, if the chapter has children, the list is shown and the arrow is
        // turned 90 degrees.
        if (s.isShowCheidren) {
            childContent.gone()
            (holder.getView<View>(R.id.iv_1) as ImageView).rotation = 0f
        } else {

            if (s.children != null && s.children.isNotEmpty()) {
                childContent.visible()
                val iv = holder.getView<ImageView>(R.id.iv_1)
                iv.rotation = 90f
                // isShowlevelTwo decides the list's final visibility, while the arrow stays at 90
                // degrees either way.
                if (s.isShowlevelTwo) {
                    childContent.gone()
                } else {
                    childContent.visible()
                }


            }
        }




        // Clears a child adapter left on a recycled holder, so a chapter without children does not
        // show another chapter's items.
        if (s.children == null) childContent.adapter = null
        s.children?.let {
            // A new layout manager and child adapter are made on each bind. Flags set through
            // adapter.data act on the same bean objects held in s.children, so they survive the
            // rebuild.
            childContent.layoutManager = LinearLayoutManager(context)
            val adapter = ChildContentAdapter(it)
            childContent.adapter = adapter
            // i is the tapped position within this chapter's own child list.
            adapter.setOnItemClickListener { _, _, i ->
                childview?.let {

                    // Only the tapped child stays checked. For example, with three children and a
                    // tap on index 1, index 1 becomes true while 0 and 2 become false.
                    val id = adapter.data[i].id
                    adapter.data[i].isCheckd = true
                    for (x in adapter.data.indices) {
                        if (x != i) {

                            adapter.data[x].isCheckd = false
                        }
                    }

                    // The callback runs before either adapter is notified, so it sees the new
                    // flags while the screen still shows the old ones.
                    it.onChildClick(adapter.data[i],id, i)



                    adapter.notifyDataSetChanged()

                    // holder.layoutPosition identifies this chapter so that only the other
                    // chapters are cleared. That call also notifies the outer adapter, which
                    // rebinds every chapter and rebuilds its child adapter.
                    refreshParentChildrenState(
                        holder.layoutPosition,
                        data
                    )


                }
            }

        }



    }

    /**
     * position is compared with indices of data, so it must be the chapter's index in that list.
     * Chapters with null children are skipped. For example, with chapters 0, 1 and 2 and position
     * 1, every child of chapters 0 and 2 gets isCheckd false, while chapter 1 keeps its flags.
     */
    fun refreshParentChildrenState(position: Int, data: MutableList<OnLineCatalogBean.Data>) {
        for ((i, data1) in data.withIndex()) {
            if (i != position) {
                if (data1.children != null) {
                    for (j in data1.children) {
                        j.isCheckd=false
                    }

                }
            }
        }

        // A full refresh is needed because the cleared flags may belong to any row, and each
        // rebind recreates the nested adapters from the updated beans.
        this.notifyDataSetChanged()
    }

    /**
     * onChildClick receives the tapped child, its id and its index inside its own chapter, not a
     * position in the whole catalogue.
     */
    interface childViewClick {
        fun onChildClick(bean: OnLineCatalogBean.Data.ChildrenBean,id: String, position: Int)

    }

    /**
     * Declared inner so that binding can read the outer isAddStudy flag.
     */
    inner class ChildContentAdapter(datas: MutableList<OnLineCatalogBean.Data.ChildrenBean>) :
        BaseQuickAdapter<OnLineCatalogBean.Data.ChildrenBean, BaseViewHolder>(
            R.layout.item_rcv_child_class_content,
            datas
        ) {


        /**
         * A 文件 or 练习 item uses the file layout, a 章节 item uses the two-level layout, and other
         * types change neither layout. For file and exercise items, iv_file_type is set in layers
         * where later steps win: first the checked state, then the lock or trial state, then the
         * finish state.
         */
        override fun convert(helper: BaseViewHolder, item: OnLineCatalogBean.Data.ChildrenBean) {
            val iv_file_type = helper.getView<ImageView>(R.id.iv_file_type)
            val tvContent = helper.getView<TextView>(R.id.tvContent)

            val ll_two_view = helper.getView<LinearLayout>(R.id.ll_two_view)
            val ll_file_view = helper.getView<LinearLayout>(R.id.ll_file_view)
            val iv_2 = helper.getView<ImageView>(R.id.iv_2)
            if (item.type == "文件") {
                ll_two_view.gone()
                ll_file_view.visible()

                // These defaults clear a duration and left drawable left over from a recycled row.
                // They are all that a file item with a null or unlisted fileType receives.
                helper.setText(R.id.tvContent, item.title)
                    .setText(R.id.tv_duration, "")
                tvContent.setCompoundDrawables(null, null, null, null)
                iv_file_type.setImageResource(if (item.isCheckd) R.drawable.play else R.drawable.play_n)
                tvContent.setTextColor(ContextCompat.getColor(context, if (item.isCheckd) R.color.colorAccent else R.color.black))
                if (item.fileType!=null) {


                    // PPT and 图片 items reuse the PDF drawable. 视频 and 音频 items have their own
                    // drawables and take text colors from ActivityUtils.getTopActivity() rather
                    // than the adapter context.
                    when (item.fileType) {
                        "PDF" -> {
                            helper.setText(R.id.tvContent, item.title)
                                .setText(R.id.tv_duration,getTimes(item.duration.toLong()*1000))

                            val drawable = ContextCompat.getDrawable(context, R.drawable.ic_course_pdf)
                            // setCompoundDrawables draws nothing for a drawable without bounds, so
                            // the bounds are set to the drawable's minimum width and height first.
                            drawable?.setBounds(
                                Rect(
                                    0,
                                    0,
                                    drawable.minimumWidth,
                                    drawable.minimumHeight
                                )
                            )
                            // 设置左侧图标
                            helper.getView<TextView>(R.id.tvContent).setCompoundDrawables(
                                drawable,
                                null,
                                null,
                                null
                            )


                            if (item.isCheckd) {
                                iv_file_type.setImageResource(R.drawable.play)
                                tvContent.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                            } else {
                                iv_file_type.setImageResource(R.drawable.play_n)
                                tvContent.setTextColor(ContextCompat.getColor(context, R.color.black))
                            }
                            // Once the course is in the study list, only a lock can replace the
                            // play icon. Before that, a trySee value of 0 or more shows the trial
                            // icon even on locked items, and the lock appears only when trySee is
                            // negative.
                            if (isAddStudy) {
                                if (item.isLock) {
                                    iv_file_type.setImageResource(R.drawable.ic_lock)
                                }
                            } else {
                                if (item.trySee.toInt() >= 0) {
                                    iv_file_type.setImageResource(R.drawable.ic_try_see)
                                } else {
                                    if (item.isLock) {
                                        iv_file_type.setImageResource(R.drawable.ic_lock)
                                    }
                                }
                            }
                        }

                        "PPT" -> {
                            // Same steps as the PDF branch, including the PDF drawable.
                            helper.setText(R.id.tvContent, item.title)
                                .setText(R.id.tv_duration,getTimes(item.duration.toLong()*1000))

                            val drawable = ContextCompat.getDrawable(context, R.drawable.ic_course_pdf)
                            drawable?.setBounds(
                                Rect(
                                    0,
                                    0,
                                    drawable.minimumWidth,
                                    drawable.minimumHeight
                                )
                            )
                            // 设置左侧图标
                            helper.getView<TextView>(R.id.tvContent).setCompoundDrawables(
                                drawable,
                                null,
                                null,
                                null
                            )


                            if (item.isCheckd) {
                                iv_file_type.setImageResource(R.drawable.play)
                                tvContent.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                            } else {
                                iv_file_type.setImageResource(R.drawable.play_n)
                                tvContent.setTextColor(ContextCompat.getColor(context, R.color.black))
                            }
                            if (isAddStudy) {
                                if (item.isLock) {
                                    iv_file_type.setImageResource(R.drawable.ic_lock)
                                }
                            } else {
                                if (item.trySee.toInt() >= 0) {
                                    iv_file_type.setImageResource(R.drawable.ic_try_see)
                                } else {
                                    if (item.isLock) {
                                        iv_file_type.setImageResource(R.drawable.ic_lock)
                                    }
                                }
                            }

                        }

                        "视频" -> {
                            // Uses the video drawable; otherwise the steps match the PDF branch
                            // apart from where the colors come from.
                            helper.setText(R.id.tvContent, item.title)
                                .setText(R.id.tv_duration,getTimes(item.duration.toLong()*1000))

                            val drawable = ContextCompat.getDrawable(context, R.drawable.ic_course_video)
                            drawable?.setBounds(
                                Rect(
                                    0,
                                    0,
                                    drawable.minimumWidth,
                                    drawable.minimumHeight
                                )
                            )
                            // 设置左侧图标
                            helper.getView<TextView>(R.id.tvContent).setCompoundDrawables(
                                drawable,
                                null,
                                null,
                                null
                            )


                            if (item.isCheckd) {
                                iv_file_type.setImageResource(R.drawable.play)
                                tvContent.setTextColor(
                                    ContextCompat.getColor(
                                        ActivityUtils.getTopActivity(),
                                        R.color.colorAccent
                                    )
                                )
                            } else {
                                iv_file_type.setImageResource(R.drawable.play_n)
                                tvContent.setTextColor(
                                    ContextCompat.getColor(
                                        ActivityUtils.getTopActivity(),
                                        R.color.black
                                    )
                                )
                            }
                            if (isAddStudy) {
                                if (item.isLock) {
                                    iv_file_type.setImageResource(R.drawable.ic_lock)
                                }
                            } else {
                                if (item.trySee.toInt() >= 0) {
                                    iv_file_type.setImageResource(R.drawable.ic_try_see)
                                } else {
                                    if (item.isLock) {
                                        iv_file_type.setImageResource(R.drawable.ic_lock)
                                    }
                                }
                            }
                        }
                        "音频" -> {
                            // Uses the audio drawable, with colors resolved from the top activity
                            // as in the video branch.
                            helper.setText(R.id.tvContent, item.title)
                                .setText(R.id.tv_duration,getTimes(item.duration.toLong()*1000))
                            val drawable = ContextCompat.getDrawable(context, R.drawable.ic_course_audio)
                            drawable?.setBounds(
                                Rect(
                                    0,
                                    0,
                                    drawable.minimumWidth,
                                    drawable.minimumHeight
                                )
                            )
                            // 设置左侧图标
                            helper.getView<TextView>(R.id.tvContent).setCompoundDrawables(
                                drawable,
                                null,
                                null,
                                null
                            )


                            if (item.isCheckd) {
                                iv_file_type.setImageResource(R.drawable.play)
                                tvContent.setTextColor(
                                    ContextCompat.getColor(
                                        ActivityUtils.getTopActivity(),
                                        R.color.colorAccent
                                    )
                                )
                            } else {
                                iv_file_type.setImageResource(R.drawable.play_n)
                                tvContent.setTextColor(
                                    ContextCompat.getColor(
                                        ActivityUtils.getTopActivity(),
                                        R.color.black
                                    )
                                )
                            }
                            if (isAddStudy) {
                                if (item.isLock) {
                                    iv_file_type.setImageResource(R.drawable.ic_lock)
                                }
                            } else {
                                if (item.trySee.toInt() >= 0) {
                                    iv_file_type.setImageResource(R.drawable.ic_try_see)
                                } else {
                                    if (item.isLock) {
                                        iv_file_type.setImageResource(R.drawable.ic_lock)
                                    }
                                }
                            }
                        }
                        "图片" -> {
                            helper.setText(R.id.tvContent, item.title)
                                .setText(R.id.tv_duration,getTimes(item.duration.toLong()*1000))
                            val drawable = ContextCompat.getDrawable(context, R.drawable.ic_course_pdf)
                            drawable?.setBounds(
                                Rect(
                                    0,
                                    0,
                                    drawable.minimumWidth,
                                    drawable.minimumHeight
                                )
                            )
                            // 设置左侧图标
                            helper.getView<TextView>(R.id.tvContent).setCompoundDrawables(
                                drawable,
                                null,
                                null,
                                null
                            )
                            if (item.isCheckd) {
                                iv_file_type.setImageResource(R.drawable.play)
                                tvContent.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.colorAccent
                                    )
                                )
                            } else {
                                iv_file_type.setImageResource(R.drawable.play_n)
                                tvContent.setTextColor(
                                    ContextCompat.getColor(
                                        context,
                                        R.color.black
                                    )
                                )
                            }
                            if (isAddStudy) {
                                if (item.isLock) {
                                    iv_file_type.setImageResource(R.drawable.ic_lock)
                                }
                            } else {
                                if (item.trySee.toInt() >= 0) {
                                    iv_file_type.setImageResource(R.drawable.ic_try_see)
                                } else {
                                    if (item.isLock) {
                                        iv_file_type.setImageResource(R.drawable.ic_lock)
                                    }
                                }
                            }
                        }
                        else -> {
                        }
                    }
                }



            } else if (item.type == "练习") {
                // Exercise items show no duration and use the test drawable, but follow the same
                // checked, lock and trial order as file items.
                ll_two_view.gone()
                ll_file_view.visible()
                helper.setText(R.id.tvContent, item.title)
                    .setText(R.id.tv_duration,"")
                val drawable = ContextCompat.getDrawable(context, R.drawable.ic_course_test)
                drawable?.setBounds(Rect(0, 0, drawable.minimumWidth, drawable.minimumHeight))
                // 设置左侧图标
                helper.getView<TextView>(R.id.tvContent).setCompoundDrawables(
                    drawable,
                    null,
                    null,
                    null
                )
                if (item.isCheckd) {
                    iv_file_type.setImageResource(R.drawable.play)
                    tvContent.setTextColor(ContextCompat.getColor(context, R.color.colorAccent))
                } else {
                    iv_file_type.setImageResource(R.drawable.play_n)
                    tvContent.setTextColor(ContextCompat.getColor(context, R.color.black))
                }
                if (isAddStudy) {
                    if (item.isLock) {
                        iv_file_type.setImageResource(R.drawable.ic_lock)
                    }
                } else {
                    if (item.trySee.toInt() >= 0) {
                        iv_file_type.setImageResource(R.drawable.ic_try_see)
                    } else {
                        if (item.isLock) {
                            iv_file_type.setImageResource(R.drawable.ic_lock)
                        }
                    }
                }
            } else if (item.type == "章节") {
                // A chapter item only swaps layouts and sets tv_course, so none of the icon or
                // drawable steps above run for it.
                ll_two_view.visible()
                ll_file_view.gone()
                helper.setText(R.id.tv_course, item.title)
            }

            // Checked last, so a finished item of any type shows the end icon whatever its
            // checked, lock or trial state.
            if (item.isFinishState) {


                iv_file_type.setImageResource(R.drawable.ic_course_end)
            }
        }

        /**
         * Splits a millisecond count into hours, minutes and seconds. For example, 3725000 gives
         * 1, 2 and 5, which reads 1时2分5秒.
         */
        private fun getTimes(mss: Long):String {
            // The hour part is taken modulo one day, so a count of 25 hours shows as 1 hour.
            val hours = mss % (1000 * 60 * 60 * 24) / (1000 * 60 * 60)
            val minutes = mss % (1000 * 60 * 60) / (1000 * 60)
            val seconds = mss % (1000 * 60) / 1000
            // The hour part is omitted when it is 0, and minutes are omitted as well when both are
            // 0: 45000 shows as 45秒. When hours are non-zero all three parts appear, even a zero
            // minute, as in 1时0分5秒.
            return if (hours == 0L && minutes != 0L) {
                "${minutes}分${seconds}秒"
            } else if (hours == 0L && minutes == 0L) {
                "${seconds}秒"
            } else {

                "${hours}时${minutes}分${seconds}秒"
            }
        }
    }

    /**
     * Acts only when showView equals sort. In that case show true hides llFileView and show false
     * shows it; when the strings differ nothing changes.
     */
    private fun setShrink(
        showView: String,
        sort: String,
        show: Boolean,
        llFileView: View,
        view: ImageView
    ) {
        if (showView == sort) {
            if (show) {
                llFileView.gone()

            } else {
                llFileView.visible()
            }
        }
    }

    var sort = 0
    var sorts = 0


}
