/*
 * Runs the settings screen, sending taps on its rows to cache clearing, logout, a version check,
 * other screens or web pages. setListener sends the logout and version requests to the view model,
 * and observe handles their results from its LiveData. processLogic shows the current cache size
 * and registers this screen with EventBus; onDestroy unregisters it. An about-me panel is built
 * when needed and shown inside flView. The back key closes that panel before it leaves the screen.
 */
package com.jalvozo.smarttalent.ui.setting

import android.Manifest
import android.content.Intent
import android.net.Uri
import android.os.Handler
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.AppUtils
import com.jalvozo.explainpermissionsutil.Callback
import com.jalvozo.explainpermissionsutil.ExplainBean
import com.jalvozo.explainpermissionsutil.ExplainPermissionsUtil
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.activity.WebActivity
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.common.setNoRepeatClick
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.databinding.ActivitySettingBinding
import com.jalvozo.smarttalent.ui.login.LoginActivity
import com.jalvozo.smarttalent.util.CacheUtil
import com.jalvozo.smarttalent.util.DataCleanManager
import com.jalvozo.smarttalent.widget.TitleBar
import com.jalvozo.smarttalent.widget.upApk
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SettingActivity : BaseActivity<SettingVM, ActivitySettingBinding>() {
    override fun getLayoutId() = R.layout.activity_setting

    override fun setListener() {
        super.setListener()
        // All rows share one handler through setNoRepeatClick, which picks the action by view id;
        // a view added here without a matching when branch does nothing.
        arrayOf(
            bindView.rlAboutMe,
            bindView.rlOpinionRevert,
            bindView.rlLogout,
            bindView.tvCache,
            bindView.rlUserTreaty,
            bindView.rlPrivacyTreaty,
            bindView.rlEdition,
            bindView.rlDeleteAccount,
            bindView.rlTextSize,
            bindView.rlManual
        ).setNoRepeatClick {
            when (it.id) {
                R.id.rl_about_me -> {
                    // Shows the overlay container and removes any earlier panel, so repeated taps
                    // never stack copies of the layout.
                    bindView.flView.visibility = View.VISIBLE
                    bindView.flView.removeAllViews()
                    bindView.flView.addView(views)
                }
                R.id.tv_cache -> {
                    //清除缓存
                    showLoading()
                    // The cache is cleared first; the size label is read again after a fixed 1500
                    // ms delay, while the loading indicator is up.
                    DataCleanManager.clearAllCache(this)
                    // The no-argument Handler binds to the calling thread's Looper, which is the
                    // main thread inside this click handler, so the delayed block may touch views.
                    val mHandler: Handler = Handler()
                    mHandler.postDelayed({
                        hideLoading();
                        bindView.tvCache.text = DataCleanManager.getTotalCacheSize(this)
                    }, 1500)
                }
                R.id.rl_logout -> {
                    // The outcome comes back through logoutLiveData or errorLiveData in observe,
                    // and both of them hide the loading indicator.
                    viewModel.logout()
                }
                R.id.rl_opinion_revert -> {
                    ActivityUtils.startActivity(OpinionRevertActivity::class.java)
                }
                R.id.rl_delete_account -> {
                    ActivityUtils.startActivity(CancellationAccountActivity::class.java)
                }
                R.id.rl_edition -> {
                    // Storage access is requested for the update file, and the version request is
                    // sent at once rather than from the permission callback.
                    checkPermissions()
                    viewModel.getVersion()
                }
                R.id.rl_user_treaty -> {
                    val intent = Intent(this, WebActivity::class.java)
                    intent.putExtra("title", "用户协议")
                    intent.putExtra("url", "http://www.talent-site.example/about/user.html")
                    startActivity(intent)
                }
                R.id.rl_privacy_treaty -> {
                    val intent = Intent(this, WebActivity::class.java)
                    intent.putExtra("title", "隐私协议")
                    intent.putExtra("url", "http://www.talent-site.example/about/privacy.html")
                    startActivity(intent)
                }
                R.id.rl_text_size -> {
                    ActivityUtils.startActivity(SettingTextSizeActivity::class.java)
                }
                R.id.rl_manual -> {
                    val intent = Intent(this, WebActivity::class.java)
                    intent.putExtra("title", "操作手册")
                    intent.putExtra("url", "http://www.talent-site.example/help/list.html")
                    startActivity(intent)
                }
            }
        }
    }

    override fun observe() {
        // On logout the stored user is reset, the login screen opens with type "logOut", and this
        // screen finishes so back cannot return to it.
        viewModel.logoutLiveData.observe(this) {
            hideLoading()
            toast("退出成功")
            CacheUtil.resetUser()
            val intent = Intent(this, LoginActivity::class.java)
            intent.putExtra("type", "logOut")
            startActivity(intent)
            finish()
        }
        viewModel.versionLiveData.observe(this) {
            // A code of 0 means the version data is valid; any other code shows the server's msg.
            // For example, with an installed code of 5, a serverVersion of 6 starts upApk, while 5
            // shows the up-to-date toast.
            if (it.code == 0) {
                val versionCode = AppUtils.getAppVersionCode()
                if (it.data.serverVersion > versionCode) {
                    upApk(this, it.data)
                } else {
                    toast("当前已是最新版本")
                }
            } else {
                toast(it.msg)
            }
        }
        // On error only the loading indicator is hidden, with no message.
        viewModel.errorLiveData.observe(this) {
            hideLoading()
        }
    }

    override fun processLogic() {
        bindView.tvCache.text = DataCleanManager.getTotalCacheSize(this)
        // Pairs with the unregister call in onDestroy, so events stop once the screen is gone.
        EventBus.getDefault().register(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refresh(str: String) {
        // Only the exact string "refresh" restarts the screen; other String events are ignored.
        // Zero transitions and the NO_ANIMATION flag on the reused intent make the restart show no
        // animation.
        if (str == "refresh") {
            overridePendingTransition(0, 0);
            this.intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            finish();
            overridePendingTransition(0, 0);
            startActivity(intent);
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The first back press closes the about-me panel and a second one leaves the screen;
            // returning true skips the default back handling.
            if (bindView.flView.visibility == View.VISIBLE) {
                bindView.flView.visibility = View.GONE
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Each read inflates a new about-me layout; a tap on rl_about_me clears flView before adding
     * it.
     */
    val views: View
        get() {
            val view: View =
                LayoutInflater.from(this).inflate(R.layout.fragme_about_me, null, false)
            // The title bar's left icon only hides the panel; the next rl_about_me tap removes it.
            view.findViewById<TitleBar>(R.id.title_bar).setLeftImageClick(
                View.OnClickListener { bindView.flView.visibility = View.GONE })
            view.findViewById<TextView>(R.id.tv_edition).text = AppUtils.getAppVersionName()
            view.findViewById<TextView>(R.id.tv_me).setOnClickListener {
                val intent = Intent(this, WebActivity::class.java)
                intent.putExtra("title", "用户协议")
                intent.putExtra("url", "http://www.talent-site.example/about/user.html")
                startActivity(intent)
            }
            view.findViewById<TextView>(R.id.tv_download).setOnClickListener {
                val intent = Intent()
                // An implicit VIEW intent lets the system pick an app to open the download page.
                intent.action = "android.intent.action.VIEW"
                val contentUrl = Uri.parse("https://www.talent-site.example/app/")
                intent.data = contentUrl
                startActivity(intent)
            }
            return view
        }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this);
    }

    /**
     * 判断所所需权限
     */
    fun checkPermissions() {
        ExplainPermissionsUtil.requestPermissions(
            this,
            ExplainPermissionsUtil.Intercept.MEDIUM,
            object : Callback<Boolean> {
                // The grant result is not used; the version check goes on either way.
                override fun onCallback(granted: Boolean) {
                }
            },

            ExplainBean(
                "存储权限",
                "我们需要存储权限，用于APP更新文件存储;",
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE
            )
        )
    }


}
