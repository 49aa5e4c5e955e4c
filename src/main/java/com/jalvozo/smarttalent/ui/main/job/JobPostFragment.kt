/*
 * Shows a pageable list of job posts, filtered by static fields read from GetJobFragment.
 * Pull-to-refresh resets the page cursor to 1 and load-more advances it, and both call
 * MainVM.queryJobPost. The result observer replaces the list for page 1, appends for later pages,
 * and steps the cursor back when a load-more fails. An EventBus subscription lets other screens
 * force a refresh or a reload of the current page, so the register call in processLogic must stay
 * paired with unregister in onDestroy.
 */
package com.jalvozo.smarttalent.ui.main.job

import android.content.Intent
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.adapter.JobPostListAdapter
import com.jalvozo.smarttalent.base.BaseFragment
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.databinding.FragmentJobPostBinding
import com.jalvozo.smarttalent.ui.main.MainVM
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.logE

class JobPostFragment : BaseFragment<MainVM, FragmentJobPostBinding>() {
    /**
     * 1-based page number, sent to queryJobPost as a string; it is advanced before the request is
     * made, so a failed load-more has to undo the increment.
     */
    private var cursor = 1
    /**
     * True only while a load-more request is in flight; both observers use it to tell a failed
     * load-more, which needs its cursor++ undone, from a failed refresh.
     */
    private var loadingMore = false
    private lateinit var jobPostListAdapter: JobPostListAdapter
    override fun getLayoutId(): Int = R.layout.fragment_job_post

    override fun processLogic() {
        EventBus.getDefault().register(this)
        bindView.rcvJobPost.layoutManager = LinearLayoutManager(activity)
        jobPostListAdapter = JobPostListAdapter()
        bindView.rcvJobPost.adapter = jobPostListAdapter
        // Shows emptyView whenever the adapter holds no rows, including after a refresh that
        // returns no records.
        jobPostListAdapter.setEmptyView(emptyView)
    }

    override fun observe() {

        viewModel.jobPostListLiveData.observe(this, Observer {
            // Both indicators are stopped whichever gesture started the request, because the reply
            // itself does not say which one it answers.
            bindView.smartLayout.finishLoadMore()
            bindView.smartLayout.finishRefresh()
            // Example: on page 2 a load-more bumps cursor to 3; a non-zero code puts it back to 2,
            // so the next load-more asks for page 3 again.
            if (it.code != 0 && loadingMore) cursor--
            loadingMore = false
            if (it.code == 0) {
                // Page 1 means a refresh or first load, so the list is replaced instead of
                // appended.
                if (cursor == 1) {
                    jobPostListAdapter.setList(it.data.records)
                } else {
                    jobPostListAdapter.addData(it.data.records)
                    jobPostListAdapter.notifyDataSetChanged()
                }
            } else {
                it.msg.toast()
            }
        })

        viewModel.errorLiveData.observe(this, Observer {
            logE(it.errorMessage)
            // Request failures get the same cursor rollback and indicator reset as a reply with a
            // non-zero code.
            if (loadingMore) cursor--
            loadingMore = false
            bindView.smartLayout.finishLoadMore()
            bindView.smartLayout.finishRefresh()
        })
    }

    override fun setListener() {
        bindView.smartLayout.setOnRefreshListener {
            cursor = 1
            viewModel.queryJobPost(
                cursor.toString(),
                GetJobFragment.education,
                GetJobFragment.startSalaryRange,
                GetJobFragment.endSalaryRange,
                GetJobFragment.experienceRequirements,
                GetJobFragment.address,
                GetJobFragment.occupationType
            )
        }
        bindView.smartLayout.setOnLoadMoreListener {
            cursor++
            loadingMore = true
            viewModel.queryJobPost(
                cursor.toString(),
                GetJobFragment.education,
                GetJobFragment.startSalaryRange,
                GetJobFragment.endSalaryRange,
                GetJobFragment.experienceRequirements,
                GetJobFragment.address,
                GetJobFragment.occupationType
            )
        }

        jobPostListAdapter.setOnItemClickListener { _, _, position ->
            val msgId = (jobPostListAdapter.data[position]).id
            val intent = Intent(activity, JobPostContentActivity::class.java)
            intent.putExtra("id", msgId)
            activity.startActivity(intent)
        }
    }

    /**
     * Runs on the main thread so it can touch views. "refreshJobList" goes through autoRefresh,
     * which fires the refresh listener above, while "loadJobList" re-queries the current cursor
     * with loadingMore left false. Its reply therefore replaces the list when cursor is 1 and is
     * appended otherwise.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun refreshList(code: String) {
        if (code == "refreshJobList") {
            bindView.smartLayout.autoRefresh()
        } else if (code == "loadJobList") {
            viewModel.queryJobPost(
                cursor.toString(),
                GetJobFragment.education,
                GetJobFragment.startSalaryRange,
                GetJobFragment.endSalaryRange,
                GetJobFragment.experienceRequirements,
                GetJobFragment.address,
                GetJobFragment.occupationType
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with the register call in processLogic, so EventBus stops delivering to this
        // fragment once it is destroyed.
        EventBus.getDefault().unregister(this)
    }
}
