/*
 * Shows a web page with JavaScript enabled, taking the url and title from the launching Intent's
 * extras. The title-bar back icon and the hardware back key follow the same rule: go back in the
 * WebView's history while it can, otherwise finish the activity.
 */
package com.jalvozo.smarttalent.activity

import android.view.KeyEvent
import android.webkit.WebViewClient
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.base.NoViewModel
import com.jalvozo.smarttalent.databinding.ActivityWebBinding

class WebActivity : BaseActivity<NoViewModel, ActivityWebBinding>() {
  override fun processLogic() {
    val title = intent.extras?.getString("title")
    val url = intent.extras?.getString("url")
    // If the url extra is missing, the !! throws a NullPointerException.
    bindView.webView.loadUrl(url!!)
    bindView.webView.webViewClient = WebViewClient()
    bindView.webView.settings.javaScriptEnabled = true
    bindView.webView.settings.javaScriptCanOpenWindowsAutomatically = true
    bindView.webView.settings.setAppCacheEnabled(false)
    bindView.titleBar.setTitle(title)
    bindView.titleBar.setLeftImageClick {
      if (bindView.webView.canGoBack()) {
        bindView.webView.goBack()
      } else {
        finish()
      }
    }
  }

  override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
    if (keyCode == KeyEvent.KEYCODE_BACK) {
      if (bindView.webView.canGoBack()) {
        bindView.webView.goBack()
      } else {
        finish()
      }
      // Returning true consumes the back key, so the default handling does not finish the activity
      // as well.
      return true
    }
    return super.onKeyDown(keyCode, event)
  }

  override fun getLayoutId(): Int {
    return R.layout.activity_web
  }
}
