/*
 * Shows the current exam's questions as a five-column answer sheet, filled from
 * ExaminationContentActivity.examQuestions. Tapping a cell posts its position as a String on the
 * default EventBus, for example "2" for the third cell, and then closes the screen. The back arrow
 * closes the screen without posting anything.
 */
package com.jalvozo.smarttalent.ui.examination

import androidx.recyclerview.widget.GridLayoutManager
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.adapter.ExamAnswerSheetAdapter
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.base.NoViewModel
import com.jalvozo.smarttalent.databinding.ActivityAnswerSheetBinding
import org.greenrobot.eventbus.EventBus

class ExamAnswerSheetActivity :
    BaseActivity<NoViewModel, ActivityAnswerSheetBinding>() {
    override fun getLayoutId(): Int {
        return R.layout.activity_answer_sheet
    }


    /**
     * This is created in processLogic and read in setListener, so processLogic must run first or
     * the lateinit access throws.
     */
    private lateinit var examAnswerSheet: ExamAnswerSheetAdapter

    override fun processLogic() {
        //设置RecyclerView
        bindView.rvAnswerSheet.layoutManager =
            GridLayoutManager(this, 5)
        examAnswerSheet = ExamAnswerSheetAdapter(arrayListOf())
        bindView.rvAnswerSheet.adapter = examAnswerSheet
        examAnswerSheet.setNewData(ExaminationContentActivity.examQuestions)
    }

    override fun setListener() {
        bindView.titleBar.setLeftImageClick {
            finish()
        }
        examAnswerSheet.setOnItemClickListener { adapter, view, position ->
            EventBus.getDefault().post(position.toString())
            finish()
        }
    }

}
