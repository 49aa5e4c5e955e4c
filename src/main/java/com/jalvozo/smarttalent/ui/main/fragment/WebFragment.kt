/*
 * Shows a web page in a WebView with a clickable image carousel above it, loaded through MainVM
 * for the given id. The url and id are stored in the fragment arguments when the fragment is
 * built, then read back in processLogic, which loads the page and requests the banners. The banner
 * LiveData observer rebuilds the image list and the bean list together, then calls initBanner to
 * hide or set up the carousel.
 */
package com.jalvozo.smarttalent.ui.main.fragment

import android.content.Intent
import android.os.Bundle
import android.webkit.WebSettings
import android.webkit.WebViewClient
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.base.BaseFragment
import com.jalvozo.smarttalent.bean.HomeBannerBean
import com.jalvozo.smarttalent.common.gone
import com.jalvozo.smarttalent.databinding.ActivityWebBinding
import com.jalvozo.smarttalent.ui.main.MainVM
import com.jalvozo.smarttalent.ui.online.class_.OnLineClassDetailsActivity
import com.jalvozo.smarttalent.ui.online.course.OnLineCourseDetailsActivity
import com.youth.banner.Banner
import com.youth.banner.Transformer
import unnamed.logE

class WebFragment(private var url: String = "", private var id: String = "") :
    BaseFragment<MainVM, ActivityWebBinding>() {

    /**
     * Copying the constructor values into arguments lets processLogic recover them when the
     * fragment is rebuilt with its default empty parameters.
     */
    init {
        arguments = Bundle().apply {
            putString("url", url)
            putString("id", id)
        }
    }

    /**
     * Holds image URLs in the same order as bannerList, so a carousel index points to the matching
     * bean.
     */
    private val bannerUrlList = ArrayList<String>()
    private lateinit var bannerList: List<HomeBannerBean.DataBean>
    override fun getLayoutId() = R.layout.activity_web
    private fun initBanner() {
        // With no images the whole banner container is hidden and no click listener is attached.
        when (bannerUrlList.isEmpty()) {
            true -> bindView.llBanner.gone()
            false -> {
                val banner = bindView.root.findViewById<Banner>(R.id.banner)
                banner.setImageLoader(MyImageLoader())
                banner.setImages(bannerUrlList)
                banner.setBannerAnimation(Transformer.ZoomOutSlide)
                // i is a position in bannerUrlList; both lists are filled in the same loop, so
                // bannerList[i] is the clicked bean.
                banner.setOnBannerListener { i ->
                    val dataBean = bannerList[i]
                    // The click is reported for every banner; only types "2" and "3" also open a
                    // screen.
                    viewModel.bannerClickedNext(dataBean.id)
                    when (dataBean.type) {
                        "2" -> {
                            // Type "2" passes the bean's businessId as classId and its own id as
                            // id, with state "4".
                            val intent =
                                Intent(context, OnLineClassDetailsActivity::class.java)
                            val bundle = Bundle()
                            bundle.putString("classId", dataBean.businessId)
                            bundle.putString("id", dataBean.id)
                            intent.putExtra("state","4")
                            intent.putExtras(bundle)
                            activity.startActivity(intent)
                        }
                        "3" -> {
                            // Type "3" swaps the roles: the bean's id goes in addCourseId and its
                            // businessId in id, with state "1" and an empty classId.
                            val intent =
                                Intent(context, OnLineCourseDetailsActivity::class.java)
                            intent.putExtra("state", "1")
                            intent.putExtra("classId", "")
                            intent.putExtra("addCourseId", dataBean.id)
                            intent.putExtra("id", dataBean.businessId)
                            activity.startActivity(intent)
                        }
                    }
                }
                banner.start()
            }
        }
    }

    override fun processLogic() {
        // Argument values win; the constructor values are used only when a key is absent.
        arguments?.let {
            url = it.getString("url", url)
            id = it.getString("id", id)
        }
        bindView.webView.loadUrl(url)
        bindView.webView.webViewClient = WebViewClient()
        bindView.webView.settings.javaScriptEnabled = true //打开支持js开关
        bindView.webView.settings.javaScriptCanOpenWindowsAutomatically = true
        bindView.webView.settings.setAppCacheEnabled(false)
        bindView.webView.settings.cacheMode = WebSettings.LOAD_NO_CACHE
        bindView.titleBar.gone()
        // The result arrives in observe, which builds the carousel.
        viewModel.getHomeBanner(id)
    }

    override fun observe() {
        viewModel.homeBannerLiveData.observe(this) {
            // Clearing first stops repeated emissions from appending duplicate images.
            bannerUrlList.clear()
            bannerList = it.data
            for (bodyData in it.data){
                bannerUrlList.add(bodyData.photoUrl)
            }
            initBanner()
        }
        viewModel.errorLiveData.observe(this) {
            logE(it.errorMessage)
        }
    }
}
