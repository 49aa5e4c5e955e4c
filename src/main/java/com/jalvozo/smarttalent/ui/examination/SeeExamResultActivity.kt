/*
 * Shows a finished exam's or test's answer review: it reads ids from the launching intent, asks
 * the ExaminationVM for details, and turns the returned answer sheet into a RecyclerView list.
 * processLogic must run before observe's callbacks fire, because it creates the adapter and
 * chooses the request. The intent's "type" extra sets the mode: empty means a full exam with time
 * and score rows, anything else means a test-topic check. One case of an empty server result
 * forwards the user to TestTopicActivity.
 */
package com.jalvozo.smarttalent.ui.examination

import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.adapter.CompleteExamDetailAdapter
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.bean.CompleteExamDetailListBean
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.databinding.ActivitySeeResultBinding
import com.jalvozo.smarttalent.ui.online.TestTopicActivity

class SeeExamResultActivity :
    BaseActivity<ExaminationVM, ActivitySeeResultBinding>() {
    /**
     * Built in processLogic before any request goes out, so the LiveData callback can rely on it
     * being initialised.
     */
    private lateinit var completeExamDetailAdapter: CompleteExamDetailAdapter
    /**
     * The adapter's backing list; the observer appends one bean per question and then hands the
     * same list to setNewData.
     */
    private var list: MutableList<CompleteExamDetailListBean> = arrayListOf()

    override fun processLogic() {
        // Both extras are required; `!!` throws if the launcher left either one out.
        val id = intent.getStringExtra("id")!!
        val classId = intent.getStringExtra("classId")!!
        bindView.rvResult.layoutManager = LinearLayoutManager(this)
        completeExamDetailAdapter = CompleteExamDetailAdapter(list)
        bindView.rvResult.adapter = completeExamDetailAdapter
        showLoading()
        // An empty or missing "type" selects exam mode, which hides the correct and error rows and
        // calls getCompleteDetail; otherwise the adapter gets type 1 and the class-scoped request
        // is used.
        if (intent.getStringExtra("type").isNullOrEmpty()) {
            bindView.llCorrect.visibility = View.GONE
            bindView.llError.visibility = View.GONE
            bindView.llTime.visibility = View.VISIBLE
            bindView.llAchievement.visibility = View.VISIBLE
            viewModel.getCompleteDetail(id)
        } else {
            completeExamDetailAdapter.type = 1
            viewModel.getTestTopicCompleteDetail(id, classId)
        }
    }


    override fun observe() {
        viewModel.completeExamDetailLiveData.observe(this) {
            hideLoading()
            if (it != null) {
                if (it.code == 0) {
                    // Durations of 60 seconds or less are shown as plain seconds; longer ones go
                    // through updateTextView.
                    bindView.tvTimes.text = if (it.data.actualTime > 60) {
                        updateTextView(it.data.actualTime)
                    } else {
                        "${it.data.actualTime}秒"
                    }
                    bindView.tvNums.text = it.data.options.size.toString()
                    bindView.tvScores.text = it.data.scores.toString()
                    bindView.tvCorrect.text = it.data.scores.toInt().toString()
                    // The error count is question count minus score, truncated; for example 10
                    // questions with score 7.0 gives 3.
                    bindView.tvError.text = (it.data.options.size.toDouble() - it.data.scores).toInt().toString()
                    it.data.options?.forEach { data ->
                        val list = ArrayList<CompleteExamDetailListBean.OptionBean>()
                        val bean = CompleteExamDetailListBean()
                        val builder = StringBuilder()
                        bean.myAnswer = data.myAnswer
                        bean.title = "【${data.questionDTO.type}】${data.questionDTO.stem}"
                        // Questions of type 判断题 carry no option list, so two A/B options are built
                        // here and the right answer comes from the question's isCorrect flag.
                        if (data.questionDTO.type == "判断题") {
                            list.add(CompleteExamDetailListBean.OptionBean("A", "正确"))
                            list.add(CompleteExamDetailListBean.OptionBean("B", "错误"))
                            if (data.questionDTO.isCorrect) {
                                bean.rigthAnswer = "A"
                            } else bean.rigthAnswer = "B"
                        } else data.questionDTO.options.forEach { optionBean ->
                            val option = optionBean.option
                            val content = optionBean.content
                            list.add(CompleteExamDetailListBean.OptionBean(option, content))
                            if (optionBean.isCorrect) {
                                builder.append(optionBean.option + ",")
                            }
                        }
                        // Several correct options build a string like "A,C,", and the trailing
                        // comma is cut to give "A,C"; for 判断题 the else-if keeps the A/B answer set
                        // above.
                        if (builder.isNotEmpty()) {
                            bean.rigthAnswer = builder.substring(0, builder.length - 1)
                        } else if (data.questionDTO.type != "判断题") bean.rigthAnswer = builder.toString()
                        bean.option = list
                        // Correctness is an exact string match, so the user's answer must use the
                        // same letters, order and comma format.
                        bean.rigth = data.myAnswer == bean.rigthAnswer
                        this.list.add(bean)
                    }
                    completeExamDetailAdapter.setNewData(this.list)
                    completeExamDetailAdapter.notifyDataSetChanged()
                } else {
                    toast(this, it.msg)
                    // Only the message 数据为空 together with a "type" of exactly "Test" redirects;
                    // the incoming extras are passed on, with "ids" becoming "id", and this screen
                    // finishes.
                    if (it.msg == "数据为空") {
                        if (!intent.getStringExtra("type").isNullOrEmpty()) if (intent.getStringExtra("type")
                                .equals("Test")
                        ) {
                            startActivity(
                                Intent(this, TestTopicActivity::class.java)
                                    .putExtra("id", intent.getStringExtra("ids"))
                                    .putExtra("examId", intent.getStringExtra("examId"))
                                    .putExtra("classId", intent.getStringExtra("classId"))
                                    .putExtra("recode", intent.getStringExtra("recode"))
                                    .putExtra("testName", intent.getStringExtra("testName"))
                            )
                            finish()
                        }
                    }
                }
            }
        }
        // Request failures also end the loading state, so the spinner never stays up after an
        // error.
        viewModel.errorLiveData.observe(this) {
            hideLoading()
            toast(this, it.errorMessage)
        }
    }

    // Formats a duration in seconds as day/hour/minute/second text
    private fun updateTextView(timesRemain: Int): String {
        // Seconds move up into minutes, minutes into hours and hours into days, each step keeping
        // its remainder; for example 3725 becomes 1 hour, 2 minutes and 5 seconds.
        var msecond = timesRemain
        var minute = 0
        var hour = 0
        var day = 0
        if (msecond >= 60) {
            minute = msecond / 60
            msecond %= 60
        }
        if (minute >= 60) {
            hour = minute / 60
            minute %= 60
        }
        if (hour >= 24) {
            day = hour / 24
            hour %= 24
        }
        var minuteStr = ""
        var hourStr = ""
        var dayStr = ""
        if (minute < 10) {
            minuteStr += "$minute"
        } else minuteStr += "$minute"
        if (hour < 10) {
            hourStr += "$hour"
        } else hourStr += "$hour"
        if (hour < 10) {
            dayStr += "$day"
        } else dayStr += "$day"

        // The first branch that matches picks the format; 3725 seconds has day 0 and a non-zero
        // hour and minute, so it gives "1时2分5秒", while 90000 seconds (1 day, 1 hour, 0 minutes)
        // gives "1天1时".
        return if (day == 0 && hour != 0 && minute != 0) {
            "${hourStr}时${minuteStr}分${msecond}秒"
        } else if (hour == 0 && day != 0) {
            "${dayStr}天"
        } else if (minute == 0 && day != 0 && hour != 0) {
            "${dayStr}天${hourStr}时"
        } else "${dayStr}天${hourStr}时${minuteStr}分${msecond}秒"
    }

    override fun setListener() {
        // The title bar's back icon closes the screen.
        bindView.titleBar.setLeftImageClick {
            finish()
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_see_result
    }
}
