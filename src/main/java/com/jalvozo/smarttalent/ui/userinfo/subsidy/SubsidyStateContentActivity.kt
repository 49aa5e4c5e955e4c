/*
 * Shows the handling state of one subsidy application, identified by the "procInstId" extra of the
 * launching intent. processLogic reads the intent extras, fills the header views and asks
 * UserInfoVM for node states, progress records and, only when a fee is supplied, the form content.
 * The observers registered in observe write those results into subsidyNodeTime, the adapter and
 * content. setListener later reads content, agencyFee, mSubsidyType and contactTel when the user
 * dials the agent or starts an order in CreateOrderActivity.
 */
package com.jalvozo.smarttalent.ui.userinfo.subsidy

import android.app.Dialog
import android.content.Intent
import android.util.DisplayMetrics
import android.widget.Button
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.recyclerview.widget.LinearLayoutManager

import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.adapter.SubsidyProgressAdapter
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.common.visible
import com.jalvozo.smarttalent.common.setNoRepeatClick
import com.jalvozo.smarttalent.databinding.ActivitySubsidyStateContentBinding
import com.jalvozo.smarttalent.ui.purchase.CreateOrderActivity
import com.jalvozo.smarttalent.ui.userinfo.UserInfoVM
import com.jalvozo.smarttalent.util.CacheUtil
import unnamed.logE

/*
 * 补贴办理状态详情
 */
class SubsidyStateContentActivity : BaseActivity<UserInfoVM, ActivitySubsidyStateContentBinding>() {

    /**
     * Index into subsidyType that picks the order title. It stays 0 unless the intent carries
     * "agencyFee"; then it is read from "subsidyType" with a default of -1.
     */
    private var mSubsidyType = 0

    private lateinit var subsidyProgressAdapter: SubsidyProgressAdapter

    /**
     * Labels for stepView0, paired by position with the entries of subsidyNodeTime.
     */
    private val subsidyNodeState =
        arrayListOf("提交申请", "签署协议", "业务受理", "办理完成", "费用支付")

    /* 补贴类型 */
    private var subsidyType = arrayListOf("失业补贴", "稳岗补贴", "个人拿证补贴", "失业补贴", "其它")

    /**
     * Time labels filled by the node-state observer. The list starts empty, so the step view is
     * first drawn with labels only.
     */
    private val subsidyNodeTime = mutableListOf<String>()

    /**
     * Assigned only when the intent has "agencyUserName", so the call button checks isInitialized
     * before opening the dialog.
     */
    private lateinit var contactTel: String

    /**
     * Form content from subsidyApplyContentLiveData, sent to the order as "buyerFeedback". It
     * stays empty when no fee was given or the response has not arrived.
     */
    private var content = ""

    private var agencyFee = ""

    private var chatId = ""

    private var chatTitle = ""

    override fun processLogic() {

        val orderCode = intent.getStringExtra("procInstId")!!

        chatTitle = intent.getStringExtra("chatName")!!
        chatId = intent.getStringExtra("chatId")!!

        bindView.titleBar.setRightImageId(R.drawable.ic_subsidy_chat)

        // The agent's phone is read only together with the agent's name.
        if (intent.getStringExtra("agencyUserName") != null) {
            bindView.tvTransactor.text = intent.getStringExtra("agencyUserName")
            contactTel = intent.getStringExtra("agencyUserContact")!!
        }

        // A fee extra decides whether the payment panel is shown and the form content is
        // requested; without it agencyFee stays empty.
        if (intent.getStringExtra("agencyFee") != null) {

            agencyFee = intent.getStringExtra("agencyFee")!!

            val formId = intent.getStringExtra("formId")!!

            mSubsidyType = intent.getIntExtra("subsidyType", - 1)

            bindView.llWaitPayout.visible()
            bindView.tvPayMoney.text = "代办服务费：${agencyFee}元"

            viewModel.subsidyApplyContent(formId)
        }

        bindView.tvOrderCode.text = orderCode
        // Both requests use the same order code, and their results arrive through the observers in
        // observe.
        viewModel.subsidyApplyNodeState(orderCode)
        viewModel.subsidyApplyProgress(orderCode)

        // First draw with completed position 0 and no times; the node-state observer redraws it
        // once times are known.
        bindView.stepView0.setStepsViewIndicatorComplectingPosition(0)
            .setStepViewTexts(subsidyNodeState, subsidyNodeTime)
            // StepsView完成线的颜色
            .setStepsViewIndicatorCompletedLineColor(ContextCompat.getColor(this, R.color.proview_color))
            // StepsView未完成线的颜色
            .setStepsViewIndicatorUnCompletedLineColor(ContextCompat.getColor(this, R.color.proview_color))
            //已完成的文字颜色
            .setStepViewComplectedTextColor(ContextCompat.getColor(this, R.color.colorPrimary))
            //未完成的文字颜色
            .setStepViewUnComplectedTextColor(ContextCompat.getColor(this, R.color.font_color_222))
            //完成的圆圈背景
            .setStepsViewIndicatorCompleteIcon(ContextCompat.getDrawable(this, R.drawable.ic_subsidy_node_completed))
            //默认的圆圈背景
            .setStepsViewIndicatorDefaultIcon(ContextCompat.getDrawable(this, R.drawable.ic_subsidy_node_wait))
            //当前节点的圆圈背景
            .setStepsViewIndicatorAttentionIcon(ContextCompat.getDrawable(this, R.drawable.ic_subsidy_node_completed))

        bindView.rcvSubsidyProgress.layoutManager = LinearLayoutManager(this)
        subsidyProgressAdapter = SubsidyProgressAdapter()
        bindView.rcvSubsidyProgress.adapter = subsidyProgressAdapter
    }

