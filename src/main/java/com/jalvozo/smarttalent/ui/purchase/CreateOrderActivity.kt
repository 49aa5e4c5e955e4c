/*
 * Creates a course or subsidy order from the launching intent's extras, shows what must be paid,
 * then lets the user pay by balance, Alipay or WeChat. processLogic builds a CoursePayBean and
 * asks the view model to create the order; the createOrderLiveData observer then stores orderId
 * and sets isBalancePay. The pay button reads isBalancePay to choose between a balance
 * confirmation dialog and a channel popup, and both need orderId. Alipay reports through a
 * PayStateListener, and eventBusReceive turns posted String events into the same success or
 * failure dialog. EventBus registration in processLogic is paired with unregistering in onDestroy.
 */
package com.jalvozo.smarttalent.ui.purchase

import android.app.Dialog
import android.view.Gravity
import android.view.LayoutInflater
import android.view.Window
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.PopupWindow
import android.widget.TextView

import com.baidu.idl.face.platform.utils.DensityUtils
import com.blankj.utilcode.util.ActivityUtils
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.alipay.AliPayHelper
import com.jalvozo.smarttalent.alipay.CoursePayBean
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.common.gone
import com.jalvozo.smarttalent.common.setNoRepeatClick
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.databinding.ActivityCreateOrderBinding
import com.jalvozo.smarttalent.listener.PayStateListener
import com.jalvozo.smarttalent.ui.online.OnLineCourseVM
import com.jalvozo.smarttalent.ui.userinfo.MyOrderActivity
import com.jalvozo.smarttalent.util.CacheUtil
import com.jalvozo.smarttalent.wxapi.WxPayHelper

