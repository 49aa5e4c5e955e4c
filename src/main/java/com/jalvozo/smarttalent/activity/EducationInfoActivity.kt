/*
 * Shows one education article. processLogic reads the linkId extra and asks MainVM for the
 * article. When educationInfoLiveData emits a reply with code 0, observe fills the title,
 * subtitle, header image and a web view built from the HTML content. Other codes are ignored, and
 * errors are only logged.
 */
package com.jalvozo.smarttalent.activity

import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.common.loadUrl
import com.jalvozo.smarttalent.databinding.ActivityEducationInfoBinding
import com.jalvozo.smarttalent.ui.main.MainVM
import com.jalvozo.smarttalent.util.HtmlUtil
import unnamed.logE

class EducationInfoActivity : BaseActivity<MainVM, ActivityEducationInfoBinding>() {
    private lateinit var linkId: String
    override fun processLogic() {
        // The caller must put a linkId extra in the Intent; without it, the !! throws a
        // NullPointerException before any request is made.
        linkId = intent.getStringExtra("linkId")!!
        viewModel.getBannerInfo(linkId)
    }

    override fun observe() {
        viewModel.educationInfoLiveData.observe(this) {
            if (it.code == 0) {
                bindView.titleBar.setTitle(it.data.title)
                bindView.tvSubtitle.text = it.data.subtitle
                bindView.ivInfoIma.loadUrl(this,it.data.images)
                val htmlData: String = HtmlUtil.getHtmlData(it.data.content)
                bindView.webView.loadData(htmlData, "text/html; charset=UTF-8", null)
            }
        }
        viewModel.errorLiveData.observe(this){
            logE(it.errorMessage)
        }
    }

    override fun getLayoutId(): Int {
      return R.layout.activity_education_info
    }
}
