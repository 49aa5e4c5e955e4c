/*
 * Lists courses in two RecyclerViews: a horizontal good-course row and a vertical boutique list.
 * Loading does not start when the view is created. It starts only when the String "StartOnline"
 * arrives on the default EventBus, which requests page 1 of up to 100 courses from MainVM. The
 * same result list is then given to both adapters. Tapping a course opens
 * OnLineCourseDetailsActivity with the course id. The bus registration in processLogic is paired
 * with the unregister in onDestroy.
 */
package com.jalvozo.smarttalent.ui.online

import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.adapter.SelectedCertifucateAdapter
import com.jalvozo.smarttalent.adapter.SelectedGoodCourseAdapter
import com.jalvozo.smarttalent.base.BaseFragment
import com.jalvozo.smarttalent.bean.HomeCourseBean
import com.jalvozo.smarttalent.databinding.FragmentSelectcdBinding
import com.jalvozo.smarttalent.ui.main.MainVM
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class SelectedFragment : BaseFragment<MainVM, FragmentSelectcdBinding>() {

    private var selectedCertifucateAdapter: SelectedCertifucateAdapter? = null
    private var selectedGoodCourseAdapter: SelectedGoodCourseAdapter? = null
    /**
     * These are sent as strings and never change, so only the first 100 courses are ever
     * requested.
     */
    private var pager = 1
    private var limit = 100


    companion object {
        fun getInstance(): SelectedFragment {
            return SelectedFragment()
        }
    }

    override fun processLogic() {
        // Registration happens here, so a "StartOnline" posted before processLogic runs is not
        // received.
        EventBus.getDefault().register(this)
        // The adapters start empty and must exist before initRecv attaches them and sets their
        // click listeners.
        selectedGoodCourseAdapter = SelectedGoodCourseAdapter(ArrayList())
        selectedCertifucateAdapter = SelectedCertifucateAdapter(ArrayList())
        initRecv()
    }

    /**
     * Every String posted on the default bus reaches this method on the main thread, but only
     * "StartOnline" triggers a load.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun stratOnline(line: String) {
        if (line == "StartOnline") {
            viewModel.getCourse(
                pager.toString(),
                limit.toString()
            )
        }
    }

    override fun observe() {
        viewModel.courseLiveData.observe(this, object : Observer<List<HomeCourseBean>> {
            override fun onChanged(t: List<HomeCourseBean>) {
                // Both adapters receive the same list, so both views show the same courses.
                selectedGoodCourseAdapter?.setNewData(t)
                selectedCertifucateAdapter?.setNewData(t)
            }

        })
    }

    private fun initRecv() {
        val manager = LinearLayoutManager(atContext)
        // Only the good-course row is horizontal; the boutique list uses the default vertical
        // layout manager.
        manager.orientation = LinearLayoutManager.HORIZONTAL
        bindView.rvGoodCourse.layoutManager = manager
        bindView.rvBoutiqueCourse.layoutManager = LinearLayoutManager(atContext)
        bindView.rvGoodCourse.adapter = selectedGoodCourseAdapter
        bindView.rvBoutiqueCourse.adapter = selectedCertifucateAdapter
        selectedGoodCourseAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                // Passes the tapped course's id as the "id" extra to the details activity.
                val id = (selectedGoodCourseAdapter!!.data[position] as HomeCourseBean).id
                val intent = Intent(activity, OnLineCourseDetailsActivity::class.java)
                intent.putExtra("id", id)
                startActivity(intent)
            }
        })
        selectedCertifucateAdapter?.setOnItemClickListener(object : OnItemClickListener {
            override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                val id = (selectedGoodCourseAdapter!!.data[position] as HomeCourseBean).id
                val intent = Intent(activity, OnLineCourseDetailsActivity::class.java)
                intent.putExtra("id", id)
                startActivity(intent)
            }
        })
    }

    override fun onDestroy() {
        super.onDestroy()
        // Unregistering stops the bus from holding onto this fragment and sending events to it
        // after it is destroyed.
        EventBus.getDefault().unregister(this)
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_selectcd
    }


}
