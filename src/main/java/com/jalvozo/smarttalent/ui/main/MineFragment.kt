/*
 * Builds the profile tab. On start it asks the view model for a menu configuration, but only when
 * a user is logged in. Each time the tab resumes, it refreshes the avatar, nickname and identity
 * label from local storage. The menu reply arrives on tabItemLiveData. Each entry whose name
 * matches a known label and is not hidden switches its row on. Rows are only ever switched on
 * here, so the configuration can reveal a row but never hide one the layout already shows. One
 * id-keyed click handler opens the activity that matches each tapped row.
 */
package com.jalvozo.smarttalent.ui.main

import android.view.View
import android.view.ViewGroup

import androidx.core.content.ContextCompat

import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.SPUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.base.BaseFragment
import com.jalvozo.smarttalent.bean.TabItemBean
import com.jalvozo.smarttalent.common.gone
import com.jalvozo.smarttalent.common.isVisible
import com.jalvozo.smarttalent.common.setNoRepeatClick
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.common.visible
import com.jalvozo.smarttalent.databinding.FragmentMineBinding
import com.jalvozo.smarttalent.ui.examination.ExamSignUpActivity
import com.jalvozo.smarttalent.ui.examination.MyExaminationActivity
import com.jalvozo.smarttalent.ui.internship.InternShipExamineActivity
import com.jalvozo.smarttalent.ui.internship.MyInternshipActivity
import com.jalvozo.smarttalent.ui.online.MyCourseActivity
import com.jalvozo.smarttalent.ui.setting.SettingActivity
import com.jalvozo.smarttalent.ui.setting.TrainAgreementActivity
import com.jalvozo.smarttalent.ui.userinfo.MyOrderActivity
import com.jalvozo.smarttalent.ui.userinfo.UserInfoActivity
import com.jalvozo.smarttalent.ui.userinfo.UserInfoVM
import com.jalvozo.smarttalent.ui.userinfo.resume.MyResumeActivity
import com.jalvozo.smarttalent.ui.userinfo.subsidy.SubsidyApplyActivity
import com.jalvozo.smarttalent.ui.wallet.MyWalletActivity
import com.jalvozo.smarttalent.util.CacheUtil

class MineFragment : BaseFragment<UserInfoVM, FragmentMineBinding>() {

    /**
     * Supplies the layout that the generated FragmentMineBinding corresponds to.
     */
    override fun getLayoutId(): Int {
        return R.layout.fragment_mine
    }

    /**
     * Stores the header in the static views field first. Any code reading MineFragment.views
     * afterwards finds it set, while a read before this point throws because the field is
     * lateinit. Logged-out users get no menu request, so no configurable row is switched on for
     * them.
     */
    override fun processLogic() {
        views=bindView.rlHead
        if (CacheUtil.isLogin()) {
            // The reply to this request is handled in observe, where its items decide which rows
            // appear.
            viewModel.getHomeMenu("1443455276110671003")
        } else {
            bindView.tvRole.text = "未登录"
        }

        (bindView.rlHead.layoutParams as ViewGroup.MarginLayoutParams).topMargin = BarUtils.getStatusBarHeight()
        // The line above has just set the header's top margin to the status bar height, so the
        // header starts below the status bar. Editing layoutParams in place does not start a new
        // layout pass, so requestLayout is needed for the margin to apply.
        bindView.rlHead.requestLayout()
    }

    override fun observe() {
        // Only a reply with code 0 is walked. Any other code leaves every row exactly as it was.
        viewModel.tabItemLiveData.observe(this, {
            if (it.code == 0) {
                for (tabItemBean in it.data) {
                    // Names are compared exactly against fixed labels. An unknown name matches no
                    // branch and changes nothing, and a duplicate name just repeats the same show
                    // call. For example, a resume entry with isHidden false shows rlResume, while
                    // the same entry with isHidden true leaves rlResume in whatever state it
                    // already had.
                    when (tabItemBean.name) {
                        "我的简历" -> {
                            if (!tabItemBean.isHidden) {
                                bindView.rlResume.visible()
                            }
                        }
                        "补贴申请" -> {
                            if (!tabItemBean.isHidden) {
                                bindView.rlSubsidy.visible()
                            }
                        }
                        "在线聊天" -> {
                            if (!tabItemBean.isHidden) {
                                bindView.rlOnlineChat.visible()
                            }
                        }
                        "培训协议" -> {
                            if (!tabItemBean.isHidden) {
                                bindView.rlTrainAgreement.visible()
                            }
                        }
                        "我的考核" -> {
                            if (!tabItemBean.isHidden) {
                                bindView.rlMyExamination.visible()
                            }
                        }
                        "考试签到" -> {
                            if (!tabItemBean.isHidden) {
                                bindView.rlExamSignUp.visible()
                            }
                        }
                        "实习审核" -> {
                            if (!tabItemBean.isHidden) {
                                bindView.rlInternshipExamine.visible()
                            }
                        }
                        "我的订单" -> {
                            if (!tabItemBean.isHidden) {
                                // This label toggles the whole card1 container rather than a
                                // single row.
                                bindView.card1.visible()
                            }
                        }
                        "系统设置" -> {
                            if (!tabItemBean.isHidden) {
                                bindView.rlSetting.visible()
                            }
                        }
                        "我的实习" -> {
                            if (!tabItemBean.isHidden) {
                                bindView.rlMyInternship.visible()
                            }
                        }
                        "我的课程" -> {
                            if (!tabItemBean.isHidden) {
                                bindView.rlMyCourse.visible()
                            }
                        }
                        "我的直播" -> {
                            if (!tabItemBean.isHidden) {
                                bindView.rlService.visible()
                            }
                        }
                    }
                }
                // Hide the student card when none of its entries is shown
                if (!bindView.rlMyExamination.isVisible() && !bindView.rlExamSignUp.isVisible()
                    && !bindView.rlMyInternship.isVisible() && !bindView.rlInternshipExamine.isVisible()
                ) {
                    // Only these four rows are checked. Because rows are never hidden again, one
                    // shown by an earlier reply keeps the card visible too.
                    bindView.cvStudent.gone()
                }
            }
        })
        // Surfaces the view model's error message as a toast, with no change to the rows.
        viewModel.errorLiveData.observe(this, {
            toast(it.errorMessage)
        })
    }

