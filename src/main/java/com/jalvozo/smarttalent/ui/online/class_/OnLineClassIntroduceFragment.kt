/*
 * Shows the introduction page of one online class, identified by an id passed in its arguments. On
 * start it builds an empty course list, shows a loading indicator and asks the shared view model
 * for the class details and the class's courses. Three observers then fill the screen. The details
 * observer fills the header, summary and teacher block. The course observer fills the list. The
 * error observer shows the failure. Tapping a course row opens that course's detail screen.
 */
package com.jalvozo.smarttalent.ui.online.class_

import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager

import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.adapter.TaskCourseAdapter
import com.jalvozo.smarttalent.base.BaseFragment
import com.jalvozo.smarttalent.bean.OnLineCourseDetailBean
import com.jalvozo.smarttalent.bean.OnLineTaskDetailsBean
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.databinding.FragmentOnlineCourseIntroduceBinding
import com.jalvozo.smarttalent.http.ApiException
import com.jalvozo.smarttalent.ui.online.OnLineCourseVM
import com.jalvozo.smarttalent.ui.online.course.OnLineCourseDetailsActivity
import com.jalvozo.smarttalent.util.HtmlUtil

class OnLineClassIntroduceFragment :BaseFragment<OnLineCourseVM,FragmentOnlineCourseIntroduceBinding>(){
    private var type = ""
    private lateinit var taskCourseAdapter: TaskCourseAdapter
    companion object{
        /**
         * The id is stored under "id" and read back with a non-null assertion in processLogic, so
         * a fragment built without this argument throws when it starts.
         */
        fun getInstance(id: String): OnLineClassIntroduceFragment {
            val fragment = OnLineClassIntroduceFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayoutId(): Int =R.layout.fragment_online_course_introduce

    /**
     * The adapter starts empty and is filled later by the course observer. The loading indicator
     * is hidden by the details or error observer, never by the course list arriving.
     */
    override fun processLogic() {
        taskCourseAdapter = TaskCourseAdapter(ArrayList())
        bindView.rcvClassCourse.layoutManager = LinearLayoutManager(activity)
        bindView.rcvClassCourse.adapter = taskCourseAdapter
        showLoading()
        viewModel.getClassDetails(requireArguments().getString("id")!!)
        viewModel.getClassContainCourse(requireArguments().getString("id")!!)
    }

    /**
     * taskCourseAdapter is lateinit, so this must run after processLogic has assigned it, or the
     * access throws.
     */
    override fun setListener() {
        taskCourseAdapter.setOnItemClickListener(object : OnItemClickListener{
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, i: Int) {
                // The row's own id goes out as "id", and its nested course id goes out as
                // "businessId", with fixed values for state and classId.
                val course = taskCourseAdapter.data[i].course
                val bean = taskCourseAdapter.data[i]
                val intent = Intent(activity, OnLineCourseDetailsActivity::class.java)
                intent.putExtra("id", bean.id)
                intent.putExtra("state", "1")
                intent.putExtra("classId", "0")
                intent.putExtra("businessId", course.id)
                startActivity(intent)
            }

        })
    }

    override fun observe() {
        viewModel.detailLiveData.observe(this, object : Observer<OnLineCourseDetailBean> {
            override fun onChanged(bean: OnLineCourseDetailBean) {
                hideLoading()
                // A code of 0 counts as success; any other code only toasts the server message and
                // leaves the views unchanged.
                if (bean.code == 0) {
                    bindView.tvTitle.text = bean.data.name
                    bindView.tvSubtitle.text = bean.data.subtitle
                    bindView.tvTimeOfNumber.text = "${bean.data.courseWareNumber}课时"

                    // The summary is wrapped by HtmlUtil and loaded as UTF-8 HTML into the
                    // WebView.
                    bindView.wbView.loadData(
                        HtmlUtil.getHtmlData(bean.data.summary),
                        "text/html; charset=UTF-8", null
                    )
                    (activity as OnLineClassDetailsActivity).setThumb(bean.data.images)


                    // Only the first teacher is shown. With an empty list, the teacher views keep
                    // their layout defaults.
                    if (bean.data.teachers.size>0){
                        Glide.with(this@OnLineClassIntroduceFragment).load(bean.data.teachers[0].photo)
                            .apply(RequestOptions.bitmapTransform(CircleCrop()))
                            .error(R.drawable.user_avatar)
                            .into(bindView.ivTeacherIcon)
                        bindView.tvTeacherName.text = bean.data.teachers[0].name
                        bindView.tvTeacherSummary.text = bean.data.teachers[0].summary
                    }
                } else {
                    bean.msg.toast()
                }
            }

        })

        (viewModel as OnLineCourseVM).taskDetrailLiveData.observe(
            this,
            object : Observer<OnLineTaskDetailsBean> {
                override fun onChanged(bean: OnLineTaskDetailsBean) {


                    if (bean.code == 0) {
                        // setList replaces the whole list with the received records.
                        taskCourseAdapter.setList(bean.data.records)
                    } else {
                        bean.msg.toast()
                    }
                }

            })


        (viewModel as OnLineCourseVM).errorLiveData.observe(this, object : Observer<ApiException> {
            // A failed request from either call lands here, so loading is hidden and the
            // exception's message is toasted.
            override fun onChanged(e: ApiException) {
                hideLoading()
                e.errorMessage.toast()
            }

        })
    }
}
