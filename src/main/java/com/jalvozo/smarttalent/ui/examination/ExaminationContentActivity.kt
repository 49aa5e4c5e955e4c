/*
 * Runs one timed exam screen: it asks the view model for the paper, flattens its sections into the
 * shared examQuestions list, and shows one question at a time. Answers are kept as one entry per
 * question in option, and the entry for question i stays at option[i]. The same submitAnswerBean
 * is sent as JSON on final submit, on time-out, and when the user leaves from the third opening.
 * processLogic must run first, because it sets up the adapter, the home-key receiver, the EventBus
 * registration and the countdown, and onDestroy undoes all of these. The fields index, stemIndex,
 * isSelect and judgeIsCorrect track the current question and what has been tapped on it, and every
 * navigation path updates them.
 */
package com.jalvozo.smarttalent.ui.examination

import android.app.Dialog
import android.content.Intent
import android.content.IntentFilter
import android.os.CountDownTimer
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.util.DisplayMetrics
import android.view.KeyEvent
import android.view.View
import android.view.WindowManager
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ThreadUtils
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.adapter.TopicAnswerAdapter
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.bean.SubmitAnswerBean
import com.jalvozo.smarttalent.bean.TopicDetailBean
import com.jalvozo.smarttalent.common.setNoRepeatClick
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.databinding.ActivityExaminationContentBinding
import com.jalvozo.smarttalent.receiver.KeyHomeReceiver
import com.jalvozo.smarttalent.util.CacheUtil

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe

/**
 * Covers the inner lambdas that reuse the name it, such as the nested let in the submit observer.
 */
@Suppress("NAME_SHADOWING")
class ExaminationContentActivity : BaseActivity<ExaminationVM, ActivityExaminationContentBinding>(), KeyHomeReceiver.HomeBackListener {

    companion object {
        /**
         * Kept in the companion, so the list outlives any one instance and can be reached without
         * a reference to the activity. processLogic clears it, the paper observer appends every
         * section's questions to it, and pressing next sets each question's isAnswer flag.
         */
        var examQuestions = mutableListOf<TopicDetailBean.DataBean.ExamQuestionsBean>()
    }

    /**
     * Sets FLAG_SECURE each time the base class asks for the layout, which blocks screenshots and
     * hides the content in the recents view. The run block then returns the layout id.
     */
    override fun getLayoutId() =
        window.addFlags(WindowManager.LayoutParams.FLAG_SECURE).run { R.layout.activity_examination_content }

    /**
     * Set to 0 when next is pressed on the last question.
     */
    var TotalScore = 0//总分数

    /**
     * This and the two fields below take each section's everyScore in observe, matched by
     * typeName.
     */
    private var isTopicScore = 0 //判断题分数
    private var singleScore = 0 //单选题分数
    private var manyScore = 0 //多选题分数

    /**
     * Countdown length in milliseconds. A missing "time" extra gives -1000, and
     * CountDownTimer.start() treats that as already expired, so onFinish runs at once.
     */
    private var time: Long = 0
    /**
     * Parsed with toInt in outNotice and Home, so a non-numeric value throws there. At 2 or more,
     * leaving submits the paper instead of just closing the screen.
     */
    lateinit var examOpens: String

    lateinit var topicAnswerAdapter: TopicAnswerAdapter

    /**
     * One-based number that is shown to the user and stored as the option entry number. Every
     * navigation path keeps it equal to index + 1.
     */
    var stemIndex = 1//题号

    /**
     * Set by any tap on a choice or on A/B, and cleared when a new question is shown. When next is
     * pressed, it marks the current question answered.
     */
    var isSelect = false
    /**
     * Zero-based position in examQuestions of the question on screen.
     */
    var index = 0  //下标
    /**
     * True only after A is tapped. Moving forward resets it, and going back restores it from the
     * saved answer.
     */
    var judgeIsCorrect = false //是否正确 判断题
    var examEndTime = 0//结束时间
    private lateinit var  countDownTimer: CountDownTimer
    /**
     * Stays null until the paper has loaded with at least one question. While it is null, next
     * records nothing and leaving only closes the screen.
     */
    var submitAnswerBean: SubmitAnswerBean? = null

