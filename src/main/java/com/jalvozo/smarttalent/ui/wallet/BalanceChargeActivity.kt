/*
 * Builds a three-column grid of recharge options from two parallel arrays and opens a bottom
 * payment-method popup whenever any option is tapped. processLogic creates the adapter and
 * setListener attaches the click handler to it, so processLogic must run first. A new popup is
 * inflated on every tap and is not reused.
 */
package com.jalvozo.smarttalent.ui.wallet

import android.view.Gravity
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.adapter.BalanceChargeAdapter
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.base.NoViewModel
import com.jalvozo.smarttalent.bean.MoneyOptionBean
import com.jalvozo.smarttalent.databinding.ActivityBalanceRechargeBinding
import java.util.ArrayList

/**
 * Describe:余额充值
 */
class BalanceChargeActivity : BaseActivity<NoViewModel, ActivityBalanceRechargeBinding>() {

    /**
     * Assigned in processLogic; reading it before that, for example from setListener, throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var balanceChargeAdapter: BalanceChargeAdapter

    /**
     * money and moneyCurrency are parallel arrays: index i of each forms one option. The loop
     * walks money.indices, so moneyCurrency must be at least as long as money or indexing fails.
     */
    private val money = arrayOf("￥1元", "￥6元", "￥30元", "￥1元", "￥1元", "￥1元", "￥1元", "￥1元", "￥1元", "￥1元", "￥1元", "￥1元")
    private val moneyCurrency = arrayOf("300学习币", "300学习币", "300学习币", "300学习币", "300学习币", "300学习币", "300学习币", "300学习币", "300学习币", "300学习币", "300学习币", "300学习币")

    override fun getLayoutId(): Int {
        return R.layout.activity_balance_recharge
    }

    override fun processLogic() {
        val moneyOptionList: MutableList<MoneyOptionBean> = ArrayList()
        for (i in money.indices) {
            // Every option is created with false as its third argument, so all options start in
            // the same state.
            val moneyOptionBean = MoneyOptionBean(money[i], moneyCurrency[i], false)
            moneyOptionList.add(moneyOptionBean)
        }
        // Three columns, so the 12 entries fill 4 rows.
        bindView.rvMoneyOption.layoutManager = GridLayoutManager(this, 3)
        balanceChargeAdapter = BalanceChargeAdapter(moneyOptionList)
        bindView.rvMoneyOption.adapter = balanceChargeAdapter
    }

    override fun setListener() {
        // Every item tap opens the same popup; the clicked position is ignored, so the chosen
        // amount is not passed on.
        balanceChargeAdapter.setOnItemClickListener { _, _, _ ->
            showPay()
        }
    }

    /**
     * 选择微信或者支付宝
     */
    private fun showPay() {
        // Inflated with a null parent, so the popup window decides the size: full parent width and
        // wrap-content height.
        val popContentView = LayoutInflater.from(this).inflate(R.layout.dialog_pay_select, null)
        val popupWindow = PopupWindow(
            popContentView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        popContentView.findViewById<TextView>(R.id.tv_ali_pay).setOnClickListener {

        }
        popContentView.findViewById<TextView>(R.id.tv_wechat_pay).setOnClickListener {

        }
        // 设置popWindow的显示和消失动画
        popupWindow.isOutsideTouchable = false
        popupWindow.animationStyle = R.style.take_photo_anim
        // A focusable popup takes input focus, so the back key dismisses it before it reaches the
        // activity.
        popupWindow.isFocusable = true
        // With Gravity.CENTER the offsets move the popup from the window centre; y is llView's
        // height minus the content view's height.
        popupWindow.showAtLocation(
            bindView.llView,
            Gravity.CENTER,
            0,
            bindView.llView.height - popContentView.height
        )
    }

}
