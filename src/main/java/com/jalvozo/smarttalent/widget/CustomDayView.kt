/*
 * Renders one cell of the calendar library's grid. refreshContent reads the current day's state
 * and mark, then restyles the cached date text and mark view. copy hands the library a fresh cell
 * built from the same layout.
 */
package com.jalvozo.smarttalent.widget

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.widget.TextView
import com.jalvozo.smarttalent.R
import com.ldf.calendar.component.State
import com.ldf.calendar.interf.IDayRenderer
import com.ldf.calendar.view.DayView

/**
 * Calendar day cell: the day number (selected day on a blue circle, other months greyed) and a dot
 * under days that carry a mark.
 */
class CustomDayView(context: Context, layoutResource: Int) : DayView(context, layoutResource) {
    /**
     * Both views are looked up once, at construction. The !! fails at once if the given layout
     * lacks either id.
     */
    private val tvDate = findViewById<TextView>(R.id.tv_date)!!
    private val vMark = findViewById<View>(R.id.v_mark)!!

    /**
     * Every property is recomputed from day on each call, so a reused cell keeps nothing from its
     * previous day. For example, the background goes back to null when the cell is not selected.
     */
    override fun refreshContent() {
        val selected = day.state == State.SELECT
        tvDate.text = day.date.day.toString()
        tvDate.setTextColor(
            when {
                selected -> Color.WHITE
                day.state == State.CURRENT_MONTH -> Color.parseColor("#222222")
                else -> Color.parseColor("#BBBBBB")
            }
        )
        tvDate.background = if (selected) GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColor(Color.parseColor("#1E88E5"))
        } else null
        // INVISIBLE keeps the dot's space, so marked and unmarked cells lay out at the same
        // height.
        vMark.visibility = if (day.mark != null) View.VISIBLE else View.INVISIBLE
    }

    /**
     * Each copy inflates its own layout, so cells never share views.
     */
    override fun copy(): IDayRenderer = CustomDayView(context, layoutResource)
}
