/*
 * Lets the user switch business role. It loads the member's roles through the view model, marks
 * the role whose supplier id matches the stored one, and allows a single selection through each
 * row's radio button. Tapping the title's right text saves the selected role's supplier name,
 * supplier id and role code to SPUtils and closes the screen. Loading is shown before the fetch
 * and hidden by whichever observer fires.
 */
package com.jalvozo.smarttalent.ui.userinfo

import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.SPUtils
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.adapter.SwitchRoleAdapter
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.databinding.ActivitySwitchRoleBinding
import com.jalvozo.smarttalent.util.CacheUtil

/*
* 切换业务角色
* */
class SwitchRoleActivity : BaseActivity<UserInfoVM, ActivitySwitchRoleBinding>() {
    private lateinit var roleAdapter: SwitchRoleAdapter

    override fun processLogic() {
        showLoading()
        // A missing value is passed to getMemberInfo as an empty string.
        val onlyState = SPUtils.getInstance().getString("user_only_state", "")
        viewModel.getMemberInfo(onlyState)
        bindView.rvRole.layoutManager = LinearLayoutManager(this)
        bindView.rvRole.addItemDecoration(DividerItemDecoration(this, DividerItemDecoration.VERTICAL))
        roleAdapter = SwitchRoleAdapter(arrayListOf())
        // Needed so the child-click listener in setListener receives taps on the radio button.
        roleAdapter.addChildClickViewIds(R.id.rb_btn)
        bindView.rvRole.adapter = roleAdapter
    }

    override fun setListener() {
        bindView.titleBar.setLeftImageClick {
            finish()
        }
        bindView.titleBar.setRightTextClick {
            // Only the first selected role is saved. If none is selected, nothing is stored and no
            // toast appears, but the screen still closes.
            for (i in roleAdapter.data) {
                if (i.isSelect) {
                    SPUtils.getInstance().put("supplier_name", i.supplierName)
                    SPUtils.getInstance().put("supplier_id", i.supplierId)
                    SPUtils.getInstance().put("login_user_power", i.roleCode)
                    toast("切换成功")
                    break
                }
            }
            finish()
        }
        roleAdapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.rb_btn) {
                for (i in 0 until roleAdapter.data.size) {
                    // Keeps the selection single: tapping position 2 sets only index 2 true and
                    // clears every other row.
                    roleAdapter.data[i].isSelect = i == position
                }
                roleAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun observe() {
        viewModel.memberInfoLiveData.observe(this, {
            hideLoading()
            if (it != null && it.code == 0) {
                CacheUtil.putAccountId(it.data.id)
                for (role in it.data.roles) {
                    // Every role whose supplier id equals the stored one is marked, so the
                    // previously chosen role shows as selected.
                    if (role.supplierId == SPUtils.getInstance().getString("supplier_id")) {
                        role.isSelect = true
                    }
                }
                roleAdapter.setNewData(it.data.roles)
            } else {
                toast("获取信息异常")
                // On a failed response the cached account id is replaced with an empty string.
                CacheUtil.putAccountId("")
            }
        })
        viewModel.errorLiveData.observe(this, {
            // Errors only hide the loading indicator; the list stays empty and no message is
            // shown.
            hideLoading()
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_switch_role
    }
}