    /**
     * Starts as the adapter's empty list. Each question's options replace it through setNewData.
     */
    private var answerList = mutableListOf<TopicDetailBean.DataBean.ExamQuestionsBean.OptionsBean>()
    /**
     * Gets a question's id once when a choice question is passed, or when a true/false question's
     * judgeIsCorrect equals its isCorrect.
     */
    var topicId = mutableListOf<String>()// 记录题目id

    /**
     * Entries are appended or overwritten by position, so option[i] describes examQuestions[i].
     * Each entry also carries the question id for the match check.
     */
    var option = mutableListOf<SubmitAnswerBean.Options>()

    private val startTime = System.currentTimeMillis()

    var examScheduleId: String = "" //考核安排id

    /**
     * Throws if any of the id, examId, examOpens or examScheduleId extras is missing, because each
     * one is read with !!.
     */
    override fun processLogic() {
        val id = intent.getStringExtra("id")!!
        val examId = intent.getStringExtra("examId")!!
        // For example, a time extra of 1800 gives 1,800,000 ms, which is a 30-minute countdown.
        time = intent.getLongExtra("time", -1L) * 1000//考核总时间
        examOpens = intent.getStringExtra("examOpens")!!//考核开启状态
        examScheduleId = intent.getStringExtra("examScheduleId")!! //考核安排id
        bindView.rvAnswer.layoutManager = LinearLayoutManager(this)
        topicAnswerAdapter = TopicAnswerAdapter(answerList)
        bindView.rvAnswer.adapter = topicAnswerAdapter

        // The receiver is given this activity as its HomeBackListener, so it can call Home(). It
        // listens for ACTION_CLOSE_SYSTEM_DIALOGS, which the system broadcasts when the home or
        // recents key closes system dialogs.
        mKeyHomeReceiver = KeyHomeReceiver(this)
        registerReceiver(mKeyHomeReceiver, IntentFilter(Intent.ACTION_CLOSE_SYSTEM_DIALOGS))
        
        viewModel.getTopic(examId, id)
        // Registration lets refreshAnswer receive posted index strings. onDestroy unregisters it.
        EventBus.getDefault().register(this)
        examQuestions.clear()
        // Only choice questions use this list, because true/false questions hide it. Taps set
        // isRefresh to false, while moving to a question sets it to true.
        topicAnswerAdapter.setOnItemClickListener { _, _, position ->
            val adapters = topicAnswerAdapter.data
            isSelect = true
            topicAnswerAdapter.isRefresh = false
            when (examQuestions[index].type) {
                "单选题" -> {
                    for (item in adapters) {
                        // Selection is exclusive and matched on the option text. Tapping C leaves
                        // only C marked, and any option sharing that text is marked as well.
                        item.isAnswe = item.option == adapters[position].option
                    }
                    topicAnswerAdapter.notifyDataSetChanged()
                }
                "多选题" -> {
                    for (item in adapters) {
                        if (item.option == adapters[position].option)
                            // Multi-choice taps toggle only the tapped option. Tapping A twice
                            // leaves A unmarked.
                            item.isAnswe = !item.isAnswe
                    }
                    topicAnswerAdapter.notifyDataSetChanged()

                }
            }
        }

        // onTick fires every second, and each tick adds 1 to examEndTime, so it counts the
        // seconds used (actualTime, shown in seconds). Ticks delayed on a busy main thread are skipped.
        countDownTimer =  object : CountDownTimer(time, 1000) {
            // A time-out submits what was answered, as leaving does from the third opening; with
            // no paper loaded it only closes the screen.
            override fun onFinish() {
                    toast("超越规定答题时间,本次考核结束")
                    submitAnswerBean?.let {
                        // Sends option as it stands. Unlike the leave path in outNotice, it adds
                        // no empty entries for questions that were never reached.
                        it.options = option
                        it.actualTime = examEndTime.toString()
                        it.examScheduleId = examScheduleId
                        viewModel.submitAnswer(GsonUtils.toJson(submitAnswerBean))
                    } ?: finish()
            }

            override fun onTick(millisUntilFinished: Long) {
                // Shows the remaining whole seconds. For example, 125000 ms left shows 0时2分5秒.
                val times = getTimes((millisUntilFinished / 1000).toInt())
                bindView.tvTime.text = times
                examEndTime += 1
            }
        }
        countDownTimer.start()

    }

