/*
 * Real-name authentication screen that only provides its layout.
 */
package com.jalvozo.smarttalent.ui.userinfo

import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.databinding.ActivityRealAuthenticationBinding

/*
* 实名认证
* */
class RealAuthenticationActivity : BaseActivity<UserInfoVM, ActivityRealAuthenticationBinding>() {
    /**
     * Intentionally empty: the screen does no setup or data loading.
     */
    override fun processLogic() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_real_authentication
    }


}
