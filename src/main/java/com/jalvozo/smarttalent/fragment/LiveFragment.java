/*
 * Placeholder screen that inflates fragment_live through BaseFragment and runs no logic of its
 * own.
 */
package com.jalvozo.smarttalent.fragment;

import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.base.BaseFragment;
import com.jalvozo.smarttalent.base.NoViewModel;
import com.jalvozo.smarttalent.databinding.FragmentSelectcdBinding;

public class LiveFragment extends BaseFragment<NoViewModel, FragmentSelectcdBinding>{


    public static LiveFragment getInstance() {
        LiveFragment fragment = new LiveFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_live;
    }

    /**
     * Left empty, so the layout is shown exactly as inflated.
     */
    @Override
    public void processLogic() {

    }
}
