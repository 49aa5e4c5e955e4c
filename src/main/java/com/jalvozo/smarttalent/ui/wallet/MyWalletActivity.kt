/*
 * Wallet screen that draws its content under a transparent status bar and moves the header down to
 * compensate. One shared click handler sends taps to finish, to the balance details screen or to
 * the recharge screen. processLogic must apply the status-bar margin, otherwise the fullscreen
 * layout set in initActionBar would place the header under the status bar.
 */
package com.jalvozo.smarttalent.ui.wallet

import android.graphics.Color
import android.os.Build
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.base.NoViewModel
import com.jalvozo.smarttalent.common.setNoRepeatClick
import com.jalvozo.smarttalent.databinding.ActivityBalanceBinding

/**
 * Describe:钱包
 */
class MyWalletActivity : BaseActivity<NoViewModel, ActivityBalanceBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_balance
    }

    override fun processLogic() {
        // initActionBar makes the layout fullscreen, so without this top margin the header would
        // sit under the status bar.
        BarUtils.addMarginTopEqualStatusBarHeight(bindView.llHead)
        initActionBar()
    }

    override fun setListener() {
        // All four views share one handler that chooses what to do from the clicked view's id.
        setNoRepeatClick(
            bindView.imgLeft,
            bindView.tvRight,
            bindView.btnRecharge,
            bindView.tvBalanceExplain
        ) {
            when (it.id) {
                R.id.imgLeft -> finish()
                // The XML ids use underscores, such as tv_Right and btn_recharge. View binding
                // turns them into camelCase field names, which is why the bindView names differ
                // from these R.id names.
                R.id.tv_Right ->
                    //余额明细
                    ActivityUtils.startActivity(BalanceDetailedActivity::class.java)

                R.id.btn_recharge ->
                    //充值
                    ActivityUtils.startActivity(BalanceChargeActivity::class.java)
            }
        }
    }


    /**
     * Describe:初始化ActionBar
     */
    private fun initActionBar() {
        // statusBarColor exists only from Lollipop on, so older devices keep the default bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val window = window
            //过滤StatusBar
            window.decorView.systemUiVisibility =
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN or View.SYSTEM_UI_FLAG_LAYOUT_STABLE
            window.statusBarColor = Color.TRANSPARENT

        }
        // The safe call does nothing when the theme has no action bar.
        supportActionBar?.hide()
    }

}
