/*
 * Follows one message from the message center list to its detail screen and back. A new account
 * sees every broadcast message, with row 0 showing the unread badge. Opening the first message
 * shows its title, content and time, and after the list resumes that message is the only one
 * marked read.
 */
package com.jalvozo.smarttalent.ui.notice

import android.view.View
import com.blankj.utilcode.util.TimeUtils
import com.jalvozo.smarttalent.*
import com.jalvozo.smarttalent.adapter.NoticeAdapter
import com.jalvozo.smarttalent.ui.main.*
import com.scwang.smart.refresh.layout.constant.RefreshState
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.*
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class MessageCenterTest {
    @Test
    fun readingAMessageShowsItAndMarksItRead() {
        signIn(freshAccount())
        val controller = Robolectric.buildActivity(MessageCenterActivity::class.java).setup()
        val list = controller.get().bindView.rcvMsgData
        val adapter = list.adapter as NoticeAdapter
        // The list must hold all broadcast messages and the refresh layout must be idle, so row 0
        // is settled before it is clicked.
        idleUntil { adapter.data.size == broadcastMessages() && controller.get().bindView.smtLayout.state == RefreshState.None }
        val first = adapter.data[0]
        assertEquals(View.VISIBLE, list.row(0).findViewById<View>(R.id.new_msg).visibility)
        list.row(0).performClick()
        val open = shadowOf(controller.get()).nextStartedActivity
        assertEquals(first.id, open.getStringExtra("id"))

        val detail = Robolectric.buildActivity(MessageDetailActivity::class.java, open).setup().get().bindView
        idleUntil { detail.tvTitle.text.toString() == first.title }
        assertEquals(first.content, detail.tvDetail.text.toString())
        // createTime is in seconds, so it is multiplied by 1000 to get milliseconds before
        // formatting.
        assertEquals(TimeUtils.millis2String(first.createTime * 1000, "yyyy/MM/dd HH:mm"), detail.tvTime.text.toString())

        // The read state is checked only after the list screen has gone through pause and resume.
        controller.pause().resume()
        // Exactly one item has state 1, and it is item 0, the message that was opened.
        idleUntil { adapter.data.count { it.state == 1 } == 1 && adapter.data[0].state == 1 }
        assertEquals(View.INVISIBLE, list.row(0).findViewById<View>(R.id.new_msg).visibility)
    }
}
