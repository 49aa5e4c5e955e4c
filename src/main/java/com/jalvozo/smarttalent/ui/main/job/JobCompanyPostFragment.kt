/*
 * Shows a paged list of company job posts and refills it from the shared view model's
 * jobCompanyListLiveData. Pull-to-refresh sets cursor to 1 and load-more increments it. Both
 * request that page for GetJobFragment.address, and the observer replaces the list on page 1 or
 * appends on later pages. A failure steps the cursor back, so the next load-more asks for the same
 * page again. EventBus string events from elsewhere can trigger a refresh or a reload, and tapping
 * a row opens JobCompanyContentActivity with that record.
 */
package com.jalvozo.smarttalent.ui.main.job

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.adapter.JobCompanyPostAdapter
import com.jalvozo.smarttalent.base.BaseFragment
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.databinding.FragmentJobWorkPostBinding
import com.jalvozo.smarttalent.ui.main.MainVM
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.logE

class JobCompanyPostFragment : BaseFragment<MainVM, FragmentJobWorkPostBinding>() {

    /**
     * Page number sent to jobGerCompany as a string. It is 1 after a refresh and grows by one for
     * each load-more.
     */
    private var cursor = 1
    private lateinit var jobCompanyPostAdapter: JobCompanyPostAdapter

    override fun observe() {
        viewModel.apply {
            jobCompanyListLiveData.observe(this@JobCompanyPostFragment) {
                // One observer serves both gestures, so both indicators are stopped whichever one
                // started the request.
                bindView.smartLayout.finishRefresh()
                bindView.smartLayout.finishLoadMore()
                if (it.code == 0) {
                    // Page 1 replaces the rows, so a refresh drops stale entries. A later page,
                    // such as cursor 3, is appended.
                    if (cursor == 1) {
                        jobCompanyPostAdapter.setList(it.data.records)
                    } else {
                        jobCompanyPostAdapter.addData(it.data.records)
                    }

                } else {
                    it.msg.toast()
                }
            }
            errorLiveData.observe(this@JobCompanyPostFragment) {
                bindView.smartLayout.finishRefresh()
                bindView.smartLayout.finishLoadMore()
                // Undoes the load-more increment. If page 3 fails, cursor goes back to 2 and the
                // next load-more asks for 3 again. A failed page 1 stays at 1.
                if (cursor > 1) cursor--
                it.errorMessage.logE()
            }
        }

    }

    override fun processLogic() {
        EventBus.getDefault().register(this)
        bindView.rcvJobWorkPost.layoutManager = LinearLayoutManager(activity)
        // setListener and observe both reach this lateinit adapter, so it must be assigned before
        // either touches it.
        jobCompanyPostAdapter = JobCompanyPostAdapter()
        jobCompanyPostAdapter.setEmptyView(getEmptyView())
        bindView.rcvJobWorkPost.adapter = jobCompanyPostAdapter

    }

    override fun setListener() {
        bindView.smartLayout.setOnRefreshListener {
            cursor = 1
            viewModel.jobGerCompany(cursor.toString(), GetJobFragment.address)

        }
        bindView.smartLayout.setOnLoadMoreListener {
            cursor++
            viewModel.jobGerCompany(cursor.toString(), GetJobFragment.address)
        }
        jobCompanyPostAdapter.setOnItemClickListener { _, _, position ->
            val bean = jobCompanyPostAdapter.data[position]
            activity.startActivity(Intent(activity, JobCompanyContentActivity::class.java).apply {
                putExtra("data", bean)
            })
        }
    }

    /**
     * Handles posted strings. "refreshJobList" goes through autoRefresh and so through the refresh
     * listener, which resets cursor. "loadJobList" re-requests the current page without moving
     * cursor. Any other string is ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun reSetData(code: String) {
        when (code) {
            "refreshJobList" -> {
                bindView.smartLayout.autoRefresh()
            }
            "loadJobList" -> {
                viewModel.jobGerCompany(cursor.toString(), GetJobFragment.address)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in processLogic, so the destroyed fragment stops receiving
        // events.
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_job_work_post
    }
}