    companion object{
        /**
         * Static, so it outlives any one fragment; every new instance overwrites it in
         * processLogic.
         */
        lateinit var views: View
        /**
         * Lets Java callers write MineFragment.getInstance() without going through Companion. Each
         * call returns a new fragment.
         */
        @JvmStatic
        fun getInstance() = MineFragment()
    }


    override fun onResume() {
        super.onResume()
        // Refreshing on every resume means changes to avatar, nickname or identity state made
        // while another screen was on top show up when the user comes back.
        setUserData()
    }

    private fun setUserData() {
        // Loads the cached avatar cropped to a circle. If the load fails, the user_avatar drawable
        // is shown instead.
        Glide.with(this).load(CacheUtil.getUserAvatar()).apply(
            RequestOptions.bitmapTransform(
                CircleCrop()
            )
        ).error(R.drawable.user_avatar).into(bindView.ivUserIcon)
        // The nickname comes straight from the default SPUtils store under the user_nike_name key.
        bindView.tvUserName.text = SPUtils.getInstance().getString("user_nike_name")

        // The stored state is matched against three exact strings. Any other value, including an
        // absent one, leaves the label's text and colour as they were. Only the branch using
        // color_tip also writes its value back to storage.
        when (SPUtils.getInstance().getString("isIdentityState")) {
            "认证中" -> {
                bindView.tvAuthentication.text = "认证中"
                bindView.tvAuthentication.setTextColor(ContextCompat.getColor(activity, R.color.white))
            }
            "未认证" -> {
                bindView.tvAuthentication.text = "未认证"
                bindView.tvAuthentication.setTextColor(ContextCompat.getColor(activity, R.color.color_tip))
                SPUtils.getInstance().put("isIdentityState", "未认证")
            }
            "已认证" -> {
                bindView.tvAuthentication.text = "已认证"
                bindView.tvAuthentication.setTextColor(ContextCompat.getColor(activity, R.color.white))
            }
        }
    }

    override fun setListener() {
        // One listener serves all fourteen views and branches on view id. A view registered here
        // without a matching branch does nothing when tapped.
        setNoRepeatClick(
            bindView.tvUserInfo,
            bindView.rlSetting,
            bindView.rlTrainAgreement,
            bindView.rlMyInternship,
            bindView.rlService,
            bindView.rlMyExamination,
            bindView.rlExamSignUp,
            bindView.rlInternshipExamine,
            bindView.tvBalance,
            bindView.rlOrder,
            bindView.rlMyCourse,
            bindView.rlResume,
            bindView.rlSubsidy,
            bindView.rlOnlineChat
        ) {
            // Each branch passes only an activity class. No extras are sent, so each target screen
            // must load its own data.
            when (it.id) {
                R.id.rl_exam_sign_up -> {
                    ActivityUtils.startActivity(ExamSignUpActivity::class.java)
                }
                R.id.rl_internship_examine -> {
                    ActivityUtils.startActivity(InternShipExamineActivity::class.java)
                }
                R.id.rl_my_course -> {
                    ActivityUtils.startActivity(MyCourseActivity::class.java)
                }
                R.id.rl_my_examination -> {
                    ActivityUtils.startActivity(MyExaminationActivity::class.java)
                }
                R.id.rl_my_internship -> {
                    ActivityUtils.startActivity(MyInternshipActivity::class.java)
                }
                R.id.rl_order -> {
                    ActivityUtils.startActivity(MyOrderActivity::class.java)
                }
                R.id.rl_resume -> {
                    ActivityUtils.startActivity(MyResumeActivity::class.java)
                }
                R.id.rl_setting -> {
                    ActivityUtils.startActivity(SettingActivity::class.java)
                }
                R.id.rl_subsidy -> {
                    ActivityUtils.startActivity(SubsidyApplyActivity::class.java)
                }
                R.id.rl_train_agreement -> {
                    ActivityUtils.startActivity(TrainAgreementActivity::class.java)
                }
                R.id.tv_user_info -> {
                    ActivityUtils.startActivity(UserInfoActivity::class.java)
                }
                R.id.tv_balance -> {
                    ActivityUtils.startActivity(MyWalletActivity::class.java)
                }
            }

        }

    }

    private fun initSdk() {

    }
}
