/*
 * Hosts the training screen: a title bar whose right icon opens the search screen, a four-label
 * tab strip and a ViewPager. processLogic first adds four hidden child screens to R.id.frame, then
 * attaches the pager adapter, then fills the tabs. Tab taps move the pager through the listener in
 * setListener. Pager swipes move the tab indicator through TabLayoutOnPageChangeListener, so the
 * two stay in step both ways. selectFragment shows one of the hidden screens and relies on
 * createFragment having run.
 */
package com.jalvozo.smarttalent.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.blankj.utilcode.util.ActivityUtils;
import com.google.android.material.tabs.TabLayout;
import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.activity.TrainSearchActivity;
import com.jalvozo.smarttalent.adapter.TrainPageAdapter;
import com.jalvozo.smarttalent.base.BaseFragment;
import com.jalvozo.smarttalent.base.NoViewModel;
import com.jalvozo.smarttalent.databinding.FragmentTrainBinding;

import java.util.ArrayList;
import java.util.List;

/**
 * 培训
 */
public class TrainFragment extends BaseFragment<NoViewModel, FragmentTrainBinding> {


    /**
     * Holds the four child screens in tab order: index 0 chosen, 1 by job type, 2 by school, 3 by
     * distance.
     */
    private List<Fragment> mFragmentList;

    private FragmentManager mFragmentManager;

    /**
     * Labels are in the same order as mFragmentList, so tab position i matches list index i.
     */
    private String[] tabs = {"精选", "按工种", "按学校", "按距离"};

    @Override
    public void processLogic() {
        createFragment();
        initViewPager();
        bindView.vp.setCurrentItem(0);
        for (int i = 0; i < tabs.length; i++) {
            bindView.tab.addTab(bindView.tab.newTab().setText(tabs[i]));
        }

    }

    private void initViewPager() {
        TrainPageAdapter trainPageAdapter = new TrainPageAdapter(getChildFragmentManager());
        bindView.vp.setAdapter(trainPageAdapter);
        // Keeps one page on each side of the current one alive, so neighbouring pages are not
        // rebuilt on every swipe.
        bindView.vp.setOffscreenPageLimit(1);
        bindView.vp.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(bindView.tab));
    }

    @Override
    protected void setListener() {
        super.setListener();
        bindView.titleBar.setRightImageClick(view -> {
            ActivityUtils.startActivity(getActivity(), TrainSearchActivity.class);
        });
        //tab切换
        bindView.tab.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {
                bindView.vp.setCurrentItem(tab.getPosition());
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {

            }

            @Override
            public void onTabReselected(TabLayout.Tab tab) {

            }
        });


    }

    private void createFragment() {
        mFragmentManager = getActivity().getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        // On a repeat call, the old screens are removed in the same transaction that adds the new
        // ones, so R.id.frame never holds two sets.
        if (mFragmentList != null) {
            for (Fragment fragment : mFragmentList) {
                fragmentTransaction.remove(fragment);
            }
        }
        mFragmentList = new ArrayList<>();
        //精选
        ChosenFragment chosenFragment = new ChosenFragment();
        fragmentTransaction.add(R.id.frame, chosenFragment);
        mFragmentList.add(chosenFragment);
        //按工种
        TypeWordFragment typeWordFragment = new TypeWordFragment();
        fragmentTransaction.add(R.id.frame, typeWordFragment);
        mFragmentList.add(typeWordFragment);
        //按学校
        SchoolFragment schoolFragment = new SchoolFragment();
        fragmentTransaction.add(R.id.frame, schoolFragment);
        mFragmentList.add(schoolFragment);
        //按距离
        DistanceFragment distanceFragment = new DistanceFragment();
        fragmentTransaction.add(R.id.frame, distanceFragment);
        mFragmentList.add(distanceFragment);
        // Everything is hidden before the commit, so nothing shows until selectFragment picks one.
        for (Fragment fragment : mFragmentList) {
            fragmentTransaction.hide(fragment);
        }

        fragmentTransaction.commit();
    }

    private void selectFragment(int index) {
        FragmentTransaction fragmentTransaction = mFragmentManager.beginTransaction();
        // Example: index 2 shows the school screen and hides 0, 1 and 3; an index outside 0 to 3
        // hides all four.
        for (int i = 0; i < mFragmentList.size(); i++) {
            if (i == index) {
                //显示对应的Fragment
                fragmentTransaction.show(mFragmentList.get(i));
            } else {
                //隐藏对应的Fragment
                fragmentTransaction.hide(mFragmentList.get(i));
            }
        }
        fragmentTransaction.commit();
    }


    public static TrainFragment getInstance() {
        return new TrainFragment();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_train;
    }
}
