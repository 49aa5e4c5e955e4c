/*
 * Exercises subsidy applications: the list screen, the application form when new, when being
 * confirmed and when resubmitted, the progress screen, and the form's field checks. Screens are
 * built with Robolectric from the very intents the list started, so their extras arrive as in the
 * app, and results are delivered back with receiveResult to make the list reload. Outcomes are
 * checked on screen and directly in server.db, and one test adds its own rows to cover each
 * workflow state label.
 */
package com.jalvozo.smarttalent.ui.userinfo.subsidy

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.baidu.ocr.ui.camera.CameraActivity
import com.google.gson.JsonObject
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.TestBackend
import com.jalvozo.smarttalent.choose
import com.jalvozo.smarttalent.idleUntil
import com.jalvozo.smarttalent.runForResult
import com.jalvozo.smarttalent.signIn
import com.jalvozo.smarttalent.stored
import com.jalvozo.smarttalent.tap
import com.jalvozo.smarttalent.lastToast
import com.jalvozo.smarttalent.ui.internship.row
import com.jalvozo.smarttalent.ui.purchase.CreateOrderActivity
import java.io.File
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class SubsidyApplyTest {
    private val server = TestBackend.server

    /**
     * The first stored application with that procInstId, read straight from the backend; first()
     * fails the test when there is none.
     */
    private fun apply(procInstId: String): JsonObject = stored("subsidyApplies", "procInstId" to procInstId).first()

    /**
     * Builds every row of the list and returns the one whose order-code text is 工单号: followed by
     * the id; no match fails the test.
     */
    private fun rowOf(list: SubsidyApplyActivity, procInstId: String): View {
        val rcv = list.bindView.rcvSubsidy
        return (0 until rcv.adapter!!.itemCount).map { row(rcv, it) }.first { it.findViewById<TextView>(R.id.tv_order_code).text == "工单号:$procInstId" }
    }

    private fun openList(): SubsidyApplyActivity {
        signIn()
        val list = Robolectric.buildActivity(SubsidyApplyActivity::class.java).setup().get()
        idleUntil { list.bindView.rcvSubsidy.adapter!!.itemCount > 0 }
        return list
    }

    /** Opens the row of [procInstId] and the screen it starts for a result. */
    private fun <T : Activity> openRow(list: SubsidyApplyActivity, procInstId: String, screen: Class<T>, forResult: Boolean): T {
        // forResult must match how the row launches its screen, or no intent is found in the queue
        // that is read; the class check fails before a wrong screen is built, and building from
        // the started intent carries its extras over.
        tap(rowOf(list, procInstId))
        val intent = if (forResult) shadowOf(list).nextStartedActivityForResult.intent else shadowOf(list).nextStartedActivity
        assertEquals(screen.name, intent.component!!.className)
        return Robolectric.buildActivity(screen, intent).setup().get()
    }

    @Test
    fun aNewApplicationIsSubmittedWithItsFileAndListedInReview() {
        val list = openList()
        val before = list.bindView.rcvSubsidy.adapter!!.itemCount
        tap(list.bindView.btnSubsidyApply)
        val started = shadowOf(list).nextStartedActivityForResult
        val form = Robolectric.buildActivity(SubsidyContentActivity::class.java, started.intent).setup().get()
        val b = form.bindView
        assertEquals("13800000001", b.etContactTel.text.toString())

        tap(b.tvSelectSubsidyType)
        choose(1)
        assertEquals("个人拿证补贴", b.tvSelectSubsidyType.text.toString())
        b.etContactPerson.setText("张三")
        b.etSubsidyText.setText("考取电工证")
        // the bank card scan: the camera stand-in takes a photo, the OCR stand-in cannot read it, so the user types
        tap(b.ivScanBankCard)
        runForResult(form, CameraActivity::class.java)
        assertEquals("", b.etBankNumber.text.toString())
        b.etBankNumber.setText("6222000000000009")
        b.etBankCard.setText("示范银行")

        // The first attachment tile opens the system document picker, which the test answers with
        // a file URI to a small text file in the cache directory.
        tap(row(b.rcvApplyData, 0).findViewById(R.id.iv_issue_img))
        val picker = shadowOf(form).nextStartedActivityForResult
        assertEquals(Intent.ACTION_OPEN_DOCUMENT, picker.intent.action)
        val file = File(form.cacheDir, "电工证.pdf").apply { writeText("certificate") }
        shadowOf(form).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        idleUntil { b.rcvApplyData.adapter!!.itemCount == 2 }

        tap(b.btnSubmitSubsidyApply)
        // Waiting for both the finish and the success toast ensures the save completed before the
        // store is read.
        idleUntil { form.isFinishing && lastToast() == "提交成功" }
        assertEquals(Activity.RESULT_OK, shadowOf(form).resultCode)
        // The submitted application is read as the last element of subsidyApplies; picker index 1
        // shows 个人拿证补贴 and is stored as applyType 2.
        val saved = server.db.getAsJsonArray("subsidyApplies").last().asJsonObject
        assertEquals(2, saved["procVars"].asJsonObject["applyType"].asInt)
        assertEquals("补贴专员小李", saved["procVars"].asJsonObject["agencyUserName"].asString)
        val content = saved["form"].asJsonObject["content"].asJsonObject
        assertEquals("6222000000000009", content["bankNo"].asString)
        val url = content["fileList"].asJsonArray[0].asJsonObject["cloudUrl"].asString
        assertEquals("certificate", String(server.files[url.split("/")[5]]!!.bytes))

        // Delivering RESULT_OK to the list is what makes it reload; the new application then heads
        // the list, in review, with its order code.
        shadowOf(list).receiveResult(started.intent, Activity.RESULT_OK, null)
        idleUntil { list.bindView.rcvSubsidy.adapter!!.itemCount == before + 1 }
        val first = row(list.bindView.rcvSubsidy, 0)
        assertEquals("审核中", first.findViewById<TextView>(R.id.tv_subsidy_state).text)
        assertEquals("工单号:${saved["procInstId"].asString}", first.findViewById<TextView>(R.id.tv_order_code).text)
    }

    @Test
    fun theAgreementIsSignedAndARejectedApplicationResubmitted() {
        val list = openList()
        // Row 8101 opens the form for confirming: saved data, a 确认 button and one attachment
        // entry, with the bank number filling in once loading ends.
        val sign = openRow(list, "8101", SubsidyContentActivity::class.java, true)
        idleUntil { sign.bindView.etBankNumber.text.isNotEmpty() }
        assertEquals("个人拿证补贴", sign.bindView.tvSelectSubsidyType.text.toString())
        assertEquals("确认", sign.bindView.btnSubmitSubsidyApply.text.toString())
        assertEquals(1, sign.bindView.rcvApplyData.adapter!!.itemCount)
        // Confirming without the agreement ticked is refused with a toast; once ticked, the form
        // finishes and the stored task key reads _mangerConfirm.
        tap(sign.bindView.btnSubmitSubsidyApply)
        assertEquals("请先同意签署协议", lastToast())
        sign.bindView.checkboxAgreement.isChecked = true
        tap(sign.bindView.btnSubmitSubsidyApply)
        idleUntil { sign.isFinishing }
        assertEquals("_mangerConfirm", apply("8101")["taskDefKey"].asString)

        // type 4, the last of the form's list, shows as 其它
        val again = openRow(list, "8201", SubsidyContentActivity::class.java, true)
        idleUntil { again.bindView.etBankNumber.text.isNotEmpty() }
        assertEquals("其它", again.bindView.tvSelectSubsidyType.text.toString())
        again.bindView.etBankCard.setText("示范银行天河支行")
        tap(again.bindView.btnSubmitSubsidyApply)
        idleUntil { again.isFinishing && lastToast() == "提交成功" }
        // The same procInstId is found again, now at task key _mangerExamine, with the edited bank
        // name inside its form content.
        val resubmitted = apply("8201")
        assertEquals("_mangerExamine", resubmitted["taskDefKey"].asString)
        assertEquals("示范银行天河支行", resubmitted["form"].asJsonObject["content"].asJsonObject["bankName"].asString)
    }

    @Test
    fun anApplicationIsTrackedTheAgentDialledAndTheFeeSentToTheOrderScreen() {
        val list = openList()
        val state = openRow(list, "8301", SubsidyStateContentActivity::class.java, false)
        val b = state.bindView
        idleUntil {
            b.rcvSubsidyProgress.adapter!!.itemCount == 2 && b.tvCreateTime.text.isNotEmpty() &&
                state.viewModel.subsidyApplyContentLiveData.value != null
        }
        assertEquals("8301", b.tvOrderCode.text.toString())
        assertEquals("提交申请\n2025-02-01\n09:00:00", (b.stepView0.getChildAt(0) as TextView).text.toString())
        assertEquals("您的补贴申请已申请成功，待平台审核中",
            row(b.rcvSubsidyProgress, 0).findViewById<TextView>(R.id.tv_progress).text.toString())
        assertEquals("代办服务费：200元", b.tvPayMoney.text.toString())

        // The phone icon shows a dialog with the agent's number; its OK button starts ACTION_DIAL
        // with a tel: URI, which opens the dialer without placing a call.
        tap(b.ivCallTel)
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("13900000003", dialog.findViewById<TextView>(R.id.tv_tel).text.toString())
        dialog.findViewById<View>(R.id.btn_ok).performClick()
        val dial = shadowOf(state).nextStartedActivity
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:13900000003", dial.dataString)

        // Paying opens the order screen with the fee as price and the order code as sourceUrl,
        // plus fixed buyerFeedback and goodsSource extras.
        tap(b.btnPaySubsidyServiceCharge)
        val order = shadowOf(state).nextStartedActivity
        assertEquals(CreateOrderActivity::class.java.name, order.component!!.className)
        assertEquals(listOf("200", "8301", "申请失业补贴", "4"), listOf("price", "sourceUrl", "buyerFeedback", "goodsSource").map { order.getStringExtra(it) })
    }

    @Test
    fun theFormChecksItsFieldsInOrderBeforeSending() {
        signIn()
        val count = server.db.getAsJsonArray("subsidyApplies").size()
        val form = Robolectric.buildActivity(SubsidyContentActivity::class.java,
            Intent().putExtra("type", "submitNewApply")).setup().get()
        val b = form.bindView
        // The prefilled phone is cleared so its check is reached in turn.
        b.etContactTel.setText("")
        val steps = listOf<Pair<String, () -> Unit>>(
            "请选择补贴类型" to { tap(b.tvSelectSubsidyType); choose(0) },
            "请输入联系人" to { b.etContactPerson.setText("张三") },
            "请输入联系电话" to { b.etContactTel.setText("13800000001") },
            "请输入银行卡号" to { b.etBankNumber.setText("6222000000000009") },
            "请输入银行开户行" to { b.etBankCard.setText("示范银行") })
        // Each round taps submit once, expects the toast for the first field still missing, then
        // fills only that field, so the run proves the checks follow the listed order; type index
        // 0 shows as 稳岗补贴.
        for ((message, fill) in steps) {
            tap(b.btnSubmitSubsidyApply)
            assertEquals(message, lastToast())
            fill()
        }
        assertEquals("稳岗补贴", b.tvSelectSubsidyType.text.toString())
        // No submit ever passed, so the store holds as many applications as before.
        assertEquals(count, server.db.getAsJsonArray("subsidyApplies").size())
    }

    @Test
    fun eachWorkflowStepHasItsLabelAndOpensTheProgressScreen() {
        // Keys are (taskDefKey, applyState) pairs, since a to b to c groups as (a to b) to c, and
        // values are the expected labels; _end appears twice with different states. The map keeps
        // insertion order, so index i means row 870i in both loops.
        val steps = mapOf("_mangerExamine" to 2 to "审核中", "_mangerConfirm" to 2 to "待受理", "_inProcessApply" to 2 to "办理中",
            "_end" to 0 to "办理失败", "_end" to 1 to "办理成功", "_createApply" to 0 to "")
        // The backend runs each handler while holding the server's monitor, so the rows are added
        // under that same lock.
        synchronized(server) {
            steps.keys.forEachIndexed { i, (key, state) ->
                server.db.getAsJsonArray("subsidyApplies").add(com.google.gson.JsonParser.parseString("""{"procInstId": "870$i",
                    "procDefKey": "trainingSubsidyApply", "taskId": "871$i", "taskDefKey": "$key", "startUserId": "10001", "createTime": "2025-01-0${i + 1} 09:00:00",
                    "procVars": {"applyType": 3, "applyState": $state, "formId": "872$i", "applyName": "张三", "agencyUserName": "代办员老陈",
                    "agencyUserIm": "im-20002", "agencyUserContact": "13900000003"}, "form": {}, "nodes": [], "comments": []}"""))
            }
        }
        val list = openList()
        steps.values.forEachIndexed { i, label -> assertEquals(label, rowOf(list, "870$i").findViewById<TextView>(R.id.tv_subsidy_state).text) }
        // Index 2 is the in-process row, which opens the progress screen and its phone dialog.
        val inProcess = openRow(list, "8702", SubsidyStateContentActivity::class.java, false)
        tap(inProcess.bindView.ivCallTel)
        assertEquals("13900000003", ShadowDialog.getLatestDialog().findViewById<TextView>(R.id.tv_tel).text.toString())
        // Index 5, with key _createApply and an empty label, starts nothing: openRow already took
        // the earlier intent off the queue, so null here belongs to this tap alone.
        tap(rowOf(list, "8705"))
        assertEquals(null, shadowOf(list).nextStartedActivity)
    }
}
