/*
 * Placeholder screen that inflates fragment_school_info through BaseFragment.
 */
package com.jalvozo.smarttalent.fragment;

import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.base.BaseFragment;
import com.jalvozo.smarttalent.base.NoViewModel;
import com.jalvozo.smarttalent.databinding.FragmentSchoolInfoBinding;

public class SchoolInfoFragment extends BaseFragment<NoViewModel, FragmentSchoolInfoBinding>{


    public static SchoolInfoFragment getInstance() {
        SchoolInfoFragment fragment = new SchoolInfoFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_school_info;
    }

    /**
     * Empty, so the layout is shown without any data being loaded.
     */
    @Override
    public void processLogic() {

    }
}
