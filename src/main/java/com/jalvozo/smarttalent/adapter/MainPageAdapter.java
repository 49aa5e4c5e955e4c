/*
 * Supplies ViewPager2 with three pages from the getInstance methods of HomeFragment,
 * OnLineStudyFragment and MineFragment. They are stored in mFragmentList in that order when the
 * adapter is built. createFragment returns the list entry for a position and getItemCount returns
 * the list size, so positions 0, 1 and 2 map to home, online study and mine.
 */
package com.jalvozo.smarttalent.adapter;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import com.jalvozo.smarttalent.ui.main.HomeFragment;
import com.jalvozo.smarttalent.ui.main.MineFragment;
import com.jalvozo.smarttalent.ui.online.OnLineStudyFragment;

import java.util.ArrayList;
import java.util.List;

public class MainPageAdapter extends FragmentStateAdapter {
    private List<Fragment> mFragmentList = new ArrayList<>();

    // ViewPager2 适配器
    public MainPageAdapter(@NonNull FragmentActivity fragmentActivity) {
        super(fragmentActivity);

        mFragmentList.add(HomeFragment.getInstance());
        mFragmentList.add(OnLineStudyFragment.getInstance());
        mFragmentList.add(MineFragment.getInstance());
    }


    //fragment创建
    @NonNull
    @Override
    public Fragment createFragment(int position) {
        //防止出现null
        if (mFragmentList != null) {
            // A position of 3 or more would throw IndexOutOfBoundsException here; getItemCount
            // keeps ViewPager2 within 0..2.
            return mFragmentList.get(position);
        }
        //如果是异常，返回首页
        Fragment fragment;
        switch (position) {
            case 0:
                fragment = HomeFragment.getInstance();
                break;
            case 1:
                fragment = OnLineStudyFragment.getInstance();
                break;
            case 2:
                fragment = MineFragment.getInstance();
                break;
            default:
                fragment = HomeFragment.getInstance();
                break;
        }
        return fragment;
    }

    /**
     * 前段调用可以确定向ViewPager回填页面数量
     */

    @Override
    public int getItemCount() {
        return mFragmentList != null ? mFragmentList.size() : 3;
    }

}