    /**
     * Splits a count of seconds into hours, minutes and seconds. For example, 3725 becomes 62
     * minutes and 5 seconds, then 1 hour and 2 minutes, giving "1时2分5秒". Hours wrap modulo 24 only
     * above 60: 61 becomes 13, while 25 to 60 are shown as they are.
     */
    private fun getTimes(times_remain: Int): String {
        var time: String
        var hour = 0
        var minute = 0
        var second = times_remain
        if (second >= 60) {
            minute = second / 60 //取整
            second %= 60 //取余
        }
        if (minute >= 60) {
            hour = minute / 60
            minute %= 60
        }
        if (hour > 60) {
            hour %= 24
        }
        time = "$hour" + "时" + minute + "分" + second + "秒"
        return time

    }

    /**
     * Two observers handle the loaded paper and the submit result. Both are registered against
     * this activity's lifecycle.
     */
    override fun observe() {

        viewModel.examinationTopicLiveData.observe(this, Observer {
            if (it.code == 0) {
                it.data?.let { list ->
                    for (item in it.data) {
                        examQuestions.addAll(item.examQuestions)
                        when (item.typeName) {
                            "单选题" -> singleScore = item.everyScore
                            "多选题" -> manyScore = item.everyScore
                            "判断题" -> isTopicScore = item.everyScore
                        }
                    }

                    // Returns before submitAnswerBean is created, so the bean stays null and later
                    // taps on next record nothing.
                    if (examQuestions.size == 0) {
                        toast("题目选项为空")
                        return@Observer
                    }
                    // For example, with stemIndex 1 this builds "1.【单选题】" followed by the stem.
                    // getStem then colours the bracketed part.
                    val stem = stemIndex.toString() + "." + "【" + examQuestions[index].type + "】" + examQuestions[index].stem
                    getStem(stem, bindView.tvStem)
                    // Builds text such as "第1共10". getSize colours the current number.
                    val size = "第" + stemIndex + "共" + examQuestions.size
                    getSize(size, bindView.tvIndex)
                    if (examQuestions[index].type == "判断题") {
                        bindView.llLayout.visibility = View.VISIBLE
                        bindView.rvAnswer.visibility = View.GONE
                    } else {
                        bindView.llLayout.visibility = View.GONE
                        bindView.rvAnswer.visibility = View.VISIBLE
                        // Uses element 0, which matches index because index is 0 when the paper
                        // first arrives.
                        topicAnswerAdapter.setNewData(examQuestions[0].options)
                        topicAnswerAdapter.notifyDataSetChanged()
                    }

                    // Throws if the title extra is missing. The bean takes the account id and the
                    // first section's examPaperId, so every section is assumed to belong to one
                    // paper.
                    val title = intent.getStringExtra("title")!!
                    submitAnswerBean = SubmitAnswerBean(CacheUtil.accountId)
                    submitAnswerBean?.let {
                        it.examId = list[0].examPaperId.toString()
                    }
                    submitAnswerBean?.let {
                        it.paperName = title
                    }

                }


            } else {
                toast(it.msg)

            }
        })

        viewModel.submitAnswerLiveData.observe(this, Observer {
            // Success cancels the countdown and opens the finishing dialog, whose button closes
            // the screen. A failure only shows the message, and the countdown keeps running.
            it?.let {
                if (it.code == 0) {
                    toast("试卷提交成功")
                    countDownTimer.cancel()
                    answerDialog(true)

                } else {
                    toast(it.msg)
                }
            }
        })

    }

    /**
     * Asks before leaving. The button labelled 确定 confirms. From the third opening (examOpens of 2
     * or more), confirming submits and the screen stays open until the success dialog. Otherwise
     * it stops the countdown and closes.
     */
    private fun outNotice() {
        val builder = AlertDialog.Builder(this, R.style.ThemeOverlay_AppCompat_Dialog)
        if (examOpens.toInt() >= 2) {
           builder.setMessage("您已中途离开考核两次，第三次离开将自动提交考核，是否继续?")
        } else {
            builder.setMessage(R.string.exam_out_notice)
        }
        builder.setTitle("提示")
        builder.setNegativeButton("确定") { _, _ ->
            if (examOpens.toInt() >= 2) {
                if (submitAnswerBean != null) {
                    submitAnswerBean?.let {
                        // Adds an entry with an empty answer, numbered from 1, for each question
                        // that option does not hold yet.
                        for (z in examQuestions.indices) {
                            if (option.none { o -> o.questionId == examQuestions[z].id }) {
                                option.add(SubmitAnswerBean.Options("", examQuestions[z].id, (z + 1).toString()))
                            }
                        }
                        it.options = option
                        it.actualTime = examEndTime.toString()
                        it.examScheduleId = examScheduleId
                        viewModel.submitAnswer(GsonUtils.toJson(submitAnswerBean))
                    }
                } else {
                    countDownTimer.cancel()
                    finish()
                }
            } else {
                countDownTimer.cancel()
                finish()
            }
        }
        // 取消 only closes the prompt, and the exam continues.
        builder.setPositiveButton("取消") { dialog, _ -> dialog.dismiss() }
        builder.show()
    }

