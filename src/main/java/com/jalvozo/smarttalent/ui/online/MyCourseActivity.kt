/*
 * Shows a paged calendar above a list of the user's courses for one day, and reloads that list
 * whenever a day is tapped. processLogic builds the list adapter, requests the list for today, and
 * then builds the calendar. Each request sends the chosen day's midnight as a seconds timestamp
 * string, plus the page cursor. observe() is the only place that writes results into the list or
 * reports failures. mCalendarDate holds the selected day; date taps and month paging both
 * overwrite it.
 */
package com.jalvozo.smarttalent.ui.online

import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.adapter.MyCourseAdapter
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.bean.MyCourseListBean
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.databinding.ActivityMyCourseBinding
import com.jalvozo.smarttalent.http.ApiException
import com.jalvozo.smarttalent.widget.CustomDayView
import com.ldf.calendar.component.CalendarAttr
import com.ldf.calendar.component.CalendarViewAdapter
import com.ldf.calendar.interf.OnSelectDateListener
import com.ldf.calendar.model.CalendarDate
import com.ldf.calendar.view.Calendar
import com.ldf.calendar.view.MonthPager

/**
 * @Description:我的课程
 */

class MyCourseActivity : BaseActivity<OnLineCourseVM, ActivityMyCourseBinding>() {

    private lateinit var mCalendarAdapter: CalendarViewAdapter
    private lateinit var onSelectDateListener: OnSelectDateListener
    private lateinit var mCalendarDate: CalendarDate
    private var mCurrentpage: Int = MonthPager.CURRENT_DAY_INDEX
    private var mCalendarArrayList: ArrayList<Calendar> = ArrayList()

    //我的课程列表adapter
    private lateinit var myCourseAdapter: MyCourseAdapter
    /**
     * Sent as the page argument of each list request.
     */
    private var cursor = 1 //当前页

    override fun getLayoutId(): Int  = R.layout.activity_my_course


    override fun processLogic() {
        mCalendarDate = CalendarDate()
        bindView.tvYear.text = mCalendarDate.getYear().toString()
        bindView.tvMonth.text = mCalendarDate.getMonth().toString()
        bindView.tvDay.text = mCalendarDate.getDay().toString()
        bindView.mMonthPager.setViewHeight(com.ldf.calendar.Utils.dpi2px(this, 270f))

        bindView.revShowClass.setHasFixedSize(true)
        bindView.revShowClass.layoutManager = LinearLayoutManager(this)
        // Must be created before initCalendarView, because initListener registers its item click
        // handler on this adapter; reordering would hit an uninitialized lateinit.
        myCourseAdapter = MyCourseAdapter(ArrayList())
        bindView.revShowClass.adapter = myCourseAdapter
        myCourseAdapter.setEmptyView(getEmptyView())

        //将当前选中的日期转化为时间戳
        val timeMillis = TimeUtils.string2Millis("$mCalendarDate 00:00:00")
        showLoading()
        viewModel.getMyCourseList((timeMillis / 1000).toString(), "$cursor")
        initCalendarView()
    }


    /**
     * 初始化控件信息并且设置监听器
     */
    private fun initCalendarView() {
        // Runs first because the lateinit onSelectDateListener it assigns is passed into the
        // CalendarViewAdapter constructor below.
        initListener()
        mCalendarAdapter = CalendarViewAdapter(
            this,
            onSelectDateListener, CalendarAttr.WeekArrayType.Monday,
            CustomDayView(
                this,
                R.layout.custom_day
            )
        )
        mCalendarAdapter.setOnCalendarTypeChangedListener(object :
            CalendarViewAdapter.OnCalendarTypeChanged {
            override fun onCalendarTypeChanged(type: CalendarAttr.CalendarType) {
                // Returns the course list to its top whenever the calendar switches between its
                // display types.
                bindView.revShowClass.scrollToPosition(0);
            }
        })
        initMarkData()
        initMonthPager()
    }

    /**
     * 初始化标记数据(模拟)
     */
    private fun initMarkData() {
        // Fixed marks keyed by year-month-day without zero padding, handed to the calendar adapter
        // as-is.
        var markData: MutableMap<String, String> = HashMap<String, String>()
        markData["2017-8-9"] = "1"
        markData["2017-7-9"] = "0"
        markData["2017-6-9"] = "1"
        markData["2017-6-10"] = "0"
        mCalendarAdapter.setMarkData(markData)
    }

