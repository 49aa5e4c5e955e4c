/*
 * Renders each subsidy application record as a row with its creation time, subsidy type, process
 * instance number and a status label with a matching background. The status text comes from
 * getSubsidyState, which maps the record's workflow step key and apply state to a Chinese status
 * string. convert calls it twice: once to set the label text and once to pick the background.
 */
package com.jalvozo.smarttalent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.subsidyApplyListBean

class SubsidyApplyAdapter :
    BaseQuickAdapter<subsidyApplyListBean.DataBean.RecordsBean, BaseViewHolder>(R.layout.item_rcv_subsidy_apply) {

    override fun convert(holder: BaseViewHolder, item: subsidyApplyListBean.DataBean.RecordsBean) {
        holder.setText(R.id.tv_subsidy_time, item.createTime)
            .setText(
                R.id.tv_subsidy_type, "补贴类型:" + when (item.procVars.applyType) {
                    1 -> "培训补贴"
                    2 -> "稳岗补贴"
                    3 -> "个人拿证补贴"
                    4 -> "失业补贴"
                    else -> "其他"

                }
            )
            .setText(R.id.tv_order_code, "工单号:${item.procInstId}")
            .setText(
                R.id.tv_subsidy_state,
                getSubsidyState(item.taskDefKey, item.procVars.applyState)
            )

        // Each state gets a background: waiting states (待支付, 待受理, 待签署) use bg_f539_22dp,
        // in-progress and success states use submit_btn_bg, and rejected or failed states use
        // msg_count_bg. The empty state clears any background left from a previous item.
        when (getSubsidyState(item.taskDefKey, item.procVars.applyState)) {
            "待支付" -> holder.setBackgroundResource(
                R.id.tv_subsidy_state,
                R.drawable.bg_f539_22dp
            )

            "待受理" -> holder.setBackgroundResource(
                R.id.tv_subsidy_state,
                R.drawable.bg_f539_22dp
            )

            "办理中" -> holder.setBackgroundResource(
                R.id.tv_subsidy_state,
                R.drawable.submit_btn_bg
            )

            "办理成功" -> holder.setBackgroundResource(
                R.id.tv_subsidy_state,
                R.drawable.submit_btn_bg
            )

            "待签署" -> holder.setBackgroundResource(
                R.id.tv_subsidy_state,
                R.drawable.bg_f539_22dp
            )

            "审核中" -> holder.setBackgroundResource(
                R.id.tv_subsidy_state,
                R.drawable.submit_btn_bg
            )

            "未通过" -> holder.setBackgroundResource(
                R.id.tv_subsidy_state,
                R.drawable.msg_count_bg
            )

            "办理失败" -> holder.setBackgroundResource(
                R.id.tv_subsidy_state,
                R.drawable.msg_count_bg
            )

            else -> holder.setBackgroundResource(R.id.tv_subsidy_state, 0)

        }
    }

    /**
     * Conditions are tested top to bottom and the first match wins, so _confirmApply with state 2
     * falls through to the empty string, as does an unknown or null key. For example, key _end
     * with state 3 gives 办理成功, while _end with state 0 gives 办理失败.
     */
    private fun getSubsidyState(taskDefKey: String?, applyState: Int): String {
        return when {
            // _createApply yields a status only for state 1; any other state reaches the end and
            // returns an empty string.
            taskDefKey == "_createApply" && applyState == 1 -> "未通过"
            taskDefKey == "_mangerExamine" && applyState == 2 -> "审核中"
            taskDefKey == "_confirmApply" && applyState == 0 -> "待签署"
            taskDefKey == "_confirmApply" && applyState == 1 -> "未通过"
            taskDefKey == "_end" && applyState == 0 -> "办理失败"
            taskDefKey == "_end" && applyState != 0 -> "办理成功"
            // These last three keys match whatever the applyState is.
            taskDefKey == "_mangerConfirm" -> "待受理"
            taskDefKey == "_inProcessApply" -> "办理中"
            taskDefKey == "_waitPay" -> "待支付"
            else -> ""

        }
    }
}
