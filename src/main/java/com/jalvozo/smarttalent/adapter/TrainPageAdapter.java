/*
 * Feeds a ViewPager with fragment pages: a caller-supplied list when one is passed in, otherwise
 * four fixed training pages. mRegisteredFragments records each page the pager currently holds,
 * filled in instantiateItem and cleared in destroyItem. Titles are read from a parallel list and
 * rendered from HTML.
 */
package com.jalvozo.smarttalent.adapter;

import android.text.Html;
import android.util.SparseArray;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import com.jalvozo.smarttalent.fragment.ChosenFragment;
import com.jalvozo.smarttalent.fragment.DistanceFragment;
import com.jalvozo.smarttalent.fragment.SchoolFragment;
import com.jalvozo.smarttalent.fragment.TypeWordFragment;

import java.util.List;

public class TrainPageAdapter extends FragmentStatePagerAdapter {
    private List<Fragment> mFragmentList;
    private List<String> mTitleList;
    /**
     * Holds position-to-fragment entries only for pages between creation and destruction by the
     * pager.
     */
    private SparseArray<Fragment> mRegisteredFragments = new SparseArray<>();

    public TrainPageAdapter(FragmentManager fm) {
        super(fm);
    }

    public TrainPageAdapter(FragmentManager fm, List<Fragment> fragmentList, List<String> titleList) {
        super(fm);
        this.mFragmentList = fragmentList;
        this.mTitleList = titleList;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        // The fragment may be one super already holds for this position rather than a fresh one
        // from getItem. Storing the result here captures either kind.
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        mRegisteredFragments.put(position, fragment);
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Clearing the entry first means a destroyed page is never left in the map.
        mRegisteredFragments.remove(position);
        super.destroyItem(container, position, object);
    }

    @Override
    public Fragment getItem(int i) {
        // With a list, that list supplies both the pages and the count. Without one, indices 0 to
        // 3 pick the chosen, type-word, school and distance fragments, and anything else returns
        // the chosen page.
        if (mFragmentList != null) {
            return mFragmentList.get(i);
        }
        switch (i) {
            case 0:
                return ChosenFragment.getInstance();
            case 1:
                return TypeWordFragment.getInstance();
            case 2:
                return SchoolFragment.getInstance();
            case 3:
                return DistanceFragment.getInstance();
            default:
                return ChosenFragment.getInstance();
        }
    }

    @Override
    public int getCount() {
        return mFragmentList != null ? mFragmentList.size() : 4;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // A missing title list or an out-of-range position yields an empty title, so extra pages
        // without a title do not throw.
        if (mTitleList == null || !(position < mTitleList.size())) {
            return "";
        }
        return Html.fromHtml(mTitleList.get(position));
    }
}
