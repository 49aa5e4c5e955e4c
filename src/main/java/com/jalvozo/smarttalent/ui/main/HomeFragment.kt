package com.jalvozo.smarttalent.ui.main

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.base.BaseFragment
import com.jalvozo.smarttalent.databinding.FragmentHomeBinding
import com.jalvozo.smarttalent.ui.main.fragment.RecommendFragment
import com.jalvozo.smarttalent.ui.main.fragment.WebFragment

/**
 * Page 0 of MainActivity: one tab per home menu the server gives under Constants.homeMenuId.
 * A menu with a url opens as a WebFragment, any other as a RecommendFragment of its sections.
 */
class HomeFragment : BaseFragment<MainVM, FragmentHomeBinding>() {
    companion object {
        @JvmStatic
        fun getInstance() = HomeFragment()
    }

    private val fragments = ArrayList<Fragment>()
    private val titles = ArrayList<String>()

    override fun getLayoutId() = R.layout.fragment_home

    override fun processLogic() {
        viewModel.getHomeMenu(Constants.homeMenuId)
    }

    override fun observe() {
        viewModel.tabItemLiveData.observe(this) {
            // The tabs are built once; hidden menus get none.
            if (it.code != 0 || fragments.isNotEmpty()) return@observe
            it.data?.filter { menu -> !menu.isHidden }?.forEach { menu ->
                titles.add(menu.name)
                fragments.add(
                    if (menu.url.isNullOrEmpty()) RecommendFragment(menu.id)
                    else WebFragment(menu.url, menu.id)
                )
            }
            bindView.vp.offscreenPageLimit = Math.max(fragments.size, 1)
            bindView.vp.adapter = object : FragmentPagerAdapter(
                childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
            ) {
                override fun getCount() = fragments.size
                override fun getItem(position: Int) = fragments[position]
                override fun getPageTitle(position: Int) = titles[position]
            }
            bindView.tab.setupWithViewPager(bindView.vp)
        }
    }
}
