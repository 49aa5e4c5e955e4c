/*
 * Shows the user's internship records as a paged, pull-to-refresh list and lets the user start
 * today's internship. processLogic builds the adapter and asks the view model for page 1,
 * setListener wires the refresh, load-more and start-button actions, and observe turns the view
 * model's LiveData results into list updates, toasts and navigation. The fields cursor and
 * isRefresh are shared by all three steps: each request sets them first, and the list observer
 * reads isRefresh later to choose between replacing and appending. The error observer rolls the
 * cursor back when a load-more fails.
 */
package com.jalvozo.smarttalent.ui.internship

import android.app.Dialog
import android.content.Intent
import android.util.DisplayMetrics
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.TimeUtils
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.adapter.MyInternshipAdapter
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.bean.GetTodaySignStateBean
import com.jalvozo.smarttalent.bean.MyInternShipBean
import com.jalvozo.smarttalent.bean.UpInternShipBean
import com.jalvozo.smarttalent.common.setNoRepeatClick
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.databinding.ActivityInternshipBinding
import com.jalvozo.smarttalent.http.ApiException
import com.jalvozo.smarttalent.ui.online.class_.OnLineClassDetailsActivity
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class MyInternshipActivity : BaseActivity<InternShipVM, ActivityInternshipBinding>() {
    /**
     * Request code passed to startActivityForResult for the sign-in details screen and matched
     * again in onActivityResult.
     */
    private var pageRequestCode = 0
    /**
     * Page size, kept as a string because getInternShipList takes both paging arguments as
     * strings.
     */
    private var limit = "15"
    /**
     * One-based page number: refresh and result-driven reloads set it to 1, load-more increments
     * it, and a failed load-more decrements it.
     */
    private var cursor = 1
    /**
     * Read by the list observer when the response arrives: true makes it call setNewData and
     * finishRefresh, false makes it call addData and finishLoadMore.
     */
    private var isRefresh = true
    override fun getLayoutId(): Int {
        return R.layout.activity_internship
    }

    override fun processLogic() {
        bindView.titleBar.setTitle("我的实习")
        //获取，设置历史列表adapter
        internshipAdapter = MyInternshipAdapter(ArrayList<MyInternShipBean.DataBean.RecordsBean>())
        bindView.rvInternship.layoutManager = LinearLayoutManager(this)
        bindView.rvInternship.adapter = internshipAdapter
        internshipAdapter.setEmptyView(getEmptyView())
        internshipAdapter.setOnItemClickListener(
            OnItemClickListener { _, _, position ->
                //跳转记录界面
                val bean = internshipAdapter.data[position]
                // The branches are checked in order, so a record with one state equal to 3 and the
                // other equal to 1 takes the first branch and sends states 11. Only a 1 with no 3
                // sends 44, and every other combination also sends 11.
                if (bean.operateVerifyState == 3 || bean.trainVerifyState == 3) {
                    val intent = Intent(this@MyInternshipActivity, ShowInternshipActivity::class.java)
                    intent.putExtra("id", internshipAdapter.data[position].id)
                    intent.putExtra("type", "viewAll")
                    intent.putExtra(
                        "title",
                        TimeUtils.millis2String(bean.signInTime * 1000, "yyyy-MM-dd") + " 实习记录"
                    )
                    intent.putExtra("states", 11)
                    startActivity(intent)
                } else if (bean.operateVerifyState == 1 || bean.trainVerifyState == 1) {
                    val mIntent = Intent(this@MyInternshipActivity, ShowInternshipActivity::class.java)
                    mIntent.putExtra("id", internshipAdapter.data[position].id)
                    mIntent.putExtra("type", "viewAll")
                    mIntent.putExtra(
                        "title",
                        TimeUtils.millis2String(bean.signInTime * 1000, "yyyy-MM-dd") + " 实习记录"
                    )
                    mIntent.putExtra("states", 44)
                    startActivity(mIntent)
                } else {
                    val intent = Intent(this@MyInternshipActivity, ShowInternshipActivity::class.java)
                    intent.putExtra("id", internshipAdapter.data[position].id)
                    intent.putExtra("type", "viewAll")
                    intent.putExtra(
                        "title",
                        TimeUtils.millis2String(bean.signInTime * 1000, "yyyy-MM-dd") + " 实习记录"
                    )
                    intent.putExtra("states", 11)
                    startActivity(intent)
                }
            })

        //获取我的实习列表
        showLoading()
        // The loading view shown here is hidden again by whichever list or error observer fires
        // first.
        viewModel.getInternShipList(limit, cursor.toString())
    }

    override fun setListener() {
        setNoRepeatClick(bindView.btnGoInternship) {
            when (it.id) {
                R.id.btn_go_internship -> {
                    //开始实习，先查询今日签到状态
                    viewModel.getTodaySingIn()
                }
            }
        }
        //下拉刷新
        bindView.srlLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(refreshlayout: RefreshLayout) {
                // Refresh restarts from page 1 and marks the result as a replacement of the
                // current list.
                isRefresh = true
                cursor = 1
                viewModel.getInternShipList(limit, cursor.toString())
            }
        })
        //上拉加载
        bindView.srlLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(refreshlayout: RefreshLayout) {
                isRefresh = false
                // The cursor is advanced before the request. For example, page 2 becomes 3, and if
                // that call fails the error observer steps it back to 2 so the next load-more asks
                // for page 3 again.
                cursor++
                viewModel.getInternShipList(limit, cursor.toString())
            }
        })
    }

    override fun observe() {
        viewModel.myInternShipLiveData.observe(this, object : Observer<MyInternShipBean> {
            override fun onChanged(bean: MyInternShipBean) {
                hideLoading()
                // A null bean, null data or null records falls through to the else branch.
                if (bean != null && null != bean.data && bean.data.records != null) {
                    if (isRefresh) {

                        //设置列表数据
                        bindView.srlLayout.finishRefresh()
                        // setNewData drops every row already shown, so a refresh never keeps stale
                        // pages.
                        internshipAdapter.setNewData(bean.data.records)
                    } else {
                        //上拉加载
                        //设置列表数据
                        bindView.srlLayout.finishLoadMore()
                        internshipAdapter.addData(bean.data.records)
                    }
                } else {
                    // A null bean, null data or null records shows a toast and finishes the
                    // refresh or load-more indicator; no list call happens in this branch.
                    if (isRefresh) {
                        bindView.srlLayout.finishRefresh()
                    } else {
                        bindView.srlLayout.finishLoadMore()
                    }
                    toast("暂无数据")
                }
            }

        })
        viewModel.upInternShipLiveData.observe(this, object : Observer<UpInternShipBean> {
            override fun onChanged(bean: UpInternShipBean) {
                hideLoading()
                // A code of 0 counts as success: the toast shows the returned state text, and the
                // list is fetched again from page 1.
                if (bean != null && bean.code == 0) {
                    toast("${bean.data.state}成功")
                    cursor = 1
                    viewModel.getInternShipList(limit, cursor.toString())
                } else {

                    toast(bean!!.msg)
                }
            }
        })
        viewModel.internShipSingInState.observe(this, object : Observer<GetTodaySignStateBean> {
            override fun onChanged(bean: GetTodaySignStateBean) {
                if (bean != null) {
                    if (bean.code == 0) {
                        // A state of 0 opens today's internship screen, 1 opens the sign-in
                        // details for a result, and any other value shows the study dialog using
                        // the class id, record id and class name.
                        if (bean.data.state == 0) {
                            ActivityUtils.startActivity(TodayInternshipActivity::class.java)
                        } else if (bean.data.state == 1) {
                            //跳转签到详情界面
                            val intent = Intent(this@MyInternshipActivity, ShowInternshipActivity::class.java)
                            //实习详情id
                            intent.putExtra("id", bean.data.id)
                            intent.putExtra("states", 10)
                            // The result comes back in onActivityResult, where a resultCode of 1
                            // reloads the list from page 1.
                            startActivityForResult(intent, pageRequestCode)
                        } else {
                            //需先完成在线学习
                            showStudyDialog(bean.data.classId, bean.data.id, bean.data.className)
                        }
                    } else {
                        toast(bean.msg.toString())
                    }

                }
            }

        })
        // Errors hide the loading view, finish any running refresh or load-more, and step the
        // cursor back when a load-more was running.
        viewModel.errorLiveData.observe(this, object : Observer<ApiException> {
            override fun onChanged(e: ApiException) {
                hideLoading()
                val srlLayout = bindView.srlLayout
                // The loading state is read before finishLoadMore(false) clears it. Otherwise the
                // cursor increment from onLoadMore would never be undone.
                if (srlLayout.isLoading) {
                    cursor--
                    srlLayout.finishLoadMore(false)
                }
                if (srlLayout.isRefreshing) {
                    srlLayout.finishRefresh(false)
                }
            }
        })
    }

    //提示先完成在线学习的对话框
    private fun showStudyDialog(classId: String, id: String, title: String) {
        // The dialog reuses the sign-in layout and overrides its title, detail text, detail colour
        // and button label.
        val dialog: Dialog = Dialog(this, R.style.commonDialog)
        dialog.setContentView(R.layout.dialog_sign_in)
        (dialog.findViewById<View>(R.id.tv_title) as TextView).text = "当前无法进行实习"
        (dialog.findViewById<View>(R.id.tv_detail) as TextView).text = "完成在线学习后,方可开始实习"
        (dialog.findViewById<View>(R.id.tv_detail) as TextView).setTextColor(
            ContextCompat.getColor(this, R.color.color_tip)
        )
        (dialog.findViewById<View>(R.id.btn_sign) as Button).text = "前往学习"
        dialog.findViewById<View>(R.id.btn_close).setOnClickListener { dialog.dismiss() }
        // The study button opens the class details screen with the given class id, record id and a
        // state of "0". It then closes both the dialog and this activity, so the user does not
        // return to this list.
        dialog.findViewById<View>(R.id.btn_sign).setOnClickListener {
            //学习详情
            val intent = Intent(this@MyInternshipActivity, OnLineClassDetailsActivity::class.java)
            intent.putExtra("classId", classId)
            intent.putExtra("id", id)
            intent.putExtra("state", "0")
            startActivity(intent)
            dialog.dismiss()
            finish()
        }
        dialog.show()
        // The width is changed after show(), when the dialog window and its attributes exist. It
        // is 80 percent of the screen width, so a 1080-pixel-wide display gives a dialog 864
        // pixels wide.
        val attributes = dialog.window!!.attributes
        val m = DisplayMetrics()
        windowManager.defaultDisplay.getMetrics(m)
        attributes.width = (m.widthPixels * 0.8).toInt() //设置宽度
        dialog.window!!.attributes = attributes
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // Only a resultCode of 1 triggers the reload. It resets isRefresh and cursor so the
            // new page 1 replaces the current rows.
            pageRequestCode -> if (resultCode == 1) {
                //刷新列表
                isRefresh = true
                cursor = 1
                viewModel.getInternShipList(limit, cursor.toString())
            }
        }
    }

    /**
     * This field is assigned in processLogic. The item click handler and the list observer read
     * it, so it must be set before they run, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var internshipAdapter: MyInternshipAdapter
}
