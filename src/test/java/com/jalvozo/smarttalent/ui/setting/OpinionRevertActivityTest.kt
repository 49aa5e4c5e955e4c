/*
 * Tests the feedback form: the order of its checks, and a full submission with images. addImage
 * taps the grid's last tile, which is the add tile. It then answers the picker's for-result intent
 * with one LocalMedia that points at a local file and waits for the grid to grow by one. After
 * submitting, the test reads the newest stored feedback row, fetches its image by URL and compares
 * it byte for byte.
 */
package com.jalvozo.smarttalent.ui.setting

import com.jalvozo.smarttalent.lastToast
import android.app.Activity
import android.content.Intent
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.choose
import com.jalvozo.smarttalent.idleUntil
import com.jalvozo.smarttalent.signIn
import com.jalvozo.smarttalent.stored
import com.jalvozo.smarttalent.tap
import com.luck.picture.lib.config.PictureConfig
import com.luck.picture.lib.entity.LocalMedia
import java.io.File
import java.net.URL
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class OpinionRevertActivityTest {
    private fun feedbacks() = stored("feedbacks")

    /** Adds an image through the grid's add tile and the picture picker's answer. */
    private fun addImage(a: OpinionRevertActivity, file: File) {
        // The add tile sits last, at position count − 1, so with no images added it is at position
        // 0.
        val count = a.bindView.rvIssueImg.adapter!!.itemCount
        val quiet = System.currentTimeMillis() + 800
        idleUntil { System.currentTimeMillis() > quiet } // the picker ignores an open within 800 ms of the last
        tap(a.bindView.rvIssueImg.itemAt(count - 1).findViewById(R.id.iv_issue_img))
        val picker = shadowOf(a).nextStartedActivityForResult
        val media = LocalMedia().apply { compressPath = file.path }
        shadowOf(a).receiveResult(picker.intent, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra(PictureConfig.EXTRA_RESULT_SELECTION, arrayListOf(media)))
        idleUntil { a.bindView.rvIssueImg.adapter!!.itemCount == count + 1 }
    }

    @Test
    fun feedbackWithItsImagesIsSubmitted() {
        signIn()
        val screen = Robolectric.buildActivity(OpinionRevertActivity::class.java).setup()
        val a = screen.get()
        tap(a.bindView.rlSelectFeedbackType); choose(4)
        assertEquals("产品功能", a.bindView.tvFeedbackType.text.toString())
        a.bindView.etOpining.setText("希望增加夜间模式")
        // The counter shows the length over the 100 limit, so eight characters give 8/100.
        assertEquals("8/100", a.bindView.tvCount.text.toString())
        a.bindView.etUserPhone.setText("13800000001")
        val first = File(a.cacheDir, "one.png").apply { writeBytes(byteArrayOf(1, 2, 3)) }
        addImage(a, first)
        addImage(a, File(a.cacheDir, "two.png").apply { writeBytes(byteArrayOf(4, 5)) })
        // the newest image comes first; deleting it leaves the first one and the add tile
        tap(a.bindView.rvIssueImg.itemAt(0).findViewById(R.id.iv_delete_img))
        // Two images plus the add tile made three items, and deleting one leaves 2.
        assertEquals(2, a.bindView.rvIssueImg.adapter!!.itemCount)

        // The count is taken first so the check does not depend on rows that other tests stored.
        val before = feedbacks().size
        tap(a.bindView.btnSubmit)
        idleUntil { a.isFinishing }
        val saved = feedbacks().last()
        assertEquals(before + 1, feedbacks().size)
        assertEquals("10001", saved["accountId"].asString)
        assertEquals("产品功能", saved["type"].asString)
        assertEquals("希望增加夜间模式", saved["content"].asString)
        // Only the first image remains after the delete, so the stored URL must serve its bytes.
        assertArrayEquals(first.readBytes(), URL(saved["images"].asString).readBytes())
    }

    @Test
    fun feedbackNeedsTypeTextAndPhone() {
        signIn()
        val a = Robolectric.buildActivity(OpinionRevertActivity::class.java).setup().get()
        val before = feedbacks().size
        tap(a.bindView.btnSubmit)
        // The checks run in order, type, then text, then phone, and each one stops the submit with
        // its own toast.
        assertEquals("请选择反馈类型", lastToast())
        tap(a.bindView.rlSelectFeedbackType); choose(0)
        tap(a.bindView.btnSubmit)
        assertEquals("请输入反馈信息", lastToast())
        a.bindView.etOpining.setText("无法播放")
        tap(a.bindView.btnSubmit)
        assertEquals("请输入联系方式后提交", lastToast())
        // None of the failed submits stores a row.
        assertEquals(before, feedbacks().size)
    }
}
