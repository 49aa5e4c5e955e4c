/*
 * Shows the job-search screen: a two-page ViewPager of job lists, two tab buttons, a city label
 * and a filter button, each opening a popup. The chosen city and filters are written into the
 * companion's public fields, and then the string "refreshJobList" is posted on the default
 * EventBus; when LocationService first reports a city, "loadJobList" is posted instead.
 * processLogic creates the adapters and pages, and it must run before setListener, which registers
 * a click listener on the lateinit hotCityAdapter. The address popup is kept in the dialog field
 * so that the hot-city click listener can dismiss it.
 */
package com.jalvozo.smarttalent.ui.main.job

import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.EditText
import android.widget.PopupWindow
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager

import com.chad.library.adapter.base.listener.OnItemClickListener
import com.donkingliang.labels.LabelsView
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.adapter.AddressAdapter
import com.jalvozo.smarttalent.adapter.HotCityAdapter
import com.jalvozo.smarttalent.base.BaseFragment
import com.jalvozo.smarttalent.bean.LocationBean
import com.jalvozo.smarttalent.common.setNoRepeatClick
import com.jalvozo.smarttalent.databinding.FragmentGetJobBinding
import com.jalvozo.smarttalent.manage.ProvinceDataManager
import com.jalvozo.smarttalent.service.LocationService
import com.jalvozo.smarttalent.ui.main.MainActivity
import com.jalvozo.smarttalent.ui.main.MainVM

import java.util.Timer
import java.util.TimerTask

import org.greenrobot.eventbus.EventBus

class GetJobFragment : BaseFragment<MainVM, FragmentGetJobBinding>() {
    /**
     * Current search filters, kept in the companion so any class can read them without a reference
     * to the fragment. An empty string means no filter, and each write is followed by a
     * "refreshJobList" post.
     */
    companion object {
        var address: String = ""
        var education: String = ""
        var startSalaryRange: String = ""
        var endSalaryRange: String = ""
        var experienceRequirements: String = ""
        var occupationType: String = ""
    }

    /**
     * Replaced by a new PopupWindow on every showJobAddressDialog call. The hot-city listener
     * dismisses whichever popup was assigned last, which is the one showing that list.
     */
    private lateinit var dialog: PopupWindow
    /**
     * Page order matters: index 0 pairs with the tv_job_post tab and index 1 with tv_job_work,
     * both in setListener and onPageSelected.
     */
    private var fragmentList: ArrayList<Fragment> = ArrayList()
    private lateinit var addressAdapter: AddressAdapter
    private lateinit var hotCityAdapter: HotCityAdapter

    /**
     * The first entry of this list and of the experience and industry lists is the no-filter
     * choice. The confirm handler compares the selected text against it and stores an empty string
     * in its place.
     */
    private val eduData = arrayListOf(
        "不限",
        "初中及以下",
        "中专/中技",
        "高中",
        "大专",
        "本科",
        "硕士",
        "博士",
    )

    /**
     * For salary, the selected position rather than the label text picks the stored range, through
     * the when block in showSelectDialog. Its seven entries match cases 0 to 6.
     */
    private val salaryData = arrayListOf(
        "不限",
        "3K以下",
        "3-5k",
        "5-10K",
        "10-20k",
        "20-50k",
        "50k以上"
    )

    private val experienceData = arrayListOf(
        "不限",
        "在校生",
        "应届生",
        "1年以内",
        "1-3年",
        "3-5年",
        "5-10年",
        "10年以上"
    )

    private val industryData = arrayListOf(
        "不限",
        "电子商务",
        "游戏",
        "媒体",
        "广告营销",
        "数据服务"
    )

    /**
     * Fixed list of cities shown in a three-column grid in the address popup. A tap stores the
     * city name as the address.
     */
    private val hotCity = arrayListOf(
        "北京",
        "上海",
        "天津",
        "深圳",
        "广州",
        "成都"
    )


    override fun getLayoutId(): Int {
        return R.layout.fragment_get_job
    }

