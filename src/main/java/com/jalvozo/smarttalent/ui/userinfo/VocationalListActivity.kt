/*
 * Lists the user's vocational certificates and opens VocationalDetailActivity, either to add one
 * or to view a tapped entry. processLogic starts loading through viewModel.getCertificate, and the
 * userVocationaLiveData observer replaces the adapter data with each result. Adding goes through
 * startActivityForResult with request code 100. A returned result code 200 reloads the list and
 * marks isAdd, so this screen also reports 200 to its own caller.
 */
package com.jalvozo.smarttalent.ui.userinfo

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.ToastUtils
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.adapter.VocationalListAdapter
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.databinding.ActivityVocationalListBinding

class VocationalListActivity : BaseActivity<UserInfoVM, ActivityVocationalListBinding>() {

    /**
     * Set after a successful add so that result 200 is set again when the screen is destroyed.
     */
    private var isAdd = false

    val adapter = VocationalListAdapter(arrayListOf())

    override fun getLayoutId(): Int = R.layout.activity_vocational_list

    override fun processLogic() {
        bindView.titleBar.setTitle(getString(R.string.vocational_certification_list))
        bindView.titleBar.setRightText("添加")
        initRecyclerView()
        showLoading()
        viewModel.getCertificate()
    }

    private fun initRecyclerView() {
        val layout = LinearLayoutManager(this)
        layout.orientation = RecyclerView.VERTICAL
        bindView.rcvCertification.layoutManager = layout
        bindView.rcvCertification.adapter = adapter
        // The adapter shows this view while its data list is empty.
        val emptyView = getEmptyView()
        adapter.setEmptyView(emptyView)
    }

    override fun observe() {
        // Both observers hide the loading indicator shown in processLogic, whether the request
        // fails or returns data.
        viewModel.errorLiveData.observe(this) {
            hideLoading()
            if (it != null){
                ToastUtils.showShort(it.errorMessage)
            }
        }
        viewModel.userVocationaLiveData.observe(this) {
            hideLoading()
            if (it != null){
                // Replaces the list rather than appending to it, so a reload after an add does not
                // duplicate entries.
                adapter.setNewData(it.toMutableList())
            }
        }
    }

    override fun setListener() {
        bindView.titleBar.setRightTextClick {
            ActivityUtils.startActivityForResult(this,VocationalDetailActivity::class.java, 100)
        }
        // Opened with startActivity rather than for a result, so viewing an entry never triggers a
        // reload.
        adapter.setOnItemClickListener { _, _, position ->
            val obj = adapter.data[position]
            val intent = Intent(this,VocationalDetailActivity::class.java)
            intent.putExtra("id",obj.id)
            startActivity(intent)
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 200 matches the result code VocationalDetailActivity sets after a successful add.
        if (requestCode == 100 && resultCode == 200){
            isAdd = true
            setResult(200)
            viewModel.getCertificate()
        }
    }


    override fun onDestroy() {
        super.onDestroy()
        if (isAdd){
            setResult(200)
        }

    }

}
