/*
 * Runs a practice test one question at a time: the questions load through the view model, the user
 * picks answers, each answer is graded locally on confirm, and the recorded answers are submitted
 * at the end. Three question types are handled. "判断题" uses the tvA/tvB pair and judgeIsCorrect,
 * while "单选题" and "多选题" use the recycler list, whose option beans hold the user's picks in
 * isAnswe. The next button works as a cycle keyed on tvCorrect's visibility and the button's own
 * text: hidden means grade and record, visible means advance, and visible with "完成" means submit.
 * index, stemIndex, option and isSelect are shared by both navigation buttons, the list click
 * listener and observe. processLogic has to run first, because it reads the intent extras, builds
 * the adapter and starts the load that observe reacts to.
 */
package com.jalvozo.smarttalent.ui.online

import android.app.Activity
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.adapter.TestTopicAnswerAdapter
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.bean.SubmitAnswerBean
import com.jalvozo.smarttalent.bean.TestTopicBean
import com.jalvozo.smarttalent.common.setNoRepeatClick
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.databinding.ActivityTestContentBinding
import org.greenrobot.eventbus.EventBus

/**
 * viewModel, bindView, showLoading and hideLoading are inherited from BaseActivity; the view model
 * supplies getTestTopic, submitTestTopic and the three LiveData streams used in observe.
 */
class TestTopicActivity : BaseActivity<OnLineCourseVM, ActivityTestContentBinding>() {
    /**
     * Filled from intent extras with !! in processLogic, so a missing extra throws as soon as the
     * screen starts. testId selects the questions to load; recode, testName, examId and classId
     * are used only in submitTestTopic.
     */
    private lateinit var testId: String
    private lateinit var recode: String
    private lateinit var testName: String
    private lateinit var examId: String
    private lateinit var classId: String
    private lateinit var topicAnswerAdapter: TestTopicAnswerAdapter
    /**
     * The question list from the server. It stays uninitialized until the first successful load,
     * which is why both navigation buttons check isInitialized before touching it.
     */
    private lateinit var data: List<TestTopicBean.DataBean>
    /**
     * 0-based position in data of the question on screen, and also the slot in option that holds
     * that question's answer.
     */
    private var index = 0
    /**
     * 1-based number shown to the user. It moves in step with index, so it always equals index +
     * 1.
     */
    private var stemIndex = 1
    /**
     * Answers to submit, in question order: entry i belongs to data[i]. An entry is appended only
     * when index equals option.size, so the list grows one question at a time without gaps, and
     * later visits overwrite entries in place.
     */
    private var option: MutableList<SubmitAnswerBean.Options> = arrayListOf()
    /**
     * True once the current question has an answer picked. It is set by tvA/tvB, by list taps, by
     * going back, and by the id scan after advancing. The next button refuses to move on while it
     * is false and the current question has no recorded entry.
     */
    private  var isSelect: Boolean = false
    private var judgeIsCorrect = false//判断题答案 true A  false B
    override fun getLayoutId() = R.layout.activity_test_content

