/*
 * Builds a pull-to-refresh home screen whose sections and banner come from a server menu loaded
 * through MainVM. processLogic sets up the list and asks for the menu, and also for the app
 * version when APP.isInitSDKSuccess is true. The menu observer adds one empty placeholder row for
 * each known section name, records that entry in listStructure and, through addModel, requests the
 * section's content. Each content observer then looks up the section's position in listStructure
 * and replaces the placeholder at that same adapter index. The banner becomes a header view whose
 * clicks open a URL or a detail screen, and the list's scroll offset is shared through
 * MainActivity.scrollY.
 */
package com.jalvozo.smarttalent.ui.main.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle

import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.AppUtils
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.activity.EducationInfoActivity
import com.jalvozo.smarttalent.adapter.BaseMultiQuickItem
import com.jalvozo.smarttalent.adapter.RecommendCourseAdapter
import com.jalvozo.smarttalent.app.APP
import com.jalvozo.smarttalent.base.BaseFragment
import com.jalvozo.smarttalent.bean.HomeBannerBean
import com.jalvozo.smarttalent.bean.HomeCourseBean
import com.jalvozo.smarttalent.bean.TabItemBean
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.databinding.FragmentRecommendBinding
import com.jalvozo.smarttalent.ui.main.MainActivity
import com.jalvozo.smarttalent.ui.main.MainVM
import com.jalvozo.smarttalent.ui.main.course.AllRecommendClassActivity
import com.jalvozo.smarttalent.ui.main.course.AllRecommendCourseActivity
import com.jalvozo.smarttalent.ui.online.class_.OnLineClassDetailsActivity
import com.jalvozo.smarttalent.ui.online.course.OnLineCourseDetailsActivity
import com.jalvozo.smarttalent.widget.upApk
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.youth.banner.listener.OnBannerListener

import unnamed.logE

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The id is the menu key passed to getHomeMenu and getHomeBanner; it defaults to an empty string.
 */
class RecommendFragment(private var id: String = "") : BaseFragment<MainVM, FragmentRecommendBinding>() {

    /**
     * Copies the constructor id into the arguments bundle so the value can be read back from
     * arguments in processLogic.
     */
    init {
        arguments = Bundle().apply { putString("id", id) }
    }

    lateinit var mRecommendCourseAdapter: RecommendCourseAdapter
    /**
     * Holds the menu entries that received a placeholder row, in the order they were added, so
     * position i here matches adapter data position i.
     */
    private lateinit var listStructure: ArrayList<TabItemBean.DataBean>
    /**
     * Assigned only when a banner response arrives, and read by index in the banner click handler,
     * so its order must match bannerUrlList.
     */
    lateinit var bannerList: List<HomeBannerBean.DataBean>
    /**
     * Image URLs handed to getBanner, one per banner entry and in the same order as bannerList.
     */
    val bannerUrlList = arrayListOf<String>()

    override fun processLogic() {
        // Prefers the id stored in arguments and falls back to the current field when the key is
        // absent.
        arguments?.let { id = it.getString("id", id) }
        // Registration is paired with the unregister call in onDestroy; it lets setRcvScrollY
        // receive String events.
        EventBus.getDefault().register(this)
        listStructure = ArrayList()
        // Only pull-to-refresh is used, because each section is fetched once with page "1".
        bindView.srlLayout.setEnableLoadMore(false)
        bindView.rvCourseSort.layoutManager = LinearLayoutManager(activity)
        mRecommendCourseAdapter = RecommendCourseAdapter(viewModel)
        // Registers the two "more" buttons inside section rows so their taps reach the child-click
        // listener set in setListener.
        mRecommendCourseAdapter.addChildClickViewIds(
            R.id.tv_more_course,
            R.id.tv_more_class
        )
        bindView.rvCourseSort.adapter = mRecommendCourseAdapter
        // Starts the chain: the menu response fills the sections and triggers every content and
        // banner request.
        viewModel.getHomeMenu(id)
        if (APP.isInitSDKSuccess) {
            viewModel.getVersion()
        }
        // Publishes the list's scroll offset into the MainActivity.scrollY field so it can be
        // restored later.
        bindView.rvCourseSort.setOnScrollChangeListener { _, _, scrollY, _, _ ->
            MainActivity.scrollY = scrollY
        }
    }

