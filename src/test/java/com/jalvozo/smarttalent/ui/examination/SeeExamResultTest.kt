/*
 * Opens the completed tab of the exam list and checks the first row's title with score and its
 * pass text. It then follows the row's click into the result screen and checks the score, question
 * count, time taken and the right or wrong mark on the first two answers.
 */
package com.jalvozo.smarttalent.ui.examination

import android.view.View
import android.widget.TextView
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.adapter.MyExamCompleteAdapter
import com.jalvozo.smarttalent.idleUntil
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SeeExamResultTest {
    @Before
    fun setUp() = examSetUp()

    @Test
    fun aCompletedExamOpensItsResult() {
        val activity = Robolectric.buildActivity(MyExaminationActivity::class.java).setup().get()
        // Page 1 is the completed list, matching the fragment with type 1.
        activity.bindView.examVp.currentItem = 1
        val completed = examList(activity, 1)
        val rv = completed.bindView.rvExamination
        idleUntil { (rv.adapter as MyExamCompleteAdapter).data.isNotEmpty() && rv.findViewHolderForAdapterPosition(0) != null }
        val row = rv.findViewHolderForAdapterPosition(0)!!.itemView
        assertEquals("电工基础期中考核   60分", row.findViewById<TextView>(R.id.tv_topic_name).text.toString())
        assertEquals("成绩及格", row.findViewById<TextView>(R.id.tv_pass).text.toString())
        row.performClick()

        // The row's click starts the result screen for result 8401, and that intent is used to
        // build it.
        val intent = shadowOf(activity).nextStartedActivity
        assertEquals("8401", intent.getStringExtra("id"))
        val result = Robolectric.buildActivity(SeeExamResultActivity::class.java, intent).setup().get()
        idleUntil { result.bindView.rvResult.findViewHolderForAdapterPosition(1) != null }
        assertEquals(View.VISIBLE, result.bindView.llAchievement.visibility)
        // The result screen shows the score with a decimal, 60.0, where the row shows 60.
        assertEquals("60.0", result.bindView.tvScores.text.toString())
        assertEquals("3", result.bindView.tvNums.text.toString())
        // The time taken is split into days, hours, minutes and seconds: 0, 0, 12 and 34.
        assertEquals("0天0时12分34秒", result.bindView.tvTimes.text.toString())
        // the first answer is right; the multiple-choice answer "A" misses B
        val right = result.bindView.rvResult.findViewHolderForAdapterPosition(0)!!.itemView
        assertTrue(right.findViewById<TextView>(R.id.tv_error).text.endsWith("回答正确"))
        val wrong = result.bindView.rvResult.findViewHolderForAdapterPosition(1)!!.itemView
        assertTrue(wrong.findViewById<TextView>(R.id.tv_error).text.endsWith("回答错误"))
    }
}
