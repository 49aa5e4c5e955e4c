/*
 * Shows one online course's details, looked up by the course id stored in the fragment arguments.
 * getInstance puts the id into the arguments, processLogic shows a loading indicator and asks the
 * view model for the details, and observe fills the views from the result or shows a toast with
 * the error. Both observers hide the loading indicator. The course logo goes to the host activity,
 * which the cast requires to be an OnLineCourseDetailsActivity.
 */
package com.jalvozo.smarttalent.ui.online

import android.os.Bundle
import androidx.lifecycle.Observer
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.base.BaseFragment
import com.jalvozo.smarttalent.bean.OnLineCourseDetailBean
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.databinding.FragmentOnlineCourseIntroduceBinding
import com.jalvozo.smarttalent.http.ApiException

class OnLineCourseIntroduceFragment :
    BaseFragment<OnLineCourseVM, FragmentOnlineCourseIntroduceBinding>() {

    companion object {
        /**
         * Stores the id under the "id" key that processLogic reads back, so create the fragment
         * this way or the double-bang reads there will throw.
         */
        fun getInstance(id: String): OnLineCourseIntroduceFragment {
            val fragment = OnLineCourseIntroduceFragment()
            val bundle = Bundle()
            bundle.putString("id", id)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun processLogic() {
        showLoading()
        // Throws if the fragment has no arguments or no "id" entry.
        viewModel.getCourseDetails(arguments!!.getString("id")!!)

    }

    override fun observe() {
        viewModel.detailLiveData.observe(this, object : Observer<OnLineCourseDetailBean> {
            override fun onChanged(bean: OnLineCourseDetailBean) {
                hideLoading()
                bindView.tvTitle.text = bean.title
                bindView.tvSubtitle.text = bean.subtitle
                // Adds the lesson-count suffix to wareNumber, so a value of 12 shows as "12课时".
                bindView.tvTimeOfNumber.text = "${bean.wareNumber}课时"
                bindView.tvPrice.text = bean.price.toString()
                bindView.tvPriceDiscount.text = bean.priceDiscount.toString()
                bindView.tvCourseIntroduce.text = bean.content
                (activity as OnLineCourseDetailsActivity).setThumb(bean.logo)
                // Only the first teacher is shown, and only when the list is not empty; otherwise
                // the teacher views keep their layout contents.
                if (bean.teachers.size > 0) {
                    // Loads a circle-cropped avatar and falls back to user_avatar if the load
                    // fails.
                    Glide.with(this@OnLineCourseIntroduceFragment).load(bean.teachers[0].photo)
                        .apply(RequestOptions.bitmapTransform(CircleCrop()))
                        .error(R.drawable.user_avatar)
                        .into(bindView.ivTeacherIcon)
                    bindView.tvTeacherName.text = bean.teachers[0].name
                    bindView.tvTeacherSummary.text = bean.teachers[0].summary
                }
            }
        })
        viewModel.errorLiveData.observe(this, object : Observer<ApiException> {
            override fun onChanged(e: ApiException) {
                hideLoading()
                // The request failed, so only the message is shown and the detail views stay
                // unchanged.
                e.errorMessage.toast()
            }
        })
    }

    override fun getLayoutId(): Int {
        return R.layout.fragment_online_course_introduce
    }
}