    /**
     * Runs on the main thread, so it can touch the RecyclerView directly.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun setRcvScrollY(code: String) {
        if (code == "scroll_y") {
            // Posting defers the scroll until the RecyclerView has finished its pending layout,
            // then scrolls by the offset that was last stored.
            bindView.rvCourseSort.post {
                bindView.rvCourseSort.scrollBy(0, MainActivity.scrollY)
            }
        }
    }

    private fun initBanner() {
        viewModel.getHomeBanner(id)
    }

    /**
     * Every observer is tied to this fragment's lifecycle. The content observers depend on
     * listStructure already being filled by the menu observer, because they look up indexes in it.
     */
    override fun observe() {
        //菜单
        viewModel.tabItemLiveData.observe(this) {
            // Stops the refresh spinner whether the menu call succeeded or returned an error code.
            bindView.srlLayout.finishRefresh()
            when (it.code) {
                0 -> {
                    // Removes the old banner header; a new one is added only when the banner
                    // response arrives.
                    mRecommendCourseAdapter.removeAllHeaderView()
                    listStructure.clear()
                    // addModel runs for every menu entry, including "banner", but only the five
                    // section names below add a placeholder row. For example, the menu [banner,
                    // 首页课程, 免费课程] gives listStructure [首页课程, 免费课程], with those entries at adapter
                    // positions 0 and 1.
                    it.data?.forEach { menu ->
                        addModel(menu.name, menu.code)
                        // Item types: 首页课程→2, 免费课程→1, 限时折扣→3, 推荐班级→4, 人气岗位→5. The content
                        // observers below must reuse the same type for each section.
                        when (menu.name) {
                            "首页课程" -> {
                                listStructure.add(menu)
                                val data: BaseMultiQuickItem =
                                    BaseMultiQuickItem(2, mutableListOf())
                                mRecommendCourseAdapter.addData(data)
                            }


                            "免费课程" -> {
                                listStructure.add(menu)
                                val data: BaseMultiQuickItem =
                                    BaseMultiQuickItem(1, mutableListOf())
                                mRecommendCourseAdapter.addData(data)
                            }

                            "限时折扣" -> {
                                listStructure.add(menu)
                                val data: BaseMultiQuickItem =
                                    BaseMultiQuickItem(3, mutableListOf())
                                mRecommendCourseAdapter.addData(data)
                            }

                            "推荐班级" -> {
                                listStructure.add(menu)
                                val data: BaseMultiQuickItem =
                                    BaseMultiQuickItem(4, mutableListOf())
                                mRecommendCourseAdapter.addData(data)
                            }

                            "人气岗位" -> {
                                listStructure.add(menu)
                                val data: BaseMultiQuickItem =
                                    BaseMultiQuickItem(5, mutableListOf())
                                mRecommendCourseAdapter.addData(data)
                            }
                        }
                    }
                }
                else -> logE(it.msg)
            }
        }
        //首页banner
        viewModel.homeBannerLiveData.observe(this) {
            when (it.code) {
                0 -> {
                    // Clears the old URLs so that a repeated response does not add duplicate
                    // images.
                    bannerUrlList.clear()
                    bannerList = it.data
                    it.data.forEach { banner ->
                        bannerUrlList.add(banner.photoUrl)
                    }
                    // When the server sends no banners, no header is added.
                    if (bannerUrlList.isNotEmpty()) {
                        val banner = getBanner(bannerUrlList, object : OnBannerListener {
                            override fun OnBannerClick(position: Int) {
                                // The click position indexes bannerList, which lines up with
                                // bannerUrlList because both were filled from it.data in the same
                                // order.
                                val bannerData = bannerList[position]
                                // Reports the click to the view model before any navigation; this
                                // also happens for types that later fail validation or match no
                                // branch.
                                viewModel.bannerClickedNext(bannerData.id)
                                when (bannerData.type) {
                                    "1" -> {
                                        val linkUrl = bannerData.linkUrl
                                        if (linkUrl.isNullOrEmpty()) {
                                            toast("页面数据异常")
                                            return
                                        }
                                        val laterStr = linkUrl.take(4)
                                        if (laterStr != "http") {
                                            toast("链接地址异常")
                                            return
                                        }
                                        val intent = Intent()
                                        // An implicit VIEW intent, so the system chooses the app
                                        // that opens the URL.
                                        intent.action = "android.intent.action.VIEW"
                                        val url: Uri? = Uri.parse(bannerData.linkUrl)
                                        intent.data = url
                                        activity.startActivity(intent)
                                    }
                                    "2" -> {
                                        val intent = Intent(
                                            context,
                                            OnLineClassDetailsActivity::class.java
                                        )
                                        val bundle = Bundle()
                                        bundle.putString("classId", bannerData.businessId)
                                        bundle.putString("id", bannerData.id)
                                        // The "state" extra is added directly to the intent and
                                        // the ids go in a Bundle; putExtras merges both into the
                                        // same extras.
                                        intent.putExtra("state", "4")
                                        intent.putExtras(bundle)
                                        activity.startActivity(intent)
                                    }
                                    "3" -> {
                                        val intent = Intent(
                                            context,
                                            OnLineCourseDetailsActivity::class.java
                                        )
                                        // This branch passes linkId as "id" and an empty
                                        // "classId", while type "2" passes businessId as
                                        // "classId".
                                        intent.putExtra("state", "1")
                                        intent.putExtra("classId", "")
                                        intent.putExtra("id", bannerData.linkId)
                                        intent.putExtra("businessId", bannerData.businessId)
                                        activity.startActivity(intent)
                                    }
                                    "4" -> {
                                        val linkId = bannerData.linkId
                                        // linkId is needed as the lookup key for
                                        // EducationInfoActivity, so an empty or null value stops
                                        // here with a toast.
                                        if (linkId.isNullOrEmpty()) {
                                            toast("页面数据异常")
                                            return
                                        }
                                        val intent = Intent(activity, EducationInfoActivity::class.java)
                                        intent.putExtra("linkId", bannerData.linkId)
                                        activity.startActivity(intent)
                                    }
                                }
                            }
                        })
                        // Added as a header, so it sits above the section rows and does not shift
                        // their data indexes.
                        mRecommendCourseAdapter.addHeaderView(banner)
                    }
                }
            }
        }
        viewModel.recommendCourseLiveData.observe(this) {
            when (it.code) {
                0 -> {
                    // Scans every recorded section; a menu that lists the same name twice gets the
                    // same records at each matching position.
                    for ((index, itemData) in listStructure.withIndex()) {
                        if (itemData.name == "首页课程") {
                            val data: BaseMultiQuickItem =
                                BaseMultiQuickItem(2, it.data.records)
                            // Replaces the placeholder at the same data index it was given when
                            // the menu response was handled.
                            mRecommendCourseAdapter.setData(index, data)
                            mRecommendCourseAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
        // Same lookup-and-replace as the 首页课程 observer, here for 免费课程 with item type 1.
        viewModel.freeCourseLiveData.observe(this) {
            when (it.code) {
                0 -> {
                    for ((index, itemData) in listStructure.withIndex()) {
                        if (itemData.name == "免费课程") {
                            val data: BaseMultiQuickItem =
                                BaseMultiQuickItem(1, it.data.records)
                            mRecommendCourseAdapter.setData(index, data)
                            mRecommendCourseAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
        // Same lookup-and-replace, for 限时折扣 with item type 3.
        viewModel.discountCourseLiveData.observe(this) {
            when (it.code) {
                0 -> {
                    for ((index, itemData) in listStructure.withIndex()) {
                        if (itemData.name == "限时折扣") {
                            val data: BaseMultiQuickItem =
                                BaseMultiQuickItem(3, it.data.records)
                            mRecommendCourseAdapter.setData(index, data)
                            mRecommendCourseAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
        // Same lookup-and-replace, for 推荐班级 with item type 4.
        viewModel.trainClassLiveData.observe(this) {
            when (it.code) {
                0 -> {
                    for ((index, itemData) in listStructure.withIndex()) {
                        if (itemData.name == "推荐班级") {
                            val data: BaseMultiQuickItem =
                                BaseMultiQuickItem(4, it.data.records)
                            mRecommendCourseAdapter.setData(index, data)
                            mRecommendCourseAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
        // Same lookup-and-replace, for 人气岗位 with item type 5.
        viewModel.hotPostLiveData.observe(this) {
            when (it.code) {
                0 -> {
                    for ((index, itemData) in listStructure.withIndex()) {
                        if (itemData.name == "人气岗位") {
                            val data: BaseMultiQuickItem =
                                BaseMultiQuickItem(5, it.data.records)
                            mRecommendCourseAdapter.setData(index, data)
                            mRecommendCourseAdapter.notifyDataSetChanged()
                        }
                    }
                }
            }
        }
        viewModel.versionLiveData.observe(this) {
            when (it.code) {
                0 -> {
                    val appVersionCode = AppUtils.getAppVersionCode()
                    val data = it.data
                    // Offers the update only when the server version code is strictly higher, so
                    // equal or older server versions are ignored.
                    if (data.serverVersion > appVersionCode) {
                        activity.upApk(data)
                    }
                }
                else -> logE(it.msg)
            }
        }
        // Any request error stops both spinners so the refresh layout does not stay stuck in a
        // loading state.
        viewModel.errorLiveData.observe(this) {
            bindView.srlLayout.finishRefresh()
            bindView.srlLayout.finishLoadMore()
        }
    }

    /**
     * Maps a menu name to the request for its content, always asking for page "1" and passing the
     * menu code. Names not listed here are ignored.
     */
    private fun addModel(name: String, code: String) {
        when (name) {
            "banner" -> initBanner()
            "首页课程" -> viewModel.getHomeRecommend("1", code)
            "免费课程" -> viewModel.getHomeFree("1", code)
            "限时折扣" -> viewModel.getHomeDiscount("1", code)
            "推荐班级" -> viewModel.getTrainClass("1", code)
            "人气岗位" -> viewModel.getHotPost("1", code)
        }
    }

    override fun setListener() {
        // Both "more" buttons open the full listing screens; the clicked position is not used.
        mRecommendCourseAdapter.setOnItemChildClickListener { _, view, _ ->
            when (view.id) {
                R.id.tv_more_course -> {
                    val intent = Intent(activity, AllRecommendCourseActivity::class.java)
                    activity.startActivity(intent)
                }
                R.id.tv_more_class -> {
                    val intent = Intent(activity, AllRecommendClassActivity::class.java)
                    activity.startActivity(intent)
                }
            }
        }
        bindView.srlLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Clears the section rows before reloading the menu, so the new placeholders start
                // again at index 0. The banner header is removed separately when the menu arrives.
                mRecommendCourseAdapter.data.clear()
                mRecommendCourseAdapter.notifyDataSetChanged()
                viewModel.getHomeMenu(id)
            }
        })
    }

    /**
     * Unregisters from EventBus to match the register call in processLogic.
     */
    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_recommend
    }
}