    /**
     * 设置监听
     */
    override fun setListener() {

        bindView.titleBar.setRightImageClick { }

        // One click handler is shared by both views and dispatches on the view id, using the
        // no-repeat wrapper.
        arrayOf(bindView.ivCallTel, bindView.btnPaySubsidyServiceCharge).setNoRepeatClick {
            when (it.id) {
                R.id.iv_call_tel -> {
                    if (::contactTel.isInitialized) {
                        callTelDialog()
                    } else {
                        toast("暂无代办人联系方式")
                    }
                }

                R.id.btn_pay_subsidy_service_charge -> {

                    startActivity(
                        Intent(this, CreateOrderActivity::class.java).apply {
                            putExtra("buyerFeedback", content)
                            putExtra("sourceUrl", bindView.tvOrderCode.text)
                            putExtra("supplierId", CacheUtil.getSupplierId())
                            putExtra("goodsSource", "4")
                            // Selects the title by position, so mSubsidyType 2 picks the third
                            // entry of subsidyType.
                            putExtra("title", subsidyType[mSubsidyType])
                            putExtra("id", "0")
                            putExtra("price", agencyFee)
                        }
                    )
                }
            }
        }
    }


    /**
     * 拨打电话弹框
     */
    private fun callTelDialog() {

        // The dialog shows contactTel; its OK button opens the dialer with a tel: URI, and both
        // buttons dismiss the dialog.
        val dialog = Dialog(this, R.style.dialog)
        dialog.setContentView(R.layout.dialog_call_tel)

        dialog.findViewById<TextView>(R.id.tv_tel).text = contactTel

        dialog.findViewById<Button>(R.id.btn_cancel).setOnClickListener {
            dialog.dismiss()
        }

        dialog.findViewById<Button>(R.id.btn_ok).setOnClickListener {
            val intent = Intent(Intent.ACTION_DIAL, "tel:$contactTel".toUri())
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
            dialog.dismiss()
        }

        dialog.show()

        // The dialog width is set after show() to 80% of the screen width, so a 1080 px wide
        // screen gives 864 px.
        dialog.window!!.apply {
            attributes = attributes.apply {
                DisplayMetrics().also {
                    @Suppress("DEPRECATION")
                    // 获取屏幕宽度
                    this@SubsidyStateContentActivity.windowManager.defaultDisplay.getMetrics(it)
                    // 宽度按照屏幕宽度80%计算
                    width = (it.widthPixels * 0.8).toInt()
                }
            }
        }

    }

    /**
     * 观察LiveData
     */
    override fun observe() {

        viewModel.subsidyApplyNodeLiveData.observe(this) {
            if (it.code == 0) {
                // Appends each node's createTime with its space turned into a newline, so the date
                // and the time stack under the step.
                for (i in it.data) {
                    subsidyNodeTime.add(i.createTime.replace(" ", "\n"))
                }

                // The header time is taken from the first entry before the list is reversed.
                bindView.tvCreateTime.text = it.data[0].createTime

                // After reversal the completed position is size - 1; with three times, steps 0 to
                // 2 are drawn as completed.
                subsidyNodeTime.reverse()
                bindView.stepView0.setStepsViewIndicatorComplectingPosition(subsidyNodeTime.size - 1)
                    .setStepViewTexts(subsidyNodeState, subsidyNodeTime)
            }
        }
        viewModel.subsidyApplyProgressLiveData.observe(this) {
            if (it.code == 0) {

                if (it.data.size > 0) {
                    // Reverses the response list in place before it is handed to the adapter.
                    it.data.reverse()
                }

                subsidyProgressAdapter.setList(it.data)
            }
        }

        viewModel.subsidyApplyContentLiveData.observe(this) {
            if (it.code == 0) {
                content = it.data.content.condent
            }
        }

        // Errors from any request are only logged, and the views keep their current state.
        viewModel.errorLiveData.observe(this) {
            logE(it.errorMessage)
        }
    }

    override fun getLayoutId(): Int = R.layout.activity_subsidy_state_content

}
