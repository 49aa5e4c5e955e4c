/*
 * Shows the user's subsidy applications as a paged list and sends each tap to a detail or form
 * screen. processLogic builds the list and asks for page 1. observe renders each reply, replacing
 * the rows for page 1 and appending them for later pages. setListener wires the apply button,
 * pull-to-refresh, load-more and item taps. cursor is the shared page number: listeners reset or
 * advance it before calling getSubsidyApplyList, and the observers step it back after a failed
 * later page.
 */
package com.jalvozo.smarttalent.ui.userinfo.subsidy

import android.app.Activity
import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.adapter.SubsidyApplyAdapter
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.bean.subsidyApplyListBean
import com.jalvozo.smarttalent.common.setNoRepeatClick
import com.jalvozo.smarttalent.databinding.ActivitySubsidyBinding
import com.jalvozo.smarttalent.ui.userinfo.UserInfoVM
import unnamed.logE

/**
 * @description 申请补贴
 */
class SubsidyApplyActivity : BaseActivity<UserInfoVM, ActivitySubsidyBinding>() {

    /**
     * Assigned in processLogic, and setListener registers the item-click listener on it, so it
     * must exist before setListener runs.
     */
    private lateinit var subsidyApplyAdapter: SubsidyApplyAdapter
    /**
     * One-based page number of the last requested page; the value 1 tells the observer to replace
     * the rows rather than append them.
     */
    private var cursor: Int = 1

    companion object {
        /**
         * Shared by the new-application, signing and rejected-form launches; onActivityResult
         * refreshes the list only for this code.
         */
        const val SUBMIT_SUBSIDY_CODE = 10
    }

    override fun getLayoutId(): Int = R.layout.activity_subsidy

    override fun processLogic() {
        bindView.rcvSubsidy.layoutManager = LinearLayoutManager(this)
        subsidyApplyAdapter = SubsidyApplyAdapter()
        bindView.rcvSubsidy.adapter = subsidyApplyAdapter
        // cursor is still 1 here, so the first reply replaces the empty list.
        viewModel.getSubsidyApplyList(cursor.toString())
    }

    override fun observe() {
        // Both indicators are stopped on every reply, because the same callback serves refresh and
        // load-more.
        viewModel.subsidyApplyListLiveData.observe(this) { bean ->
            bindView.smartLayout.finishRefresh()
            bindView.smartLayout.finishLoadMore()
            if (bean.code == 0) {
                // For example, a refresh sets cursor to 1 and the rows are replaced; a load-more
                // moves cursor from 1 to 2 and the new rows are appended.
                if (cursor == 1) {
                    subsidyApplyAdapter.setList(bean.data.records)
                } else {
                    subsidyApplyAdapter.addData(bean.data.records)
                }
            } else {
                // Undoes the load-more increment so the next attempt asks for the same page. For
                // example, cursor goes from 3 back to 2 and the next load-more requests 3 again.
                // Page 1 is never lowered.
                if (cursor > 1) cursor--
                logE(bean.msg)
            }
        }
        // Error path that mirrors the failed-code branch: it stops both indicators and rolls back
        // the page number.
        viewModel.errorLiveData.observe(this) {
            bindView.smartLayout.finishRefresh()
            bindView.smartLayout.finishLoadMore()
            if (cursor > 1) cursor--
            logE(it.errorMessage)
        }
    }