    /**
     * Back always opens the leave prompt and returns true, so the default back handling never
     * runs. Other keys return false.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            outNotice()
            return true
        }
        return false
    }

    /**
     * Jumps to the question whose zero-based index arrives as a String, after 200 ms on the UI
     * thread. A non-numeric string throws in toInt. Unlike going back, it shows A and B both
     * unselected and leaves judgeIsCorrect unchanged.
     */
    @Subscribe
    fun refreshAnswer(index: String) {
        ThreadUtils.runOnUiThreadDelayed({
            this.index = index.toInt()
            this.stemIndex = index.toInt() + 1
            // The label is "提交" on the last question and "下一题" otherwise.
            if (this.index == examQuestions.size - 1) {
                bindView.btnDownTopic.text = "提交"
            } else {
                bindView.btnDownTopic.text = "下一题"
            }
            bindView.tvA.apply {
                setTextColor(ContextCompat.getColor(this@ExaminationContentActivity, R.color.black))
                background = ContextCompat.getDrawable(this@ExaminationContentActivity, R.drawable.bg_f7_6dp)
            }
            bindView.tvB.apply {
                setTextColor(ContextCompat.getColor(this@ExaminationContentActivity, R.color.black))
                background = ContextCompat.getDrawable(this@ExaminationContentActivity, R.drawable.bg_f7_6dp)
            }

            val stem = this.stemIndex.toString() + "." + "【" + examQuestions[this.index].type + "】" + examQuestions[this.index].stem
            getStem(stem, bindView.tvStem)
            val size = "第" + this.stemIndex + "共" + examQuestions.size
            getSize(size, bindView.tvIndex)
            if (examQuestions[this.index].type == "判断题") {
                isSelect = false
                bindView.llLayout.visibility = View.VISIBLE
                bindView.rvAnswer.visibility = View.GONE
            } else {
                bindView.llLayout.visibility = View.GONE
                bindView.rvAnswer.visibility = View.VISIBLE
                topicAnswerAdapter.apply {
                    setNewData(examQuestions[this@ExaminationContentActivity.index].options)
                    notifyDataSetChanged()
                }
                isSelect = false

            }
        }, 200)
    }

