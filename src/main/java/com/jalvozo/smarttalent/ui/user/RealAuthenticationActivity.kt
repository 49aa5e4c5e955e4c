/*
 * Real-name authentication screen that binds its layout through the UserInfoVM-backed base
 * activity; its processLogic does nothing, so the screen shows only the layout.
 */
package com.jalvozo.smarttalent.ui.user

import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.databinding.ActivityRealAuthenticationBinding

class RealAuthenticationActivity : BaseActivity<UserInfoVM, ActivityRealAuthenticationBinding>() {

    /**编写 layoutId*/
    override fun getLayoutId() = R.layout.activity_real_authentication

    override fun processLogic() {

    }
}
