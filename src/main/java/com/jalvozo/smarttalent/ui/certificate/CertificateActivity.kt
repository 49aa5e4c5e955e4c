/*
 * Shows the signed-in user's real-name record and lets them open the full certificate screen.
 * processLogic sets the title, loads the cached avatar cropped to a circle, shows loading and
 * requests the record for the cached account id. The userRealLiveData observer hides loading and,
 * when code is 0, stores the record and shows the name and masked card number. A non-zero code or
 * an ApiException shows a toast and disables the certificate row. The click handler opens
 * ShowCertificateActivity only once the record has been stored.
 */
package com.jalvozo.smarttalent.ui.certificate

import androidx.lifecycle.Observer

import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.bean.UserRealBean
import com.jalvozo.smarttalent.common.setNoRepeatClick
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.databinding.ActivityCertificateBinding
import com.jalvozo.smarttalent.http.ApiException
import com.jalvozo.smarttalent.ui.userinfo.UserInfoVM
import com.jalvozo.smarttalent.util.CacheUtil

class CertificateActivity : BaseActivity<UserInfoVM, ActivityCertificateBinding>() {
    /**
     * Set only by a successful response, so setListener checks isInitialized before reading it: a
     * tap can come before the response arrives or after a failed lookup.
     */
    private lateinit var userRealBean: UserRealBean.DataBean

    override fun processLogic() {
        bindView.titleBar.setTitle(getString(R.string.real_name_certificate))
        Glide.with(this).load(CacheUtil.getUserAvatar())
            .error(R.drawable.user_avatar)
            .apply(
                RequestOptions.bitmapTransform(CircleCrop())
            )
            .into(bindView.ivAvatar)

        showLoading()
        viewModel.getRealInfo(CacheUtil.getAccountId())
    }

    override fun observe() {
        viewModel.userRealLiveData.observe(this, object : Observer<UserRealBean> {
            override fun onChanged(bean: UserRealBean) {
                hideLoading()
                bean!!.let {
                    // Only code 0 counts as success; any other code leaves userRealBean unset.
                    if (bean.code == 0) {
                        userRealBean = it.data
                        bindView.tvName.text = userRealBean.name
                        bindView.tvIdCard.text = getIdCard(userRealBean.cardNo)
                    } else {
                        toast(bean.msg)
                        // Disabling the row stops further taps once the lookup has failed.
                        bindView.llCertificate.isEnabled = false
                    }
                }
            }
        })

        viewModel.errorLiveData.observe(this, object : Observer<ApiException> {
            override fun onChanged(e: ApiException) {
                e?.let {
                    ToastUtils.showShort(e.errorCode.toString() + e.errorMessage)
                    bindView.llCertificate.isEnabled = false
                }
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_certificate
    }

    override fun setListener() {
        setNoRepeatClick(bindView.llCertificate) {
            when (it.id) {
                R.id.ll_certificate -> {
                    if (!::userRealBean.isInitialized) {
                        toast("个人信息获取异常")
                    } else {
                        ShowCertificateActivity.start(
                            this,
                            userRealBean.name,
                            userRealBean.cardNo,
                            userRealBean.idCardPhotoFirst,
                            userRealBean.idCardPhotoSecond
                        )
                    }
                }
            }
        }
    }

    // Keeps the first 6 and last 4 characters and masks the middle
    private fun getIdCard(cardNo: String): String {
        // For a card number ABCDEF12345678WXYZ this keeps ABCDEF and WXYZ, giving
        // ABCDEF******WXYZ; input shorter than 6 characters makes substring throw.
        val idCardPartA: String = cardNo.substring(0, 6)
        val idCardPartB: String = cardNo.substring(cardNo.length - 4, cardNo.length)
        return idCardPartA + "******" + idCardPartB
    }
}
