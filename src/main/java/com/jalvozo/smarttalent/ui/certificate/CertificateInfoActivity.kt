/*
 * Shows the ID card information screen without a view model: processLogic sets the title from a
 * string resource, getLayoutId supplies activity_certificate_info, and setListener attaches a
 * click handler to the submit button through setNoRepeatClick.
 */
package com.jalvozo.smarttalent.ui.certificate

import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.base.NoViewModel
import com.jalvozo.smarttalent.common.setNoRepeatClick
import com.jalvozo.smarttalent.databinding.ActivityCertificateInfoBinding

class CertificateInfoActivity : BaseActivity<NoViewModel, ActivityCertificateInfoBinding>() {
    override fun processLogic() {
        bindView.titleBar.setTitle(getString(R.string.id_card_info))
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_certificate_info
    }

    override fun setListener() {
        setNoRepeatClick(bindView.btnSubmit) {
            when (it.id) {
                else -> {}
            }
        }
    }
}
