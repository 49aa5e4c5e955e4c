/*
 * Hosts a ViewPager of task pages with a TabLayout that processLogic hides. tabTitle sets both the
 * tab count and the page count, so there is one tab and one page, and every page is a
 * TaskFragment. Tab taps and pager swipes update each other through the listeners in initTab. Each
 * time the fragment becomes visible, it reads a "myTrain" flag from SPUtils preferences to choose
 * the pager item, then resets the flag.
 */
package com.jalvozo.smarttalent.ui.online

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPUtils
import com.google.android.material.tabs.TabLayout
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.base.BaseFragment
import com.jalvozo.smarttalent.base.NoViewModel
import com.jalvozo.smarttalent.databinding.FragmentOnlinestudyBinding

class OnLineStudyFragment : BaseFragment<NoViewModel, FragmentOnlinestudyBinding>() {

    /**
     * The number of entries sets how many tabs and pages exist.
     */
    private val tabTitle = arrayOf("任务")

    companion object {
        @JvmStatic
        fun getInstance(): OnLineStudyFragment {
            return OnLineStudyFragment()
        }
    }

    override fun processLogic() {
        // Forces the status bar visible while this fragment is on screen.
        BarUtils.setStatusBarVisibility(activity!!.window, true)
        bindView.tab.visibility = View.GONE
        bindView.vp.currentItem = 0
        initTab()
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            // The flag is reset to false on every visible call, so a stored true takes effect
            // once.
            if (SPUtils.getInstance().getBoolean("myTrain")) {
                bindView.vp.currentItem = 1
            }
            SPUtils.getInstance().put("myTrain", false)

        }
    }

    private fun initTab() {
        // Adds one tab for each title, in array order.
        for (i in 0..tabTitle.size - 1) {
            bindView.tab.addTab(bindView.tab.newTab().setText(tabTitle[i]))
        }
        // Behavior 0 means the pager delivers setUserVisibleHint calls to its pages.
        bindView.vp.adapter = MyFragmentAdapter(childFragmentManager, 0)
        bindView.vp.offscreenPageLimit = 1
        // Pager swipes update the selected tab, and the listener below moves the pager when a tab
        // is tapped, which keeps the two in sync.
        bindView.vp.addOnPageChangeListener(TabLayout.TabLayoutOnPageChangeListener(bindView.tab))
        bindView.tab.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabReselected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabSelected(tab: TabLayout.Tab) {
                bindView.vp.currentItem = tab.position
            }

        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_onlinestudy
    }

    inner class MyFragmentAdapter(
        fm: FragmentManager,
        behavior: Int
    ) : FragmentStatePagerAdapter(fm, behavior) {
        override fun getItem(position: Int): Fragment {
            // Returns a new TaskFragment for every position; the state adapter may call this again
            // to recreate pages it has dropped.
            return TaskFragment.getInstance()

        }

        override fun getCount(): Int {
            return tabTitle.size
        }

        override fun getPageTitle(position: Int): CharSequence {
            return tabTitle[position]
        }

    }


}
