/*
 * Shows the introduction tab of an online course by reading a course id from its arguments and
 * asking the view model for that course's details. It then fills the title, prices, lesson count,
 * first teacher and an HTML body from the result. processLogic sets up the WebView client and
 * starts the request. The detail observer stores the HTML in content, which the link handler
 * reuses. Both a failed request and a non-zero response code hide the loading view and show a
 * toast.
 */
package com.jalvozo.smarttalent.ui.online.course

import android.graphics.Bitmap
import android.os.Bundle
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.lifecycle.Observer
import com.blankj.utilcode.util.ThreadUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.base.BaseFragment
import com.jalvozo.smarttalent.bean.OnLineCourseDetailBean
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.databinding.FragmentOnlineCourseIntroduceBinding
import com.jalvozo.smarttalent.http.ApiException
import com.jalvozo.smarttalent.ui.online.OnLineCourseVM
import com.jalvozo.smarttalent.util.HtmlUtil
import unnamed.logE

class OnLineCourseIntroduceFragment : BaseFragment<OnLineCourseVM,FragmentOnlineCourseIntroduceBinding>() {
    override fun getLayoutId(): Int = R.layout.fragment_online_course_introduce

    /**
     * Holds the HTML body from the last successful response, which the link handler reloads; it is
     * set before the page is loaded, so any link a user can tap comes after it.
     */
    private lateinit var content: String

    override fun processLogic() {
        showLoading()
        // A fragment built without getInstance has no "id" argument and throws here.
        val id = requireArguments().getString("id")!!
        bindView.wbView.webViewClient = object : WebViewClient(){
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun onReceivedError(
                view: WebView?,
                request: WebResourceRequest?,
                error: WebResourceError?
            ) {
                // Failures are only logged, and the WebView keeps whatever it shows.
                super.onReceivedError(view, request, error)
                "加载课程介绍失败".logE()
            }

            // Links inside the introduction are not followed; the course content is shown again instead
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean {
                bindView.wbView.loadData(HtmlUtil.getHtmlData2(content), "text/html", null)
                return true
            }

        }
        bindView.wbView.settings.setAppCacheEnabled(false)
        // The reply arrives through detailLiveData or errorLiveData, and both observers hide the
        // loading view shown above.
        viewModel.getCourseDetails(id)
    }

    override fun observe() {
        viewModel.detailLiveData.observe(this,object :Observer<OnLineCourseDetailBean>{

            override fun onChanged(bean: OnLineCourseDetailBean) {
                hideLoading()
                // Only code 0 counts as success; any other code toasts the server message and
                // leaves the views unchanged.
                if(bean.code == 0){
                    bindView.tvTitle.text = bean.data.title
                    bindView.tvSubtitle.text = bean.data.subtitle
                    // For example, a wareNumber of 12 shows "12课时".
                    bindView.tvTimeOfNumber.text = "${bean.data.wareNumber}课时"
                    bindView.tvPrice.text = "${bean.data.price}"
                    bindView.tvPriceDiscount.text = "${bean.data.priceDiscount}"
                    content = bean.data.content
                    // The HTML load is posted to the UI thread 500 ms later rather than run at
                    // once.
                    ThreadUtils.runOnUiThreadDelayed({
                        bindView.wbView.loadData(HtmlUtil.getHtmlData2(bean.data.content), "text/html", null)
                    },500)

                    (activity as OnLineCourseDetailsActivity).setThumb(bean.data.logo)
                    // Only the first teacher is shown, and with an empty list the teacher views
                    // keep their layout defaults.
                    if(bean.data.teachers.size > 0){
                        Glide.with(this@OnLineCourseIntroduceFragment).load(bean.data.teachers[0].photo)
                            .apply(RequestOptions.bitmapTransform(CircleCrop()))
                            .error(R.drawable.user_avatar)
                            .into(bindView.ivTeacherIcon)
                        bindView.tvTeacherName.text = bean.data.teachers[0].name
                        bindView.tvTeacherSummary.text = bean.data.teachers[0].summary
                    }
                }else{
                    bean.msg.toast()
                }
            }

        })

        viewModel.errorLiveData.observe(this,object :Observer<ApiException> {
            override fun onChanged(e: ApiException) {
                hideLoading()
                e.errorMessage.toast()
            }
        })

    }

    companion object{
        /**
         * Stores the id under the "id" key that processLogic reads back.
         */
        fun getInstance(id: String): OnLineCourseIntroduceFragment{
            val fragment = OnLineCourseIntroduceFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            fragment.arguments = bundle
            return fragment
        }
    }

}