    override fun setListener() {
        bindView.titleBar.setLeftImageClick {
           finish()
        }
        // One handler serves the previous button, the next button and the A/B views, and branches
        // on the clicked view's id.
        setNoRepeatClick(bindView.btnTopTopic,bindView.btnDownTopic,bindView.tvA,bindView.tvB){v->
            when (v.id) {
                R.id.btn_top_topic -> {
                    // A tap before the questions have loaded, or after an empty list, does
                    // nothing.
                    if (!::data.isInitialized ||data.size==0)return@setNoRepeatClick
                    // On the first question nothing moves and nothing is graded.
                    if (index==0){
                        toast("这是第一题噢..")
                        return@setNoRepeatClick
                    }else {
                        // Going back always lands on a question that was answered before, so
                        // isSelect is set without a new pick and option[index] is expected to
                        // exist.
                        index--
                        stemIndex--
                        isSelect = true
                        // The previous question can never be the last one, so a finish label is
                        // turned back into the next-question label.
                        if (bindView.btnDownTopic.text.toString()=="完成"){
                            bindView.btnDownTopic.text = "下一题"
                        }
                        // Both true/false buttons are cleared first. The branch below then
                        // re-highlights the one that matches the recorded answer.
                        bindView.tvA.setTextColor(ContextCompat.getColor(this,R.color.black))
                        bindView.tvA.background = ContextCompat.getDrawable(this,R.drawable.bg_f7_6dp)
                        bindView.tvB.setTextColor(ContextCompat.getColor(this,R.color.black))
                        bindView.tvB.background = ContextCompat.getDrawable(this,R.drawable.bg_f7_6dp)
                        getStem("${stemIndex}.【"+data[index].type+"】"+data[index].stem,bindView.tvStem)
                        getSize("第"+stemIndex+"共"+data.size,bindView.tvIndex)
                        if (data[index].type=="判断题"){
                            bindView.llLayout.visibility = View.VISIBLE
                            bindView.rvAnswer.visibility = View.GONE
                            // The stored "A"/"B" is turned back into judgeIsCorrect so that the
                            // regrade below uses the earlier choice.
                            if (option[index].myAnswer=="A"){
                                judgeIsCorrect = true
                                bindView.tvA.setTextColor(ContextCompat.getColor(this,R.color.white))
                                bindView.tvA.background = ContextCompat.getDrawable(this,R.drawable.bg_primary_6dp)
                            }else{
                                judgeIsCorrect = false
                                bindView.tvB.setTextColor(ContextCompat.getColor(this,R.color.white))
                                bindView.tvB.background = ContextCompat.getDrawable(this,R.drawable.bg_primary_6dp)
                            }
                        }else{
                            bindView.llLayout.visibility = View.GONE
                            bindView.rvAnswer.visibility = View.VISIBLE
                            // List questions need no restore from option. Their option beans kept
                            // isAnswe from the earlier visit, and the adapter is given the same
                            // list again.
                            topicAnswerAdapter.isRefresh = true
                            topicAnswerAdapter.setNewData(data[index].question.options)
                            topicAnswerAdapter.notifyDataSetChanged()
                        }
                    }
                    // Regrades the revisited question for display only; nothing is written to
                    // option here. Because tvCorrect is left visible, the next press of the next
                    // button advances straight on instead of grading again.
                    when(data[index].type){
                        "多选题"->{
                            // Builds comma-joined letters for the correct options and for the
                            // picked ones, both in the same list order, so equal strings mean
                            // equal sets. Example: with options A–D and A and C correct, picking C
                            // then A still gives "A,C" and counts as right. Picking only A gives
                            // "A", and the correct answer is shown as "A,C".
                            val judgeStem = StringBuilder()
                            val myStem = StringBuilder()
                            data[index].question?.let { question ->
                                question.options.forEach {
                                    if (it.correct=="true"){
                                        if (judgeStem.isEmpty()){
                                            judgeStem.append(it.option)
                                        }else{
                                            judgeStem.append(",${it.option}")
                                        }
                                    }
                                    if (it.isAnswe){
                                        if (myStem.isEmpty()){
                                            myStem.append(it.option)
                                        }else{
                                            myStem.append(",${it.option}")
                                        }
                                    }

                                }
                                if (judgeStem.toString()==myStem.toString()){
                                    bindView.tvCorrect.text = "回答正确"
                                    bindView.tvCorrect.setTextColor(ContextCompat.getColor(this,R.color.colorPrimary))
                                }else{
                                    bindView.tvCorrect.text = getErrorStems("回答错误,正确答案:$judgeStem")
                                }
                            }
                        }
                        "单选题"->{
                            // The correct letter is that of the last option whose correct flag is
                            // "true". The verdict is then set for each picked option that is
                            // compared against it.
                            var judgeStem = ""
                            data[index].question?.let { question ->
                                question.options.forEach {
                                    if (it.correct=="true"){
                                        judgeStem = it.option
                                    }
                                }
                                question.options.forEach {
                                    if (it.isAnswe){
                                        if (it.option==judgeStem){
                                            bindView.tvCorrect.text = "回答正确"
                                            bindView.tvCorrect.setTextColor(ContextCompat.getColor(this,R.color.colorPrimary))
                                        }else{
                                            bindView.tvCorrect.text = getErrorStems("回答错误,正确答案:$judgeStem")
                                        }
                                    }
                                }
                            }
                        }
                        "判断题"->{
                            data[index].question?.let{question->
                                if (judgeIsCorrect == question.isCorrect){
                                    bindView.tvCorrect.text = "回答正确"
                                    bindView.tvCorrect.setTextColor(ContextCompat.getColor(this,R.color.colorPrimary))
                                }else{
                                    bindView.tvCorrect.text = "回答错误"
                                    bindView.tvCorrect.setTextColor(ContextCompat.getColor(this,R.color.color_tip))
                                }
                            }
                        }
                    }
                    bindView.tvCorrect.visibility = View.VISIBLE
                }
                R.id.btn_down_topic -> {
                    if (!::data.isInitialized ||data.size==0)return@setNoRepeatClick
                    // Moving on is allowed when option already has an entry for this question
                    // (index differs from a non-zero option.size) or when a pick has just been
                    // made. Otherwise the user is asked to choose an answer.
                    if ((option.size!=0 && index!=option.size)||isSelect){
                        // Submit step: once the last question has been graded, with the finish
                        // label and the verdict both showing, the whole option list is sent. The
                        // reply is handled in observe.
                        if (bindView.btnDownTopic.text.toString()=="完成"&& bindView.tvCorrect.visibility==View.VISIBLE){
                            showLoading()
                            viewModel.submitTestTopic(recode,examId,testName,classId,option)
                            return@setNoRepeatClick
                        }else{
                            // Confirm step, taken while the verdict is hidden: grade the current
                            // question, show the verdict and write the answer into option. The
                            // label becomes "完成" on the last question and "下一题" otherwise.
                            if (bindView.tvCorrect.visibility==View.GONE){
                                bindView.tvCorrect.visibility = View.VISIBLE
                                if (index==data.size-1){
                                    bindView.btnDownTopic.text = "完成"
                                }else{
                                    bindView.btnDownTopic.text = "下一题"
                                }
                                when (data[index].type) {
                                    "判断题" -> {
                                        data[index].question?.let { question ->
                                            if (judgeIsCorrect == question.isCorrect) {
                                                bindView.tvCorrect.text = "回答正确"
                                                bindView.tvCorrect.setTextColor(ContextCompat.getColor(this,R.color.colorPrimary))
                                            } else {
                                                bindView.tvCorrect.text = "回答错误"
                                                bindView.tvCorrect.setTextColor(ContextCompat.getColor(this,R.color.color_tip))
                                            }
                                            // True/false answers are stored as "A" for true and
                                            // "B" for false. The same append-or-overwrite rule is
                                            // applied to every type.
                                            if (judgeIsCorrect) {
                                                // When index equals option.size, the question has no
                                                // entry yet and one is appended; a revisited
                                                // question's entry is overwritten instead. Example:
                                                // after answering questions 0–2 (size 3), going back
                                                // to question 1 and confirming writes option[1].
                                                if (option.size == 0 || index == option.size) {
                                                    option.add(SubmitAnswerBean.Options("A", question.id, ""))
                                                } else {
                                                    option[index].myAnswer = "A"
                                                }
                                            } else {
                                                if (option.size == 0 || index == option.size) {
                                                    option.add(SubmitAnswerBean.Options("B", question.id, ""))
                                                } else {
                                                    option[index].myAnswer = "B"
                                                }
                                            }
                                        }
                                    }
                                    "多选题" -> {
                                        val judgeStem = StringBuilder()
                                        val myStem = StringBuilder()
                                        data[index].question?.let { question ->
                                            question.options.forEach {
                                                if (it.correct == "true") {
                                                    if (judgeStem.isEmpty()) {
                                                        judgeStem.append(it.option)
                                                    } else {
                                                        judgeStem.append(",${it.option}")
                                                    }
                                                }
                                                if (it.isAnswe) {
                                                    if (myStem.isEmpty()) {
                                                        myStem.append(it.option)
                                                    } else {
                                                        myStem.append(",${it.option}")
                                                    }
                                                }
                                            }
                                            if (judgeStem.toString() == myStem.toString()) {
                                                bindView.tvCorrect.text = "回答正确"
                                                bindView.tvCorrect.setTextColor(ContextCompat.getColor(this,R.color.colorPrimary))
                                            } else {
                                                bindView.tvCorrect.text = getErrorStems("回答错误,正确答案:$judgeStem")
                                            }
                                            // The stored answer is the comma-joined picked
                                            // letters, for example "A,C", or an empty string when
                                            // nothing is picked.
                                            if (option.size == 0 || index == option.size) {
                                                option.add(
                                                    SubmitAnswerBean.Options(
                                                        myStem.toString(),
                                                        question.id,
                                                        ""
                                                    )
                                                )
                                            } else {
                                                option[index].myAnswer = myStem.toString()
                                            }
                                        }
                                    }
                                    "单选题" -> {
                                        var judgeStem = ""
                                        // Keeps the picked option so its letter can be stored. It
                                        // stays null when nothing is picked, and the stored answer
                                        // is then null.
                                        var myBean: TestTopicBean.DataBean.QuestionBean.Options? = null
                                        data[index].question?.let { question ->
                                            question.options.forEach {
                                                if (it.correct == "true") {
                                                    judgeStem = it.option
                                                }
                                            }
                                            question.options.forEach {
                                                if (it.isAnswe) {
                                                    myBean = it
                                                    if (it.option == judgeStem) {
                                                        bindView.tvCorrect.text = "回答正确"
                                                        bindView.tvCorrect.setTextColor(ContextCompat.getColor(this,R.color.colorPrimary))
                                                    } else {
                                                        bindView.tvCorrect.text =
                                                            getErrorStems("回答错误,正确答案:$judgeStem")
                                                    }
                                                }
                                            }
                                            if (option.size == 0 || index == option.size) {
                                                option.add(
                                                    SubmitAnswerBean.Options(
                                                        myBean?.option,
                                                        question.id,
                                                        ""
                                                    )
                                                )
                                            } else {
                                                option[index].myAnswer = myBean?.option
                                            }
                                        }
                                    }
                                }
                            }else{
                                // Advance step, taken while the verdict is showing. Wrong list
                                // answers are coloured with spans rather than the text colour, so
                                // the base colour is reset to black before any regrade.
                                bindView.tvCorrect.setTextColor(ContextCompat.getColor(this,R.color.black))
                                index++
                                stemIndex++
                                judgeIsCorrect = false
                                // Label for a fresh question, which needs a confirm press before
                                // moving on. The revisit path below may replace it with "完成".
                                bindView.btnDownTopic.text = "确定"
                                // The next question already has an entry, which happens after
                                // stepping back and then forward. Its answer is restored and
                                // regraded, and tvCorrect stays visible, so the following press
                                // advances again with no confirm step.
                                if (index<option.size){
                                    if (index==data.size-1) bindView.btnDownTopic.text = "完成"
                                    // The A/B highlight is restored from the stored answer
                                    // whatever the type. Only for "判断题" does the pair stay visible
                                    // and judgeIsCorrect matter; list questions hide the pair
                                    // below.
                                    if (option[index].myAnswer=="A"){
                                        judgeIsCorrect = true
                                        bindView.tvA.setTextColor(ContextCompat.getColor(this,R.color.white))
                                        bindView.tvA.background = ContextCompat.getDrawable(this,R.drawable.bg_primary_6dp)
                                        bindView.tvB.setTextColor(ContextCompat.getColor(this,R.color.black))
                                        bindView.tvB.background = ContextCompat.getDrawable(this,R.drawable.bg_f7_6dp)
                                    }else{
                                        judgeIsCorrect = false
                                        bindView.tvA.setTextColor(ContextCompat.getColor(this,R.color.black))
                                        bindView.tvA.background = ContextCompat.getDrawable(this,R.drawable.bg_f7_6dp)
                                        bindView.tvB.setTextColor(ContextCompat.getColor(this,R.color.white))
                                        bindView.tvB.background = ContextCompat.getDrawable(this,R.drawable.bg_primary_6dp)
                                    }
                                    // Grades the same way the confirm step does and rewrites
                                    // option[index] from the picks currently held on the option
                                    // beans.
                                    when(data[index].type){
                                        "多选题"->{
                                            val judgeStem = StringBuilder()
                                            val myStem = StringBuilder()
                                            data[index].question?.let { question ->
                                                question.options.forEach {
                                                    if (it.correct=="true"){
                                                        if (judgeStem.isEmpty()){
                                                            judgeStem.append(it.option)
                                                        }else{
                                                            judgeStem.append(",${it.option}")
                                                        }
                                                    }
                                                    if (it.isAnswe){
                                                        if (myStem.isEmpty()){
                                                            myStem.append(it.option)
                                                        }else{
                                                            myStem.append(",${it.option}")
                                                        }
                                                    }

                                                }
                                                if (judgeStem.toString()==myStem.toString()){
                                                    bindView.tvCorrect.text = "回答正确"
                                                    bindView.tvCorrect.setTextColor(ContextCompat.getColor(this,R.color.colorPrimary))
                                                }else{
                                                    bindView.tvCorrect.text = getErrorStems("回答错误,正确答案:$judgeStem")
                                                }
                                                if (option.size==0 || index==option.size){
                                                    option.add(SubmitAnswerBean.Options(myStem.toString(),question.id,""))
                                                }else{
                                                    option[index].myAnswer = myStem.toString()
                                                }
                                            }
                                        }
                                        "单选题"->{
                                            var judgeStem = ""
                                            var myBean:  TestTopicBean.DataBean.QuestionBean.Options?=null
                                            data[index].question?.let { question ->
                                                question.options.forEach {
                                                    if (it.correct=="true"){
                                                        judgeStem = it.option
                                                    }
                                                }
                                                question.options.forEach {
                                                    if (it.isAnswe){
                                                        myBean = it
                                                        if (it.option==judgeStem){
                                                            bindView.tvCorrect.text = "回答正确"
                                                            bindView.tvCorrect.setTextColor(ContextCompat.getColor(this,R.color.colorPrimary))
                                                        }else{
                                                            bindView.tvCorrect.text = getErrorStems("回答错误,正确答案:$judgeStem")
                                                        }
                                                    }
                                                }
                                                if (option.size==0 || index==option.size){
                                                    option.add(SubmitAnswerBean.Options(myBean?.option,question.id,""))
                                                }else{
                                                    option[index].myAnswer = myBean?.option
                                                }
                                            }
                                        }
                                        "判断题"->{
                                            data[index].question?.let{question->
                                                if (judgeIsCorrect == question.isCorrect){
                                                    bindView.tvCorrect.text = "回答正确"
                                                    bindView.tvCorrect.setTextColor(ContextCompat.getColor(this,R.color.colorPrimary))
                                                }else{
                                                    bindView.tvCorrect.text = "回答错误"
                                                    bindView.tvCorrect.setTextColor(ContextCompat.getColor(this,R.color.color_tip))
                                                }
                                                if (judgeIsCorrect){
                                                    if (option.size==0 || index==option.size){
                                                        option.add(SubmitAnswerBean.Options("A",question.id,""))
                                                    }else{
                                                        option[index].myAnswer = "A"
                                                    }
                                                }else{
                                                    if (option.size==0 || index==option.size){
                                                        option.add(SubmitAnswerBean.Options("B",question.id,""))
                                                    }else{
                                                        option[index].myAnswer = "B"
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }else{
                                    // Fresh question: the A/B pair is cleared and the verdict
                                    // hidden, so the next press grades it. The adapter's isRefresh
                                    // flag is also set.
                                    bindView.tvA.setTextColor(ContextCompat.getColor(this,R.color.black))
                                    bindView.tvA.background = ContextCompat.getDrawable(this,R.drawable.bg_f7_6dp)
                                    bindView.tvB.setTextColor(ContextCompat.getColor(this,R.color.black))
                                    bindView.tvB.background = ContextCompat.getDrawable(this,R.drawable.bg_f7_6dp)
                                    bindView.tvCorrect.visibility = View.GONE
                                    topicAnswerAdapter.isRefresh = true
                                }
                                // Shared by both paths: draws the numbered stem and the position,
                                // then shows either the A/B pair or the option list.
                                getStem("${stemIndex}.【"+data[index].type+"】"+data[index].stem,bindView.tvStem)
                                getSize("第"+stemIndex+"共"+data.size,bindView.tvIndex)
                                if (data[index].type=="判断题"){
                                    // isSelect starts false for every new question. The scan below
                                    // turns it back on when option already holds a non-empty
                                    // answer for this question's id.
                                    isSelect = false
                                    bindView.llLayout.visibility = View.VISIBLE
                                    bindView.rvAnswer.visibility = View.GONE
                                }else{
                                    bindView.llLayout.visibility = View.GONE
                                    bindView.rvAnswer.visibility = View.VISIBLE
                                    isSelect = false
                                    topicAnswerAdapter.setNewData(data[index].question.options)
                                    topicAnswerAdapter.notifyDataSetChanged()
                                }
                                // Matches by question id rather than position. An entry with a
                                // null or empty myAnswer, such as a single-choice question
                                // confirmed with no pick, does not count as answered.
                                option.forEach {item->
                                    if (item.questionId==data[index].question.id && !item.myAnswer.isNullOrEmpty()){
                                        isSelect = true
                                    }
                                }
                            }
                        }
                    }else{
                        toast("请选择答案")
                    }
                }
                // Picking A or B only marks the choice. Nothing is graded or recorded until the
                // next button is pressed.
                R.id.tv_a -> {
                    isSelect = true
                    judgeIsCorrect = true
                    bindView.tvA.setTextColor(ContextCompat.getColor(this,R.color.white))
                    bindView.tvA.background = ContextCompat.getDrawable(this,R.drawable.bg_primary_6dp)
                    bindView.tvB.setTextColor(ContextCompat.getColor(this,R.color.black))
                    bindView.tvB.background = ContextCompat.getDrawable(this,R.drawable.bg_f7_6dp)
                }
                R.id.tv_b -> {
                    isSelect = true
                    judgeIsCorrect = false
                    bindView.tvA.setTextColor(ContextCompat.getColor(this,R.color.black))
                    bindView.tvA.background = ContextCompat.getDrawable(this,R.drawable.bg_f7_6dp)
                    bindView.tvB.setTextColor(ContextCompat.getColor(this,R.color.white))
                    bindView.tvB.background = ContextCompat.getDrawable(this,R.drawable.bg_primary_6dp)
                }
            }
        }
    }

    /**
     * Three streams are observed: the question load, the submit reply and errors. Each one first
     * hides the loading indicator shown before its request.
     */
    override fun observe() {
        viewModel.testTopicLiveData.observe(this, Observer {
            hideLoading()
            // Code 0 means success; any other code shows the server message and closes the screen.
            if (it.code==0){
                data = it.data
                if (data.size>0){
                    bindView.tvIndex.text = "第"+stemIndex+"共"+it.data.size
                    // The first question is at index 0. The plain texts set here are replaced
                    // right away by the coloured versions below.
                    bindView.tvStem.text = data[index].stem
                    getStem("${stemIndex}.【"+data[index].type+"】"+data[index].stem,bindView.tvStem)
                    getSize("第"+stemIndex+"共"+data.size,bindView.tvIndex)
                    if (data[index].type=="判断题"){
                        bindView.llLayout.visibility = View.VISIBLE
                        bindView.rvAnswer.visibility = View.GONE
                    }else{
                        bindView.llLayout.visibility = View.GONE
                        bindView.rvAnswer.visibility = View.VISIBLE
                        // data[0] is the same as data[index] here, because index is still 0 on the
                        // first load.
                        topicAnswerAdapter.setNewData(data[0].question.options)
                        topicAnswerAdapter.notifyDataSetChanged()
                    }
                    // A single-question test starts on "完成", otherwise on "确定". Submitting also
                    // needs the verdict visible, so even with one question the first press grades
                    // it.
                    if (data.size==1){
                        bindView.btnDownTopic.text = "完成"
                    }else{
                        bindView.btnDownTopic.text = "确定"
                    }
                }else{
                    // An empty test shows a message and closes the screen.
                    toast("获取数据为空")
                    finish()
                }

            }else{
                toast(it.msg)
                finish()
            }
        })
        viewModel.submitTestTopicLiveData.observe(this, Observer {
            hideLoading()
            // On success the caller gets RESULT_OK and the string "course_refresh" is posted on
            // the default EventBus for any subscriber. On failure the screen stays open, so the
            // user can press finish again.
            if (it.code==0){
                toast("练习结束")
                setResult(Activity.RESULT_OK)
                EventBus.getDefault().post("course_refresh")
                finish()
            }else{
                toast(it.msg)
            }
        })

        // Request errors hide the loading indicator and show the message; the screen stays open.
        viewModel.errorLiveData.observe(this, Observer {
            hideLoading()
            toast(it.errorMessage)
        })
    }
    override fun processLogic() {
        // Reads the required extras, wires up the answer list and then starts the load. The first
        // question appears only when testTopicLiveData delivers.
        testId = intent.getStringExtra("id")!!
        recode = intent.getStringExtra("recode")!!
        testName = intent.getStringExtra("testName")!!
        examId = intent.getStringExtra("examId")!!
        classId = intent.getStringExtra("classId")!!
        // The adapter starts empty and is filled through setNewData for each list question.
        topicAnswerAdapter = TestTopicAnswerAdapter(mutableListOf())
        bindView.rvAnswer.layoutManager = LinearLayoutManager(this)
        bindView.rvAnswer.adapter = topicAnswerAdapter
        // A tap changes the picks on the question's own option beans, and the grading code in the
        // next button reads them back through isAnswe.
        topicAnswerAdapter.setOnItemClickListener { adapter, view, position ->
            var data = topicAnswerAdapter.data
            // Inside this listener the local data is the adapter's list, while this.data is the
            // question list.
            isSelect = true
            topicAnswerAdapter.isRefresh = false
            // Hiding the verdict means the next press of the next button grades again. On a
            // revisited question this overwrites its entry in option with the new picks.
            bindView.tvCorrect.visibility = View.GONE
            // "判断题" has no branch because its options are not shown in the list.
            when(this.data[index].type){
                "单选题" ->{
                    for ( item in data){
                        // Single choice: the tapped option becomes the only picked one, matched by
                        // its option letter.
                        if (item.option==data[position].option){
                            item.isAnswe = true
                        }else{
                            item.isAnswe = false
                        }
                    }
                   topicAnswerAdapter.notifyDataSetChanged()
                }
                "多选题" ->{
                    for ( item in data){
                        // Multiple choice: only the tapped option flips, so a second tap unpicks
                        // it.
                        if (item.option==data[position].option){
                            item.isAnswe = !item.isAnswe
                        }
                    }
                    topicAnswerAdapter.notifyDataSetChanged()
                }
            }
        }

        //开始答题
        showLoading()
        // The loading indicator stays up until testTopicLiveData or errorLiveData delivers.
        viewModel.getTestTopic(testId)
    }

    /**
     * Colours the text from the opening "【" through the closing "】". Example: "3.【单选题】…" colours "【单选题】".
     */
    private fun getStem(text:String,view:TextView){
        val builder = SpannableString(text)
        // The text must contain both "【" and "】", since the span bounds come from indexOf. Every
        // caller builds the text as "N.【type】stem".
        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(this,R.color.colorPrimary)), text.indexOf("【"), text.indexOf("】")+1, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        view.text = builder
    }

    /**
     * Colours the number between the first character and "共". Example: "第12共20" colours "12".
     * Every caller passes text of the form "第N共M", so "共" is always present.
     */
    private fun getSize(text:String,view:TextView){
        val builder = SpannableString(text)
        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(this,R.color.colorPrimary)), 1, text.indexOf("共"), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.text = builder
    }

    /**
     * Colours the fixed prefix "回答错误" (characters 0–3) with color_tip, and everything from index
     * 10 with colorAccent; 10 is the length of "回答错误,正确答案:". Only the correct letters after the
     * colon stand out, for example "A,C" in "回答错误,正确答案:A,C". Callers always pass that prefix, so
     * the text is never shorter than 10. Colours are resolved through
     * ActivityUtils.getTopActivity() rather than this.
     */
    private fun getErrorStems(text:String):SpannableString{
        var builder = SpannableString(text)
        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(ActivityUtils.getTopActivity(),R.color.color_tip)), 0, 4, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        builder.setSpan(ForegroundColorSpan(ContextCompat.getColor(ActivityUtils.getTopActivity(),R.color.colorAccent)), 10, text.length, Spanned.SPAN_EXCLUSIVE_INCLUSIVE)
        return builder
    }
}
