/*
 * Placeholder screen that inflates fragment_promote_check through BaseFragment, with no factory
 * method and no logic.
 */
package com.jalvozo.smarttalent.fragment;

import com.jalvozo.smarttalent.R;
import com.jalvozo.smarttalent.base.BaseFragment;
import com.jalvozo.smarttalent.base.NoViewModel;
import com.jalvozo.smarttalent.databinding.FragmentPromoteCheckBinding;

public class PromoteCheckFragment extends BaseFragment<NoViewModel, FragmentPromoteCheckBinding>{


    @Override
    public int getLayoutId() {
        return R.layout.fragment_promote_check;
    }

    @Override
    public void processLogic() {

    }
}
