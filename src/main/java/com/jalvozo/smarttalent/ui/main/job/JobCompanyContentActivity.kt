/*
 * Shows one company's details and a list of its posts, using the company record passed in the
 * serialized "data" extra. processLogic fills the header views from that record, attaches the post
 * list adapter and asks MainVM to load the company's content by supplier id. observe registers
 * nothing, so that loaded result is not shown by this screen.
 */
package com.jalvozo.smarttalent.ui.main.job

import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.adapter.JobCompanyPostListAdapter
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.bean.JobCompanyListBean
import com.jalvozo.smarttalent.common.loadApplyImage
import com.jalvozo.smarttalent.databinding.ActivityCompanyContentBinding
import com.jalvozo.smarttalent.ui.main.MainVM

class JobCompanyContentActivity: BaseActivity<MainVM,ActivityCompanyContentBinding>() {
    override fun getLayoutId() = R.layout.activity_company_content
    override fun observe() {

    }
    private lateinit var jobCompanyPostListAdapter: JobCompanyPostListAdapter
    override fun processLogic() {
        // The cast throws if the extra is missing or holds another type.
        val bean = intent.getSerializableExtra("data") as JobCompanyListBean.DataBean.RecordsBean
        //设置适配器
        jobCompanyPostListAdapter = JobCompanyPostListAdapter()
        bindView.tvCompanyName.text = bean.affiliatedCompany
        // The info text is fixed and not taken from the record.
        bindView.tvCompanyInfo.text = "暂无"
        bindView.ivCompanyIcon.loadApplyImage(this, bean.supplierDTO.logo,R.drawable.ic_default_conpany)
        bindView.tvCompanyAddress.text =  bean.supplierDTO.address.toString()
        bindView.tvCompanyIntroduce.text =  bean.supplierDTO.description
        bindView.rcvCompanyPost.layoutManager = LinearLayoutManager(this)
        bindView.rcvCompanyPost.adapter = jobCompanyPostListAdapter
        viewModel.jobGetCompanyContent(bean.supplierDTO.id)
    }

    override fun setListener() {
        // The lateinit adapter must already be set by processLogic when this runs, or the access
        // throws; clicks currently do nothing.
        jobCompanyPostListAdapter.setOnItemClickListener { _, _, _ ->
        }
    }
}