    override fun setListener() {
        // One handler serves all five views and branches on the clicked view's id.
        setNoRepeatClick(bindView.btnTopTopic, bindView.btnDownTopic, bindView.tvA, bindView.tvB, bindView.llAnswerSheet) {
            when (it.id) {
                R.id.btn_top_topic -> {
                    // Going back from the first question only shows a message.
                    if (index == 0) {
                        toast("这是第一题噢..")
                        return@setNoRepeatClick
                    }
                    index -= 1
                    stemIndex -= 1
                    // Cleared on going back, so pressing next again marks that question answered
                    // only if it was answered before or is tapped now.
                    isSelect = false
                    // Going back from the last question restores the next label.
                    if (bindView.btnDownTopic.text.toString() == "提交") {
                        bindView.btnDownTopic.text = "下一题"
                    }
                    bindView.tvA.apply {
                        setTextColor(ContextCompat.getColor(this@ExaminationContentActivity, R.color.black))
                        background = ContextCompat.getDrawable(this@ExaminationContentActivity, R.drawable.bg_f7_6dp)
                    }
                    bindView.tvB.apply {
                        setTextColor(ContextCompat.getColor(this@ExaminationContentActivity, R.color.black))
                        background = ContextCompat.getDrawable(this@ExaminationContentActivity, R.drawable.bg_f7_6dp)
                    }

                    val stem = stemIndex.toString() + "." + "【" + examQuestions[index].type + "】" + examQuestions[index].stem
                    getStem(stem, bindView.tvStem)
                    val size = "第" + stemIndex + "共" + examQuestions.size
                    getSize(size, bindView.tvIndex)
                    if (examQuestions[index].type == "判断题") {
                        bindView.llLayout.visibility = View.VISIBLE
                        bindView.rvAnswer.visibility = View.GONE
                        // Restores the highlight from the saved answer. A missing entry or an
                        // answer of "" or "B" makes judgeIsCorrect false, so B is highlighted.
                        // Only "A" highlights A.
                        judgeIsCorrect = option.getOrNull(index)?.myAnswer == "A"
                        if (judgeIsCorrect) {
                            bindView.tvA.apply {
                                setTextColor(ContextCompat.getColor(this@ExaminationContentActivity, R.color.white))
                                background = ContextCompat.getDrawable(this@ExaminationContentActivity, R.drawable.bg_primary_6dp)
                            }
                        } else {
                            bindView.tvB.apply {
                                setTextColor(ContextCompat.getColor(this@ExaminationContentActivity, R.color.white))
                                background = ContextCompat.getDrawable(this@ExaminationContentActivity, R.drawable.bg_primary_6dp)
                            }
                        }
                    } else {
                        bindView.llLayout.visibility = View.GONE
                        bindView.rvAnswer.visibility = View.VISIBLE
                        topicAnswerAdapter.apply {
                            // isRefresh is set before the options are replaced, in contrast to the
                            // false that option taps set.
                            isRefresh = true
                            setNewData(examQuestions[index].options)
                            notifyDataSetChanged()

                        }

                    }

                }
                R.id.btn_down_topic -> {
                    // With no questions loaded there is nothing to record or navigate.
                    if (examQuestions.isEmpty()) return@setNoRepeatClick
                    val answerText = StringBuilder()
                    val data = examQuestions
                    // Answers are saved only once the paper has loaded and the bean exists.
                    if (submitAnswerBean != null) {
                        val adapter = topicAnswerAdapter
                        // Once isAnswer is true it stays true, even if this visit taps nothing.
                        if (isSelect || data[index].isAnswer) {
                            data[index].isAnswer = true
                        }
                        if (data[index].type == "单选题" || data[index].type == "多选题") {
                            // Joins the marked options in list order. With A and C marked, the
                            // answer is "A,C", and with none marked it is "".
                            for (map in adapter.data) {
                                if (map.isAnswe) {
                                    if (answerText.isEmpty()) {
                                        answerText.append(map.option)
                                    } else {
                                        answerText.append("," + map.option)
                                    }
                                }
                            }
                            if (!topicId.contains(data[index].id)) {
                                topicId.add(data[index].id)
                            }

                        } else {
                            // judgeIsCorrect true records "A" (yes) and false records "B" (no) once
                            // the question is answered. An untapped, unanswered true/false question
                            // records an empty answer.
                            if (judgeIsCorrect) { // A为是
                                answerText.append("A")
                            } else if (data[index].isAnswer) { // B为否
                                answerText.append("B")
                            }
                            // If B was left as the default, judgeIsCorrect is false, so a question
                            // whose isCorrect is false also adds its id.
                            if (judgeIsCorrect == data[index].isCorrect) {
                                if (!topicId.contains(data[index].id)) {
                                    topicId.add(data[index].id)

                                }

                            }

                        }
                        //1. 添加占位符
                        while (option.size < index) {
                            // Questions before this one that have no entry get an empty one, so
                            // option[i] stays aligned with question i.
                            option.add(SubmitAnswerBean.Options("", data[option.size].id, (option.size + 1).toString()))
                        }
                        //其他题型 更换选项
                        if (index > option.size - 1) {
                            // Appends when no entry exists at this position yet. For example, with
                            // index 2 and option of size 2, it adds an entry numbered 3.
                            option.add(SubmitAnswerBean.Options(answerText.toString(), data[index].id, stemIndex.toString()))
                        } else {
                            // Overwrites the answer when the slot already holds this question.
                            // Otherwise it appends a new entry.
                            if (option[index].questionId == data[index].id) {
                                option[index].myAnswer = answerText.toString()
                            } else {
                                option.add(SubmitAnswerBean.Options(answerText.toString(), data[index].id, stemIndex.toString()))
                            }
                        }
                    }

                    // On the last question, the first question without isAnswer opens the
                    // incomplete dialog, whose button submits anyway. When all questions are
                    // answered, a confirm prompt appears instead.
                    if (index == examQuestions.size - 1) {
                        TotalScore = 0
                        var hasUnanswered = false
                        for (item in examQuestions) {
                            if (!item.isAnswer) {
                                answerDialog(false)
                                hasUnanswered = true
                                break
                            }
                        }

                        if (!hasUnanswered) {
                            val builder = AlertDialog.Builder(this)
                            with(builder) {
                                setMessage(R.string.is_submit_anwswer)
                                setTitle("提示")
                                // The button labelled 提交 sends the paper. The result arrives
                                // through submitAnswerLiveData.
                                setNegativeButton("提交") { _, _ ->
                                    submitAnswerBean?.let {
                                        it.options = option
                                        // actualTime is sent as the tick count, in seconds.
                                        submitAnswerBean!!.actualTime = examEndTime.toString()
                                        it.examScheduleId = examScheduleId
                                        viewModel.submitAnswer(GsonUtils.toJson(submitAnswerBean))
                                    }
                                }
                                setPositiveButton("取消") { dialog, _ -> dialog.dismiss() }
                                show()
                            }
                        }

                    } else {
                        // Moving forward resets judgeIsCorrect, so a new true/false question
                        // starts as not-A until A is tapped.
                        index += 1
                        stemIndex += 1
                        judgeIsCorrect = false
                        if (index == examQuestions.size - 1) {
                            bindView.btnDownTopic.text = "提交"
                        }
                        bindView.tvA.apply {
                            setTextColor(ContextCompat.getColor(this@ExaminationContentActivity, R.color.black))
                            background = ContextCompat.getDrawable(this@ExaminationContentActivity, R.drawable.bg_f7_6dp)
                        }
                        bindView.tvB.apply {
                            setTextColor(ContextCompat.getColor(this@ExaminationContentActivity, R.color.black))
                            background = ContextCompat.getDrawable(this@ExaminationContentActivity, R.drawable.bg_f7_6dp)
                        }
                        val stem = stemIndex.toString() + "." + "【" + examQuestions[index].type + "】" + examQuestions[index].stem
                        getStem(stem, bindView.tvStem)
                        val size = "第" + stemIndex + "共" + examQuestions.size
                        getSize(size, bindView.tvIndex)
                        if (examQuestions[index].type == "判断题") {
                            isSelect = false
                            bindView.llLayout.visibility = View.VISIBLE
                            bindView.rvAnswer.visibility = View.GONE
                        } else {
                            bindView.llLayout.visibility = View.GONE
                            bindView.rvAnswer.visibility = View.VISIBLE
                            topicAnswerAdapter.apply {
                                isRefresh = true
                                setNewData(examQuestions[index].options)
                                notifyDataSetChanged()
                            }
                            isSelect = false

                        }
                    }

                }
                // Tapping A marks the true/false question answered as yes and highlights only A.
                R.id.tv_a -> {
                    isSelect = true
                    judgeIsCorrect = true
                    bindView.tvA.apply {
                        setTextColor(ContextCompat.getColor(this@ExaminationContentActivity, R.color.white))
                        background = ContextCompat.getDrawable(this@ExaminationContentActivity, R.drawable.bg_primary_6dp)
                    }
                    bindView.tvB.apply {
                        setTextColor(ContextCompat.getColor(this@ExaminationContentActivity, R.color.black))
                        background = ContextCompat.getDrawable(this@ExaminationContentActivity, R.drawable.bg_f7_6dp)
                    }

                }
                // Tapping B marks the question answered as no and highlights only B.
                R.id.tv_b -> {
                    isSelect = true
                    judgeIsCorrect = false
                    bindView.tvA.apply {
                        setTextColor(ContextCompat.getColor(this@ExaminationContentActivity, R.color.black))
                        background = ContextCompat.getDrawable(this@ExaminationContentActivity, R.drawable.bg_f7_6dp)
                    }
                    bindView.tvB.apply {
                        setTextColor(ContextCompat.getColor(this@ExaminationContentActivity, R.color.white))
                        background = ContextCompat.getDrawable(this@ExaminationContentActivity, R.drawable.bg_primary_6dp)
                    }
                }
                R.id.ll_answer_sheet -> {
                    // Opens the answer sheet with request code 10.
                    ActivityUtils.startActivityForResult(this, ExamAnswerSheetActivity::class.java, 10)
                }

            }
        }

        // The title bar's back icon shows the same leave prompt as the back key.
        bindView.titleBar.setLeftImageClick {
            outNotice()
        }
    }

