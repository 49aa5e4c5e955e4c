/*
 * Placeholder screen for the course recommendation tab that inflates
 * fragment_online_course_recommend through BaseFragment.
 */
package com.jalvozo.smarttalent.fragment;

import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.base.BaseFragment;
import com.jalvozo.smarttalent.base.NoViewModel;
import com.jalvozo.smarttalent.databinding.FragmentOnlineCourseRecommendBinding;

public class OnLineCourseRecommendFragment extends BaseFragment<NoViewModel, FragmentOnlineCourseRecommendBinding>{



    public static OnLineCourseRecommendFragment getInstance() {
        OnLineCourseRecommendFragment fragment = new OnLineCourseRecommendFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_online_course_recommend;
    }

    /**
     * Empty, so nothing is loaded or bound after the layout is inflated.
     */
    @Override
    public void processLogic() {

    }
}
