/*
 * Gives ViewPager page-change callbacks empty bodies, so a subclass can override only the
 * callbacks it needs and inherit no-ops for the rest.
 */
package com.jalvozo.smarttalent.listener;

import androidx.viewpager.widget.ViewPager;

/**
 * @className MyPageListener.java
 * @method ViewPager 页面监听（空实现）
 */
public class MyPageListener implements ViewPager.OnPageChangeListener {
    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }


}