    /**
     * Colours from "【" up to and including "】". For "1.【单选题】x", that is "【单选题】" (indices
     * 2..7).
     */
    fun getStem(string: String, view: TextView) {
        val builder = SpannableString(string)
        // Both callers build text containing both brackets. Without "【", the span would start at
        // -1, which setSpan rejects.
        val intstrat = string.indexOf("】", 0, false)  //找到】的位置
        val endstrat = string.indexOf("【") + 1
        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), endstrat - 1, intstrat + 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
        view.text = builder
    }

    /**
     * Colours from index 1 up to the character before "共". For example, "第12共30" colours "12".
     */
    fun getSize(string: String, view: TextView) {
        val builder = SpannableString(string)
        val intstrat = string.indexOf("共", 0, false)
        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(this, R.color.colorPrimary)), 1, intstrat, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = builder

    }

    /**
     * Both the countdown and the receiver are lateinit fields set in processLogic, so this relies
     * on processLogic having run.
     */
    override fun onDestroy() {
        super.onDestroy()
        countDownTimer.cancel()
        EventBus.getDefault().unregister(this)
        unregisterReceiver(mKeyHomeReceiver)
    }

    /**
     * Called through the home-key receiver with no prompt. From the third opening it submits
     * option as it stands. Otherwise it stops the countdown and closes.
     */
    override fun Home() {
        if (examOpens.toInt() >= 2) {
            if (submitAnswerBean != null) {
                submitAnswerBean?.let {
                    it.options = option
                    it.actualTime = examEndTime.toString()
                    it.examScheduleId = examScheduleId
                    this.viewModel.submitAnswer(GsonUtils.toJson(submitAnswerBean))
                }
            } else {
                countDownTimer.cancel()
                finish()
            }
        } else {
            countDownTimer.cancel()
            finish()
        }
    }

    /**
     * Assigned in processLogic and unregistered in onDestroy.
     */
    private lateinit var mKeyHomeReceiver: KeyHomeReceiver
    /**
     * With success, it shows the finishing texts, and its button closes the screen. Without
     * success, it keeps the layout's own texts, and its button submits the current answers and
     * closes only the dialog. If the bean is null, nothing happens and the dialog stays. The close
     * icon only dismisses the dialog.
     */
    fun answerDialog(success: Boolean) {
        val dialog = Dialog(this, R.style.DefaultDialog)
        dialog.setContentView(R.layout.dialog_answer)
        if (success) {
            dialog.findViewById<ImageView>(R.id.iv_icon).setImageResource(R.drawable.ic_success_icon)
            dialog.findViewById<TextView>(R.id.text1).text = "测评结束"
            dialog.findViewById<TextView>(R.id.tv_detail).text = "测评完成，系统判卷中，可在我的考核种查看考核结果"
            dialog.findViewById<Button>(R.id.btn_submit).text = "确定"

        }
        dialog.findViewById<Button>(R.id.btn_submit).setOnClickListener {
            if (success) {
                dialog.dismiss();
                finish()
            } else {
                submitAnswerBean?.let {
                    it.options = option
                    it.actualTime = examEndTime.toString()
                    it.examScheduleId = examScheduleId
                    viewModel.submitAnswer(GsonUtils.toJson(submitAnswerBean))
                    dialog.dismiss()

                }
            }
        }
        dialog.findViewById<ImageView>(R.id.iv_close).setOnClickListener { dialog.dismiss() }
        dialog.show()
        val al = dialog.window!!.attributes
        val d = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(d)    //取得窗口尺寸
        // The dialog is 85% of the screen width. For example, 1080 px gives 918 px.
        al.width = (d.widthPixels * 0.85).toInt()   //设置窗口尺寸
        dialog.window?.attributes = al
    }

}
