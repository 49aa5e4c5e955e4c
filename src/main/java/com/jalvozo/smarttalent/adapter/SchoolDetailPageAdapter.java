/*
 * Supplies the pages of a ViewPager as fragments, either from a list given to the constructor or,
 * when none is given, from four fixed school pages. instantiateItem and destroyItem keep
 * mRegisteredFragments in step with the pages the pager currently holds, keyed by position. Tab
 * titles come from a separate list and are parsed as HTML.
 */
package com.jalvozo.smarttalent.adapter;

import android.text.Html;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalvozo.smarttalent.fragment.SchoolInfoFragment;
import com.jalvozo.smarttalent.fragment.SchoolJobFragment;
import com.jalvozo.smarttalent.fragment.SchoolReportFragment;
import com.jalvozo.smarttalent.fragment.SchoolTypeWordFragment;

import java.util.List;

public class SchoolDetailPageAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mFragmentList;
    private List<String> mTitleList;
    /**
     * Maps each position to its live fragment. An entry is added when the pager creates or
     * reattaches a page, and removed when that page is destroyed.
     */
    private SparseArray<Fragment> mRegisteredFragments = new SparseArray<>();

    public SchoolDetailPageAdapter(FragmentManager fm) {
        super(fm);
    }

    public SchoolDetailPageAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titleList) {
        super(fm);
        this.mFragmentList = fragmentList;
        this.mTitleList = titleList;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        // super returns the fragment it already holds for this position, or else one from getItem,
        // so recording the result here covers both cases.
        mRegisteredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The entry is removed before super tears the page down, so the map never points at a
        // destroyed page.
        mRegisteredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public Fragment getItem(int i) {
        // A supplied list takes precedence, and its size is also the page count. Without a list,
        // positions 0 to 3 map to the four school fragments, and any other index falls back to the
        // info page.
        if (mFragmentList != null) {
            return mFragmentList.get(i);
        }
        switch (i) {
            case 0:
                return SchoolInfoFragment.getInstance();
            case 1:
                return SchoolTypeWordFragment.getInstance();
            case 2:
                return SchoolJobFragment.getInstance();
            case 3:
                return SchoolReportFragment.getInstance();
            default:
                return SchoolInfoFragment.getInstance();
        }
    }

    @Override
    public int getCount() {
        return mFragmentList != null ? mFragmentList.size() : 4;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // When there is no title list, or the position is past its end, the tab gets an empty
        // title instead of an exception.
        if (mTitleList == null || !(position < mTitleList.size())) {
            return "";
        }
        return Html.fromHtml(mTitleList.get(position));
    }
}