    override fun setListener() {
        setNoRepeatClick(bindView.btnSubsidyApply) {
            when (it.id) {
                R.id.btn_subsidy_apply -> {
                    val intent = Intent(this, SubsidyContentActivity::class.java)
                    // The "type" extra separates this launch from the signAgreement and noSuccess
                    // launches below, which open the same screen.
                    intent.putExtra("type", "submitNewApply")
                    startActivityForResult(intent, SUBMIT_SUBSIDY_CODE)
                }
                else -> {

                }
            }
        }

        // Resetting to page 1 makes the observer replace the list.
        bindView.smartLayout.setOnRefreshListener {
            cursor = 1
            viewModel.getSubsidyApplyList(cursor.toString())
        }
        bindView.smartLayout.setOnLoadMoreListener {
            // The page is advanced before the request; both observers undo the step if that page
            // fails.
            cursor++
            viewModel.getSubsidyApplyList(cursor.toString())
        }
        subsidyApplyAdapter.setOnItemClickListener { _, _, i ->
            val bean = subsidyApplyAdapter.data[i] as subsidyApplyListBean.DataBean.RecordsBean

            // An empty string is returned when no rule matches. The else branch then handles it,
            // and the tap does nothing.
            val state = getSubsidyState(bean.taskDefKey, bean.procVars.applyState)
            when (state) {
                "审核中" -> {
                    // State-only screens are opened with startActivity, so returning from them
                    // never refreshes this list.
                    val intent = Intent(this, SubsidyStateContentActivity::class.java)
                    intent.putExtra("procInstId", bean.procInstId)
                    intent.putExtra("chatId", bean.procVars.agencyUserIm)
                    intent.putExtra("chatName", bean.procVars.agencyUserName)
                    startActivity(intent)
                }
                "待签署" -> {
                    //签署代办协议
                    val intent = Intent(this, SubsidyContentActivity::class.java)
                    // The signing launch passes procInstId, which the rejected-form launch below
                    // does not. Both are started for result so a successful submit refreshes the
                    // list.
                    intent.putExtra("type", "signAgreement")
                    intent.putExtra("formId", bean.procVars.formId)
                    intent.putExtra("subsidyType", bean.procVars.applyType)
                    intent.putExtra("applyName", bean.procVars.applyName)
                    intent.putExtra("taskId", bean.taskId)
                    intent.putExtra("procInstId", bean.procInstId)
                    intent.putExtra("agencyUserName", bean.procVars.agencyUserName)
                    intent.putExtra("agencyUserIm", bean.procVars.agencyUserIm)
                    startActivityForResult(intent, SUBMIT_SUBSIDY_CODE)
                }
                "未通过" -> {
                    val intent = Intent(this, SubsidyContentActivity::class.java)
                    intent.putExtra("type", "noSuccess")
                    intent.putExtra("formId", bean.procVars.formId)
                    intent.putExtra("subsidyType", bean.procVars.applyType)
                    intent.putExtra("applyName", bean.procVars.applyName)
                    intent.putExtra("taskId", bean.taskId)
                    intent.putExtra("agencyUserIm", bean.procVars.agencyUserIm)
                    intent.putExtra("agencyUserName", bean.procVars.agencyUserName)
                    startActivityForResult(intent, SUBMIT_SUBSIDY_CODE)
                }
                "办理失败" -> {
                    val intent = Intent(this, SubsidyStateContentActivity::class.java)
                    intent.putExtra("procInstId", bean.procInstId)
                    intent.putExtra("chatId", bean.procVars.agencyUserIm)
                    intent.putExtra("chatName", bean.procVars.agencyUserName)
                    startActivity(intent)
                }
                "办理中" -> {
                    val intent = Intent(this, SubsidyStateContentActivity::class.java)
                    intent.putExtra("procInstId", bean.procInstId)
                    intent.putExtra("agencyUserName", bean.procVars.agencyUserName)
                    // Only this branch and the payment branch also pass agencyUserContact.
                    intent.putExtra("agencyUserContact", bean.procVars.agencyUserContact)
                    intent.putExtra("chatId", bean.procVars.agencyUserIm)
                    intent.putExtra("chatName", bean.procVars.agencyUserName)
                    startActivity(intent)
                }
                "待受理" -> {
                    val intent = Intent(this, SubsidyStateContentActivity::class.java)
                    intent.putExtra("procInstId", bean.procInstId)
                    intent.putExtra("chatId", bean.procVars.agencyUserIm)
                    intent.putExtra("chatName", bean.procVars.agencyUserName)
                    startActivity(intent)
                }
                "办理成功" -> {
                    val intent = Intent(this, SubsidyStateContentActivity::class.java)
                    intent.putExtra("procInstId", bean.procInstId)
                    intent.putExtra("chatId", bean.procVars.agencyUserIm)
                    intent.putExtra("chatName", bean.procVars.agencyUserName)
                    startActivity(intent)
                }
                "待支付" -> {
                    val intent = Intent(this, SubsidyStateContentActivity::class.java)
                    intent.putExtra("procInstId", bean.procInstId)
                    intent.putExtra("agencyUserName", bean.procVars.agencyUserName)
                    intent.putExtra("agencyUserContact", bean.procVars.agencyUserContact)
                    intent.putExtra("formId", bean.procVars.formId)
                    // The payment branch is the only one that passes the fee, together with formId
                    // and subsidyType.
                    intent.putExtra("agencyFee", bean.procVars.agencyFee)
                    intent.putExtra("subsidyType", bean.procVars.applyType)
                    intent.putExtra("chatId", bean.procVars.agencyUserIm)
                    intent.putExtra("chatName", bean.procVars.agencyUserName)
                    startActivity(intent)
                }
                else -> {}
            }
        }
    }

    /**
     * Rules are checked in order and the first match wins. _mangerConfirm, _inProcessApply and
     * _waitPay ignore applyState. Examples: ("_confirmApply", 0) gives the to-sign label.
     * ("_confirmApply", 1) gives the same rejected label as ("_createApply", 1). ("_end", 0) gives
     * the failure label and ("_end", 3) gives the success label. ("_mangerExamine", 1) matches
     * nothing and gives "".
     */
    private fun getSubsidyState(taskDefKey: String, applyState: Int): String {
        var state = ""
        if (taskDefKey == "_createApply" && applyState == 1) {
            state = "未通过"
        } else if (taskDefKey == "_mangerExamine" && applyState == 2) {
            state = "审核中"
        } else if (taskDefKey == "_confirmApply" && applyState == 0) {
            state = "待签署"
        } else if (taskDefKey == "_confirmApply" && applyState == 1) {
            state = "未通过"
        } else if (taskDefKey == "_mangerConfirm") {
            state = "待受理"
        } else if (taskDefKey == "_inProcessApply") {
            state = "办理中"
        } else if (taskDefKey == "_waitPay") {
            state = "待支付"
        } else if (taskDefKey == "_end" && applyState == 0) {
            state = "办理失败"
        } else if (taskDefKey == "_end" && applyState != 0) {
            state = "办理成功"
        }
        return state
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Both the result code and the request code must match. autoRefresh fires the refresh
        // listener, which resets cursor to 1 and reloads the list.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == SUBMIT_SUBSIDY_CODE)
                bindView.smartLayout.autoRefresh()
        }
    }

}