    /**
     * 初始化控件第一次显示的时间
     */
    private fun initMonthPager() {
        bindView.mMonthPager.setAdapter(mCalendarAdapter)
        bindView.mMonthPager.setCurrentItem(MonthPager.CURRENT_DAY_INDEX)
        bindView.mMonthPager.setPageTransformer(false, object : ViewPager.PageTransformer {
            override fun transformPage(page: View, position: Float) {
                // Fades neighbouring pages by the square root of their remaining visibility:
                // position 0 gives alpha 1, and position 0.5 gives about 0.71.
                page.alpha =
                    Math.sqrt((1 - Math.abs(position)).toDouble()).toFloat()
            }
        })
        bindView.mMonthPager.addOnPageChangeListener(object : MonthPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {}
            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}
            override fun onPageSelected(position: Int) {
                mCurrentpage = position
                mCalendarArrayList = mCalendarAdapter.getPagers()
                // The page position is reduced modulo the number of pager views to find the view
                // shown, e.g. 3 views and position 1000 give index 1; that view's seed date then
                // becomes the current date.
                if (mCalendarArrayList.get(position % mCalendarArrayList.size) != null) {
                    val calendar: Calendar =
                        mCalendarArrayList.get(position % mCalendarArrayList.size)
                    val seedDate = calendar.getSeedDate()
                    mCalendarDate = seedDate
                }
            }

        })
    }

    /**
     * 初始化点击事件监听器
     */
    private fun initListener() {
        onSelectDateListener =  object : OnSelectDateListener {
            override fun onSelectDate(date: CalendarDate) {
                // Runs first so that mCalendarDate already holds the tapped day when the timestamp
                // below is built from it.
                refreshClickDate(date)
                showLoading()
                //将当前选中的日期转化为时间戳
                val timeMillis = TimeUtils.string2Millis("$mCalendarDate 00:00:00")
                showLoading()
                viewModel.getMyCourseList((timeMillis / 1000).toString(), "$cursor")
            }

            override fun onSelectOtherMonth(offset: Int) {
                // Moves the pager by the given month offset when a day outside the shown month is
                // tapped.
                bindView.mMonthPager.selectOtherMonth(offset)
            }
        }


        myCourseAdapter.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val data = myCourseAdapter.data[position]
                // Assumes every list item is a RecordsBean; the course's endTime is narrowed to
                // Int for the detail screen.
                val bean = data as MyCourseListBean.DataBean.RecordsBean
                MyCourseDetailActivity.startCourseDetail(this@MyCourseActivity,bean.classContent,bean.className,bean.id,bean.classId,bean.endTime.toInt())
            }
        })
    }
    override fun observe() {
        viewModel.myCourseListLiveData.observe(this, Observer {
            hideLoading()
            // Code 0 means success; any other code shows the server message. Both branches and the
            // error observer hide the loading indicator.
            if (it.code == 0) {
                //将第一条状态为2的课程状态改为0
                val records = it.data.records
                // Only the first record with state 2 is reset to 0, so states [1,2,2] become
                // [1,0,2]; this happens before setNewData so the list shows the changed value.
                for (recordsBean in records) {
                    if (recordsBean.state == 2) {
                        recordsBean.state = 0
                        break
                    }
                }
                // Replaces the whole list; an empty result shows the empty view set in
                // processLogic.
                myCourseAdapter.setNewData(it.data.records)
            }else{
                toast(it.msg)
            }
        })

        viewModel.errorLiveData.observe(this, Observer<ApiException> {
            hideLoading()
            toast(it.errorMessage)
        })
    }

    public fun refreshClickDate(date: CalendarDate) {
        mCalendarDate = date
        bindView.tvYear.text = mCalendarDate.getYear().toString()
        bindView.tvMonth.text = mCalendarDate.getMonth().toString()
        bindView.tvDay.text = mCalendarDate.getDay().toString()
    }

    override fun onResume() {
        super.onResume()
        // Scrolls the content so the list sits against the calendar, using the pager's cell
        // height, then switches the calendar to week mode at the pager's current row index.
        com.ldf.calendar.Utils.scrollTo(bindView.content, bindView.revShowClass, bindView.mMonthPager.getCellHeight(), 200)
        mCalendarAdapter.switchToWeek(bindView.mMonthPager.getRowIndex())
    }
}