    /**
     * Builds the adapters and pages that setListener and showJobAddressDialog rely on. The pages
     * must exist in fragmentList before the ViewPager adapter is attached.
     */
    override fun processLogic() {
        hotCityAdapter = HotCityAdapter()
        hotCityAdapter.setList(hotCity)
        addressAdapter = AddressAdapter()
        addressAdapter.setEmptyView(getEmptyView())


        fragmentList.add(JobPostFragment())
        fragmentList.add(JobCompanyPostFragment())

        initLocation()

        // The child fragment manager is used because the pages are nested inside this fragment.
        bindView.vpJob.adapter = MyViewPagerAdapter(childFragmentManager)
    }

    private fun initLocation() {
        //当前使用的城市
        val city: String? = LocationService.getCity()
        // Retries every second, while the fragment's view exists, until LocationService returns a non-empty city.
        // Only then are the label and address set and the first list load posted.
        if (city == null || city.isEmpty()) {
            // A no-argument Handler posts to the Looper of the calling thread. The view check
            // stops the one-second retries once the fragment's view has been destroyed.
            Handler().postDelayed(object : Runnable {
                override fun run() {
                    if (view != null) initLocation()
                }

            }, 1000)
        } else {
            bindView.tvLocation.text = LocationService.getCity()
            // Stores the city as the starting address filter before the first list load is
            // requested.
            address = LocationService.getCity()

            //通知更新
            EventBus.getDefault().post("loadJobList")
        }
    }