import java.math.RoundingMode

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class CreateOrderActivity : BaseActivity<OnLineCourseVM, ActivityCreateOrderBinding>() {

    private lateinit var goodsSource: String
    private lateinit var id: String
    private var price = ""
    /**
     * Set only in the success branch of the create-order observer; the payment calls below all
     * send it.
     */
    private lateinit var orderId: String
    private lateinit var title: String
    private lateinit var sourceUrl: String
    private lateinit var buyerFeedback: String
    private  lateinit var supplierId: String
    /**
     * Becomes true only when the balance covers the amount, and nothing sets it back to false.
     */
    private var isBalancePay = false


    override fun processLogic() {
        // Needed for eventBusReceive to get events.
        EventBus.getDefault().register(this)
        val stocks= arrayListOf<CoursePayBean.Stocks>()
        val intent = intent
        intent?.let {
            // Every extra but "price" is asserted non-null, so a missing one throws. Course and
            // class screens send no "price": it reads as empty.
            buyerFeedback= intent.getStringExtra("buyerFeedback")!!
            sourceUrl= intent.getStringExtra("sourceUrl")!!
             supplierId= intent.getStringExtra("supplierId")!!
             goodsSource= intent.getStringExtra("goodsSource")!!
             title= intent.getStringExtra("title")!!
             id= intent.getStringExtra("id")!!
            price= intent.getStringExtra("price") ?: ""
        }
        // An empty price picks the two-argument Stocks and the "course" order type; any price
        // picks the three-argument Stocks and "subsidy".
        if (price.isEmpty()) {
            stocks.add(CoursePayBean.Stocks(id, title))
        } else {
            stocks.add(CoursePayBean.Stocks(id, title, price))
        }
        val coursePayBean = CoursePayBean()
        val orderCustomer = CoursePayBean.OrderCustomer()
        orderCustomer.let {
            // The cached user name is sent as the customer's mobile.
            it.mobile = CacheUtil.getUserName()
        }
        coursePayBean.accountId = CacheUtil.getAccountId()
        coursePayBean.buyerFeedback = buyerFeedback
        coursePayBean.sourceUrl = sourceUrl
        coursePayBean.supplierId = supplierId
        coursePayBean.goodsSource = goodsSource
        coursePayBean.title = title
        coursePayBean.customer = orderCustomer
        coursePayBean.stocks = stocks
        // Each observer below hides this loading state, whether the request succeeds or fails.
        showLoading()
        viewModel.createPayOrder(coursePayBean,if(price.isEmpty())"course"else "subsidy")

    }

    override fun observe() {
        viewModel.createOrderLiveData.observe(this, androidx.lifecycle.Observer {
            hideLoading()
            if (it.code== 0){
                // Kept for balancePay, gainPayInfo and createWxOrder.
                orderId= it.data.id
                if (price.isEmpty()){
                    // In course mode buyerFeedback must contain a comma: the part before it is the
                    // name, the part after it is the time, and with no comma split[1] is out of
                    // range.
                    val split = buyerFeedback.split(",")
                    bindView.tvCourseName.text=split[0]
                    bindView.tvCourseTime.text=split[1]
                }else{
                    bindView.tvCourseName.text= buyerFeedback
                    bindView.tvCourseTime.gone()
                }
                bindView.tvCourseIntroduce.text= title
                bindView.tvAccount.text= "账户名:  ${CacheUtil.getUserName()}"
                // For example, amount 30 and hadAmount 12.5 shows "17.50元 (12.5币)", the gap
                // rounded half-up to two places; hadAmount 40 shows "30币" and enables balance pay.
                if(it.data.hadAmount>= it.data.amount){
                    bindView.tvPayQuantity.text= "需支付: (${it.data.amount}币)"
                }else{
                    val toBigDecimal = (it.data.amount - it.data.hadAmount).toBigDecimal().setScale(2, RoundingMode.HALF_UP)
                    bindView.tvPayQuantity.text= "需支付:  ${toBigDecimal}元 (${it.data.hadAmount}币)"
                }
                bindView.tvBalance.text="当前余额：${it.data.hadAmount}币"
                if (it.data.hadAmount>= it.data.amount) isBalancePay= true
            }else{
                toast(it.msg)
            }
        })
        viewModel.payInfoLiveData.observe(this, androidx.lifecycle.Observer {
            hideLoading()
            if (it.code== 0){
                // Success and failure both show the result dialog, a waiting state shows nothing,
                // and it.data.data is handed on to aliPay.
                AliPayHelper.getInstance(this).setPayStateCallback(object : PayStateListener {
                    override fun onPaySuccess(describe: String) {
                        showPaySuccessORFail(true)
                    }

                    override fun onPayWatting(describe: String) {

                    }

                    override fun onPayFailed(describe: String) {
                        showPaySuccessORFail(false)
                    }

                }).aliPay(it.data.data)
            }else{
                toast(it.msg)
            }
        })

        // On success the message in it.data is shown, result code 200 is set and the screen
        // closes; no result dialog is shown.
        viewModel.balancePayLiveData.observe(this, androidx.lifecycle.Observer {
            hideLoading()
            if (it.code== 0){
                toast(it.data)
                setResult(200)
                finish()
            }else{
            toast(it.msg)
            }
        })

        viewModel.wxPayLiveData.observe(this, androidx.lifecycle.Observer {
            hideLoading()
            if (it.code== 0){
              // Only starts the payment; this observer shows no result dialog.
              WxPayHelper.getInstance(this).startPay(it.data)
            }else{
                toast(it.msg)
            }
        })

        // Clears the loading state for any request that fails at this level.
        viewModel.errorLiveData.observe(this, androidx.lifecycle.Observer{
            toast(it.errorMessage)
            hideLoading()
        })
    }

    override fun setListener() {
        setNoRepeatClick(bindView.btnPay) {
            when (it.id) {
                R.id.btn_pay -> {
                    // Balance pay is offered only when the balance covers the amount; otherwise
                    // the user picks Alipay or WeChat.
                    if (isBalancePay){
                        showBalanceDialog()
                    }else {
                        showPay()
                    }
                }
            }
        }
    }

    private fun showBalanceDialog() {
            // Reuses the permission dialog layout with its texts replaced; being non-cancelable,
            // it closes only through its two buttons.
            val dialog = Dialog(this, R.style.DefaultDialog)
            dialog.setContentView(R.layout.dialog_check_permission)
            val titleText = dialog.findViewById<TextView>(R.id.tv_d_title)
            titleText.text = "支付提示"
            val startText = dialog.findViewById<TextView>(R.id.tv_explain)

            startText.text = "是否使用余额支付购买该课程?"

            val claroBtn = dialog.findViewById<Button>(R.id.btn_go_setinng)
            claroBtn.text = "支付"

            val cancelBtn = dialog.findViewById<Button>(R.id.btn_claer)
            cancelBtn.setOnClickListener {
                dialog.dismiss()
            }
                claroBtn.setOnClickListener {
                    showLoading()
                    // orderId is initialized here, because isBalancePay is set in the same branch
                    // that sets it.
                    viewModel.balancePay(orderId)
                    dialog.dismiss()
                }
            dialog.setCancelable(false)
            dialog.show()

            //设置页面宽度占比
            val window: Window = dialog.window!!
            window.setGravity(Gravity.CENTER_HORIZONTAL)
            val point = DensityUtils.getDisplayWidth(this) //这里得到的是px值
            val d1 = DensityUtils.px2dip(this, point) //转为dp值
            val lp = window.attributes
            // Screen width goes to dp, loses 40 and is scaled by 0.9, then goes back to px; a
            // 360dp screen gives (360-40)*0.9 = 288dp.
            lp.width = DensityUtils.dip2px(this, ((d1 - 40) * 0.9).toFloat())
            window.attributes = lp

    }

    /**
     * The success look is the layout's default; failure swaps the icon, the message and the second
     * button's text. On success cancel returns 200 and closes the screen, and the second button
     * opens MyOrderActivity; on failure cancel only closes the dialog and the second button
     * reopens the channel popup.
     */
    fun showPaySuccessORFail(state: Boolean) {
        val dialog = Dialog(this, R.style.DefaultDialog)
        dialog.setContentView(R.layout.dialog_pay_success_or_fail)
        if (!state){
            dialog.findViewById<ImageView>(R.id.iv_pay_icon).setImageResource(R.drawable.ic_error_icon)
            dialog.findViewById<TextView>(R.id.tv_pay_msg).text= resources.getString(R.string.pay_fail)
            dialog.findViewById<Button>(R.id.btn_go_order).text= resources.getString(R.string.continue_pay)
        }

        dialog.findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            if (state){
                setResult(200)
                finish()
            }
            dialog.dismiss()
        }
        dialog.findViewById<Button>(R.id.btn_go_order).setOnClickListener {
            if (state){
                ActivityUtils.startActivity(MyOrderActivity::class.java)
                finish()
            }else{
                showPay()
            }
            dialog.dismiss()
        }
        dialog.setCancelable(false)
        dialog.show()
        // Same width rule as the balance dialog.
        val window: Window = dialog.window!!
        window.setGravity(Gravity.CENTER_HORIZONTAL)
        val point = DensityUtils.getDisplayWidth(this) //这里得到的是px值
        val d1 = DensityUtils.px2dip(this, point) //转为dp值
        val lp = window.attributes
        lp.width = DensityUtils.dip2px(this, ((d1 - 40) * 0.9).toFloat())
        window.attributes = lp
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun eventBusReceive(code: String) {
        if (code == "code0") {
            showPaySuccessORFail(true)
        } else {
            showPaySuccessORFail(false)
        }
    }

    private fun showPay() {
            // Before an order has been created this returns without showing anything, so the pay
            // button then does nothing.
            if (!::orderId.isInitialized) return

            val view = LayoutInflater.from(this).inflate(R.layout.dialog_pay_select, null)
            // Full-width popup; focusable with outside touches ignored, so it closes through a
            // channel choice or the close icon.
            val popView = PopupWindow(view, WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)

            view.findViewById<TextView>(R.id.tv_ali_pay).setOnClickListener {
                showLoading()
                viewModel.gainPayInfo(orderId)
                popView.dismiss()
            }

            view.findViewById<TextView>(R.id.tv_wechat_pay).setOnClickListener {
                showLoading()
                viewModel.createWxOrder(orderId)
                popView.dismiss()
            }
            view.findViewById<ImageView>(R.id.iv_close).setOnClickListener{
                popView.dismiss()
            }

            popView.apply {
                isOutsideTouchable = false
                setAnimationStyle(R.style.take_photo_anim)
                isFocusable = true
                showAtLocation(
                    bindView.llView, Gravity.CENTER,
                    0, bindView.llView.height - view.height
                )
            }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Balances the register call in processLogic.
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutId(): Int =R.layout.activity_create_order
}
