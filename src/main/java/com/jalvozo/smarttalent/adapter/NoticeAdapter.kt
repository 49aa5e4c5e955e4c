package com.jalvozo.smarttalent.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.NoticeListBean

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

class NoticeAdapter(data: MutableList<NoticeListBean.DataBean.RecordsBean>) :
    BaseQuickAdapter<NoticeListBean.DataBean.RecordsBean, BaseViewHolder>(R.layout.item_rcv_msg, data) {
    override fun convert(
        helper: BaseViewHolder, item: NoticeListBean.DataBean.RecordsBean
    ) {
        // createTime is in seconds and is scaled to milliseconds.
        val s1 = item.createTime.toLong() * 1000
        helper.setText(R.id.tv_title, item.title)
            .setText(R.id.tv_desc, item.content)
            .setVisible(R.id.new_msg, item.state == 0)
            .setText(R.id.tv_nt_time, convertTimeToFriendly(s1))
    }

    /**
     * 将时间转换为友好时间
     */
    private fun convertTimeToFriendly(time: Long): String {
        var targetValue = ""
        val now = System.currentTimeMillis()
        // Anything under a minute old gives 刚刚, and so does a time ahead of now, since the
        // difference is negative.
        if (now - time < (60 * 1000)) return "刚刚"
        val df = SimpleDateFormat("yyyy-MM-dd HH:mm")
        val date = Date(time)
        val dateNow = Date(now)
        val dateStringNow = df.format(dateNow)
        val dateString = df.format(date)
        // Compares the year prefix of the formatted strings. Every branch below assumes the same
        // year.
        val twoStringNowYest = dateStringNow.substring(0, dateStringNow.indexOf("-"))
        val twoStringDate = dateString.substring(0, dateString.indexOf("-"))
        if (twoStringNowYest == twoStringDate) {
            // 同一年
            // 年月日,时分
            val nowStrArrays = dateStringNow.split(" ".toRegex()).toTypedArray()
            val pastStrArrays = dateString.split(" ".toRegex()).toTypedArray()
            // Yesterday and the day before are found from the day-of-month digits alone (chars
            // 8–9), e.g. 15 against 14 gives 昨天; the month is not compared.
            if (nowStrArrays[0] == pastStrArrays[0]) {
                // 同一天
                targetValue = "今天" + dateString.substring(11)
            } else if (dateStringNow.substring(8, dateStringNow.lastIndexOf(" "))
                    .toInt() - dateString.substring(8, dateString.lastIndexOf(" ")).toInt() == 1
            ) {
                // 前一天
                targetValue = "昨天" + dateString.substring(11)
            } else if (dateStringNow.substring(8, dateStringNow.lastIndexOf(" "))
                    .toInt() - dateString.substring(8, dateString.lastIndexOf(" ")).toInt() == 2
            ) {
                // 前天
                targetValue = "前天" + dateString.substring(11)
            } else if (isSameWeekWithToday(Date(time))) {
                val calendar = Calendar.getInstance()
                calendar.time = date
                val week = calendar[Calendar.DAY_OF_WEEK]
                // Calendar counts Sunday as 1 through Saturday as 7, and getWeek counts Monday as
                // 1, so Sunday maps to 7 and other days shift down by one.
                targetValue = if (week == 1) {
                    getWeek(7) + " " + dateString.substring(11)
                } else {
                    getWeek(week - 1) + " " + dateString.substring(11)
                }
            } else {
                // Drops the year, leaving "MM-dd HH:mm". substring(11) elsewhere keeps only
                // "HH:mm".
                targetValue = dateString.substring(5)
            }
        } else {
            targetValue = dateString
        }
        return targetValue
    }

    /**
     * Compares WEEK_OF_YEAR only, so the caller must have matched the year already. Where a week
     * starts follows the default locale.
     */
    private fun isSameWeekWithToday(date: Date): Boolean {
        //用来保存是否为同一周,true,false
        var flag = false
        //获得当前时间
        val nowTime = Date()
        val calendar1 = Calendar.getInstance()
        val calendar2 = Calendar.getInstance()
        calendar1.time = nowTime
        calendar2.time = date
        val week1 = calendar1[Calendar.WEEK_OF_YEAR]
        val week2 = calendar2[Calendar.WEEK_OF_YEAR]
        if (week1 == week2) {
            flag = true
        }
        return flag
    }

    /**
     * 1 to 6 map Monday to Saturday, and any other value gives 星期日.
     */
    private fun getWeek(week: Int): String {
        var targetValue = ""
        targetValue = if (week == 1) {
            "星期一"
        } else if (week == 2) {
            "星期二"
        } else if (week == 3) {
            "星期三"
        } else if (week == 4) {
            "星期四"
        } else if (week == 5) {
            "星期五"
        } else if (week == 6) {
            "星期六"
        } else {
            "星期日"
        }
        return targetValue
    }
}