    override fun setListener() {
        // One handler serves all four views and switches on the clicked view's id.
        setNoRepeatClick(bindView.tvLocation, bindView.tvSelect, bindView.tvJobPost, bindView.tvJobWork) {
            when (it.id) {
                R.id.tv_job_post -> {
                    // Switching the page and restyling the tabs here also fires onPageSelected
                    // when the page actually changes, which applies the same styling again.
                    bindView.vpJob.currentItem = 0
                    bindView.tvJobPost.setTextColor(ContextCompat.getColor(activity, R.color.white))
                    bindView.tvJobPost.setBackgroundResource(R.drawable.gradient_blue_15dp)

                    bindView.tvJobWork.setTextColor(ContextCompat.getColor(activity, R.color.font_color_222))
                    bindView.tvJobWork.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
                }
                R.id.tv_job_work -> {
                    bindView.vpJob.currentItem = 1
                    bindView.tvJobPost.setTextColor(ContextCompat.getColor(activity, R.color.font_color_222))
                    bindView.tvJobPost.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))

                    bindView.tvJobWork.setTextColor(ContextCompat.getColor(activity, R.color.white))
                    bindView.tvJobWork.setBackgroundResource(R.drawable.gradient_blue_15dp)
                }
                R.id.tv_location -> {
                    // The address list held by MainActivity is preferred. If it is null or empty,
                    // the popup falls back to the urban-area list from ProvinceDataManager.
                    val addressList: List<LocationBean>? = MainActivity.addressList
                    if (addressList == null || addressList.isEmpty()) {
                        val instance: ProvinceDataManager = ProvinceDataManager.getInstance(activity)
                        val urbanAreaLists: List<LocationBean> = instance.urbanAreaLists
                        showJobAddressDialog(urbanAreaLists)
                    } else {
                        showJobAddressDialog(MainActivity.addressList!!)
                    }
                }
                R.id.tv_select -> {
                    showSelectDialog()
                }
            }
        }

        // Keeps the tab styling in step when the user swipes between pages instead of tapping a
        // tab.
        bindView.vpJob.addOnPageChangeListener(object :ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            }

            override fun onPageSelected(position: Int) {
                if(position == 0){
                    bindView.tvJobPost.setTextColor(ContextCompat.getColor(activity, R.color.white))
                    bindView.tvJobPost.setBackgroundResource(R.drawable.gradient_blue_15dp)

                    bindView.tvJobWork.setTextColor(ContextCompat.getColor(activity, R.color.font_color_222))
                    bindView.tvJobWork.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))
                }else{
                    bindView.tvJobPost.setTextColor(ContextCompat.getColor(activity, R.color.font_color_222))
                    bindView.tvJobPost.setBackgroundColor(ContextCompat.getColor(activity, R.color.white))

                    bindView.tvJobWork.setTextColor(ContextCompat.getColor(activity, R.color.white))
                    bindView.tvJobWork.setBackgroundResource(R.drawable.gradient_blue_15dp)
                }
            }

        })

        // Uses the lateinit hotCityAdapter, so processLogic must have run before this method.
        hotCityAdapter.setOnItemClickListener(
            OnItemClickListener { _, _, position ->
                val s: String = hotCityAdapter.data[position]
                bindView.tvLocation.text = s
                address = s
                //通知更新
                EventBus.getDefault().post("refreshJobList")
                dialog.dismiss()
            })
    }

    /**
     * Each call inflates a fresh popup and preselects the first label of every group. The popup
     * therefore opens showing the no-filter choices, not the filters stored earlier.
     */
    private fun showSelectDialog() {
        val view: View =
            LayoutInflater.from(activity).inflate(R.layout.dialog_job_select, null, false)
        val window = PopupWindow(view)
        val labelsEdu: LabelsView = view.findViewById(R.id.labels_edu)
        val labelsSalary: LabelsView = view.findViewById(R.id.labels_salary)
        val labelsExperience: LabelsView = view.findViewById(R.id.labels_experience)
        val labelsIndustry: LabelsView = view.findViewById(R.id.labels_industry)
        labelsEdu.setLabels(eduData)
        labelsEdu.setSelects(0)
        labelsSalary.setLabels(salaryData)
        labelsSalary.setSelects(0)
        labelsExperience.setLabels(experienceData)
        labelsExperience.setSelects(0)
        labelsIndustry.setLabels(industryData)
        labelsIndustry.setSelects(0)

        view.findViewById<Button>(R.id.btn_select_close).setOnClickListener {
            window.dismiss()
        }

        view.findViewById<Button>(R.id.btn_select_sure).setOnClickListener {
            // Only index 0 of the selected data is read, so this depends on at least one label
            // being selected in each group.
            education = if (labelsEdu.getSelectLabelDatas<String>()[0] == "不限") "" else labelsEdu
                .getSelectLabelDatas<String>()[0]

            experienceRequirements =
                if (labelsExperience.getSelectLabelDatas<String>()[0] == "不限") "" else labelsExperience
                    .getSelectLabelDatas<String>()[0]

            occupationType = if (labelsIndustry.getSelectLabelDatas<String>()[0] == "不限") "" else labelsIndustry
                .getSelectLabelDatas<String>()[0]

            // Maps the selected salary position to a start and end value. For example, position 3
            // sets start "5" and end "10", and position 0 clears both to empty strings.
            when (labelsSalary.selectLabels[0]) {
                0 -> {
                    startSalaryRange = ""
                    endSalaryRange = ""
                }
                1 -> {
                    startSalaryRange = "1"
                    endSalaryRange = "3"
                }
                2 -> {
                    startSalaryRange = "3"
                    endSalaryRange = "5"
                }
                3 -> {
                    startSalaryRange = "5"
                    endSalaryRange = "10"
                }
                4 -> {
                    startSalaryRange = "10"
                    endSalaryRange = "20"
                }
                5 -> {
                    startSalaryRange = "20"
                    endSalaryRange = "50"
                }
                6 -> {
                    startSalaryRange = "50"
                    endSalaryRange = "100"
                }
            }
            //通知更新
            EventBus.getDefault().post("refreshJobList")
            // The filters have already been stored and the refresh posted before the popup closes.
            window.dismiss()
        }


        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        //设置PopupWindow是否能响应外部点击事件
        window.isFocusable = true
        window.width = WindowManager.LayoutParams.MATCH_PARENT
        // The popup takes 80 percent of the screen height; on a 2000-pixel-high display it is 1600
        // pixels tall.
        window.height = (metrics.heightPixels * 0.8).toInt()
        //设置动画
        window.animationStyle = R.style.take_photo_anim
        // The popup is centred over llView's window, shifted vertically by the difference between
        // llView's height and the inflated view's height.
        window.showAtLocation(
            bindView.llView,
            Gravity.CENTER, 0,
            bindView.llView.height - view.height
        )
    }

    /**
     * Builds and shows the city picker popup from the given list. Setting a city through the
     * address list or the hot-city grid stores the address, posts "refreshJobList" and dismisses
     * the popup.
     */
    private fun showJobAddressDialog(list: List<LocationBean>) {
        val view: View =
            LayoutInflater.from(activity).inflate(R.layout.dialog_location, null, false)
        dialog = PopupWindow(view)
        if (dialog.isShowing) {
            return
        }
        val tvCity: TextView = view.findViewById(R.id.tv_location_city)
        tvCity.text = LocationService.getCity()
        // Polls every second while the city label is empty, updating it on the UI thread, and
        // cancels the timer once the label holds text or the dialog is dismissed.
        val timer = Timer()
        // Runs on a Timer background thread, so each tick posts its check to tvCity's UI thread.
        // The label is only written there.
        timer.schedule(object : TimerTask() {
            override fun run() {
                val tvCity: TextView = view.findViewById(R.id.tv_location_city)
                tvCity.post {
                    if (tvCity.text.isEmpty()) {
                        tvCity.text = LocationService.getCity()
                    } else {
                        timer.cancel()
                    }
                }
            }

        }, 1000, 1000)
        // Cancelling on dismiss stops the polling even if the city label never received text.
        dialog.setOnDismissListener { timer.cancel() }
        val rcvJobAddress: RecyclerView = view.findViewById(R.id.rcv_job_address)
        val rcvHotCity: RecyclerView = view.findViewById(R.id.rcv_hot_city)
        val etCity: EditText = view.findViewById(R.id.et_search_city)

        rcvHotCity.layoutManager = GridLayoutManager(activity, 3)
        rcvHotCity.adapter = hotCityAdapter


        // Keeps up to 200 off-screen item views before recycling them. Nested scrolling is
        // disabled so the list does not take part in the parent's nested scrolling.
        rcvJobAddress.setItemViewCacheSize(200)
        rcvJobAddress.isNestedScrollingEnabled = false
        rcvJobAddress.layoutManager = LinearLayoutManager(activity)
        rcvJobAddress.adapter = addressAdapter
        // A mutable copy of the list is handed over, so the adapter works on its own list rather
        // than the caller's.
        addressAdapter.setNewData(list.toMutableList())
        // The data string from the adapter becomes both the label text and the address filter.
        addressAdapter.setAddressClickedListener(object : AddressAdapter.addressClickedListener {
            override fun onAddressClickedListener(position: Int, data: String) {
                bindView.tvLocation.text = data

                address = data
                //通知更新
                EventBus.getDefault().post("refreshJobList")
                dialog.dismiss()
            }

        })

        etCity.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            // Every edit passes the whole current text to addressAdapter.searchCity, so each
            // keystroke filters the address list again.
            override fun afterTextChanged(s: Editable?) {
                val content: String = s.toString()
                addressAdapter.searchCity(content)
            }

        })

        val metrics = DisplayMetrics()
        activity.windowManager.defaultDisplay.getMetrics(metrics)
        //设置PopupWindow是否能响应外部点击事件
        dialog.isFocusable = true
        dialog.width = WindowManager.LayoutParams.MATCH_PARENT
        dialog.height = (metrics.heightPixels * 0.8).toInt()
        //设置动画
        dialog.animationStyle = R.style.take_photo_anim
        dialog.showAtLocation(
            bindView.llView,
            Gravity.CENTER, 0,
            bindView.llView.height - view.height
        )
    }

    /**
     * With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT, only the visible page reaches RESUMED, and the
     * other page is held at STARTED. Pages come straight from fragmentList, so its size sets the
     * page count.
     */
    inner class MyViewPagerAdapter(fragmentManager: FragmentManager) :
        FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getItem(position: Int): Fragment {
            return fragmentList[position]
        }

        override fun getCount(): Int {
            return fragmentList.size
        }
    }

}
