/*
 * Placeholder screen that inflates fragment_promote through BaseFragment and does nothing after
 * the layout is created.
 */
package com.jalvozo.smarttalent.fragment;

import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.base.BaseFragment;
import com.jalvozo.smarttalent.base.NoViewModel;
import com.jalvozo.smarttalent.databinding.FragmentPromoteBinding;

public class PromoteFragment extends BaseFragment<NoViewModel, FragmentPromoteBinding> {


    public static PromoteFragment getInstance() {
        PromoteFragment fragment = new PromoteFragment();
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_promote;
    }

    /**
     * Empty, so the screen shows only the static layout.
     */
    @Override
    public void processLogic() {

    }
}
