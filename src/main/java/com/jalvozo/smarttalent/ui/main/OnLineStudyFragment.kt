/*
 * Shows a three-tab study page: each tab has an icon and a title, and each tab is tied to a
 * swipeable fragment page. processLogic first pushes the content down by the status-bar height.
 * For a logged-in user it then fills the shared fragments list and calls initTab. initTab adds the
 * custom tabs, attaches the pager adapter and links tab selection and page swipes in both
 * directions. The adapter reads the fragments list, so the list must be filled before the adapter
 * is set.
 */
package com.jalvozo.smarttalent.ui.main

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.google.android.material.tabs.TabLayout
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.base.BaseFragment
import com.jalvozo.smarttalent.base.NoViewModel
import com.jalvozo.smarttalent.databinding.FragmentOnlinestudyBinding
import com.jalvozo.smarttalent.ui.online.OfflineClassFragment
import com.jalvozo.smarttalent.ui.online.PurchaseCourseFragment
import com.jalvozo.smarttalent.ui.online.TaskFragment
import com.jalvozo.smarttalent.util.CacheUtil

class OnLineStudyFragment :
    BaseFragment<NoViewModel, FragmentOnlinestudyBinding>() {

    /**
     * tabTitle and tabIcon are paired by index, and initTab loops over tabTitle's indices. Both
     * arrays must keep the same length and order as the fragments list, which is three entries.
     */
    private val tabTitle = arrayOf("线上培训", "线下培训", "个人课程")
    private val tabIcon = arrayOf(
        R.drawable.online_tab_item1,
        R.drawable.online_tab_item2,
        R.drawable.online_tab_item3
    )
    /**
     * Assigned in processLogic; MyFragmentAdapter reads it live for its count and items.
     */
    private lateinit var fragments: MutableList<Fragment>

    override fun getLayoutId(): Int {
        return R.layout.fragment_onlinestudy
    }

    override fun processLogic() {
        setViewMargin(bindView.llView, getStatusBarHeight())
        fragments = ArrayList()
        // When not logged in, fragments stays empty and initTab never runs, so the page shows no
        // tabs and has no pager adapter.
        if (CacheUtil.isLogin()) {
            fragments.add(TaskFragment.getInstance())
            fragments.add(OfflineClassFragment.getInstance())
            fragments.add(PurchaseCourseFragment.getInstance())
            initTab()
        }
    }

    private fun initTab() {
        for (i in tabTitle.indices) {
            bindView.tab.addTab(
                bindView.tab.newTab().setCustomView(
                    tabItem(
                        tabTitle[i],
                        tabIcon[i]
                    )
                )
            )
        }
        // With three pages, a limit of 3 keeps every page alive.
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT still resumes only the visible one.
        bindView.vp.offscreenPageLimit = 3
        bindView.vp.adapter = MyFragmentAdapter(childFragmentManager)
        bindView.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab?) {
                // This is the tab-to-page direction. The `!!` throws if a null tab is ever passed.
                bindView.vp.currentItem = tab?.position!!
            }

            override fun onTabUnselected(tab: TabLayout.Tab?) {
            }

            override fun onTabReselected(tab: TabLayout.Tab?) {
            }

        })
        // This is the page-to-tab direction, so a swipe also moves the tab indicator and
        // selection.
        bindView.vp.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(bindView.tab))
    }

    private fun tabItem(name: String, iconID: Int): View {
        // Inflated with a null parent, so the root's layout params are not applied before the view
        // becomes the tab's custom view.
        val inflate = LayoutInflater.from(activity).inflate(R.layout.tablayout_item, null)
        val textView = inflate.findViewById<TextView>(R.id.tabtext)
        textView.text = name
        val imageView = inflate.findViewById<ImageView>(R.id.tabicon)
        imageView.setImageResource(iconID)
        return inflate
    }

    /**
     * An inner class so it can read the outer fragments list; getCount and getItem simply mirror
     * that list.
     */
    inner class MyFragmentAdapter(fm: FragmentManager) : FragmentPagerAdapter(
        fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
    ) {
        override fun getCount(): Int {
            return fragments.size
        }

        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }
    }

}
