/*
 * Three overloads show a date picker and write the chosen date into a TextView as year-month-day,
 * without zero padding. They differ only in how the builder is set up: no limits, a start-end
 * range, or a range plus a preselected date. The picker is built from mContext, not from the
 * receiving Activity.
 */
package com.jalvozo.smarttalent.common

import android.app.Activity
import android.content.Context
import android.view.View
import android.widget.TextView
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import java.util.Calendar
import java.util.Date

/**
 * 默认当前日期
 */
public fun Activity.selectTime(mContext: Context, time: TextView) {
    val pvTime = TimePickerBuilder(mContext, OnTimeSelectListener { date, v ->
        var calendar: Calendar = Calendar.getInstance()
        calendar.setTime(date)
        val year = calendar[Calendar.YEAR]
        val month = calendar[Calendar.MONTH]
        val monday = calendar[Calendar.DAY_OF_MONTH]
        // Calendar months count from 0, so one is added: MONTH 2 with DAY_OF_MONTH 5 prints as the
        // year followed by -3-5.
        time.text = "$year-${month + 1}-$monday"
    }).build()
    pvTime.show()
}

/**
 * 可选范围
 */
public fun Activity.selectTime(
    mContext: Context,
    start: Calendar = Calendar.getInstance(),
    end: Calendar = Calendar.getInstance(),
    time: TextView,
) {
    val pvTime = TimePickerBuilder(mContext, OnTimeSelectListener { date, v ->
        var calendar: Calendar = Calendar.getInstance()
        calendar.setTime(date)
        var year = calendar[Calendar.YEAR]
        var month = calendar[Calendar.MONTH]
        var monday = 0
        monday = calendar[Calendar.DAY_OF_MONTH]
        time.text = "$year-${month + 1}-$monday"
    }).setRangDate(start, end).build()
    pvTime.show()
}

/**
 * 默认选中日期,可选范围
 */
public fun Activity.selectTime(
    mContext: Context,
    start: Calendar = Calendar.getInstance(),
    end: Calendar = Calendar.getInstance(),
    selectDate: Calendar = Calendar.getInstance(),
    time: TextView,
) {
    val pvTime = TimePickerBuilder(mContext, OnTimeSelectListener { date, v ->
        var calendar: Calendar = Calendar.getInstance()
        calendar.setTime(date)
        var year = calendar[Calendar.YEAR]
        var month = calendar[Calendar.MONTH]
        var monday = 0
        monday = calendar[Calendar.DAY_OF_MONTH]
        time.text = "$year-${month + 1}-$monday"
    }).setDate(selectDate).setRangDate(start, end).build()
    pvTime.show()
}
