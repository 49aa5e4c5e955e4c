/*
 * Shows a paged list of training agreements, fetched through SettingVM, in a RecyclerView. The
 * page number in cursor is shared between the pull-to-refresh listeners and the result observers.
 * Refresh resets it to 1, load-more advances it, and failures step it back. Tapping a row opens
 * AgreementAnnexActivity with that row's ids.
 */
package com.jalvozo.smarttalent.ui.setting

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.adapter.TrainAgreementAdapter
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.bean.SchoolAgreementBean
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.databinding.ActivityTrainAgreementBinding
import com.jalvozo.smarttalent.http.ApiException

class TrainAgreementActivity : BaseActivity<SettingVM , ActivityTrainAgreementBinding>() {

    private lateinit var trainAgreementAdapter :TrainAgreementAdapter
    /**
     * Page number sent as a string; 1 marks the first page, and the observers read it to choose
     * between replacing and appending the list.
     */
    private var cursor = 1
    override fun getLayoutId(): Int {
        return R.layout.activity_train_agreement
    }

    override fun processLogic() {
        bindView.rvSchoolAgreement.layoutManager = LinearLayoutManager(this)
        // This must be assigned before setListener attaches the click listener, or the lateinit
        // read throws.
        trainAgreementAdapter = TrainAgreementAdapter(ArrayList())
        bindView.rvSchoolAgreement.adapter = trainAgreementAdapter
        viewModel.getAgreementSchool(cursor.toString())
    }

    override fun observe() {
        viewModel.schoolAgreementLiveData.observe(this, Observer {
            if (it.code == 0) {
                // Page 1 replaces the list and ends a refresh; later pages append and end a
                // load-more.
                if (cursor == 1) {
                    bindView.srlLayout.finishRefresh()
                    // Hide agreements of learnership type "1"
                    it.data.removeAll { i -> i.learnershipType == "1" }
                    trainAgreementAdapter.setNewData(it.data)
                } else {
                    bindView.srlLayout.finishLoadMore()
                    it.data.removeAll { i -> i.learnershipType == "1" }
                    trainAgreementAdapter.addData(it.data)
                }
            }else{
                // Both indicators are stopped because no record is kept of which request failed.
                bindView.srlLayout.finishRefresh()
                bindView.srlLayout.finishLoadMore()
                // Undoes the load-more increment: if page 3 fails, cursor returns to 2 so the next
                // load-more asks for page 3 again.
                if (cursor > 1) cursor -= 1
                toast(it.msg)
            }
        })
        viewModel.errorLiveData.observe(this, Observer {
            bindView.srlLayout.finishRefresh()
            bindView.srlLayout.finishLoadMore()
            if (cursor > 1) cursor -= 1
            toast(it.errorMessage)
        })
    }

    override fun setListener() {
        bindView.srlLayout.setOnRefreshListener {
            cursor = 1
            viewModel.getAgreementSchool(cursor.toString())
        }
        bindView.srlLayout.setOnLoadMoreListener {
            cursor += 1
            viewModel.getAgreementSchool(cursor.toString())
        }
        trainAgreementAdapter.setOnItemClickListener { adapter, view, position ->
            var bean = trainAgreementAdapter.data[position]
            AgreementAnnexActivity.startAgreement(
                this,
                bean.studentId,
                bean.id,
                bean.classId,
                bean.supplierId
            )
        }
    }

}
