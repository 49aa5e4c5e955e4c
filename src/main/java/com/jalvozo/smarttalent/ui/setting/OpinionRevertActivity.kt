/*
 * Drives a feedback form: a picker chooses one of six categories, a multi-line field takes the
 * message with a live length counter, and a three-column grid collects uploaded images ahead of a
 * trailing add slot. Choosing an image returns through onActivityResult, which uploads the first
 * selected file and inserts the result at the front of the grid. The delete button removes an
 * entry and rewrites the last slot as the add placeholder. Submitting needs a category, a message
 * and a phone, then joins the image URLs and passes everything to the view model, whose LiveData
 * results are handled in observe. The picker and image list are lateinit and are created in
 * processLogic, so they must exist before any click or activity result reaches them.
 */
package com.jalvozo.smarttalent.ui.setting

import android.app.Activity
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.text.method.ScrollingMovementMethod
import android.view.MotionEvent
import android.view.View
import android.widget.EditText
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.adapter.UploadIssueImgAdapter
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.bean.FileBean
import com.jalvozo.smarttalent.bean.UpLoadImageBean
import com.jalvozo.smarttalent.common.selector
import com.jalvozo.smarttalent.common.setNoRepeatClick
import com.jalvozo.smarttalent.common.toast
import com.jalvozo.smarttalent.common.uploadFile
import com.jalvozo.smarttalent.databinding.ActivityOpiningBinding
import com.luck.picture.lib.PictureSelector
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

class OpinionRevertActivity : BaseActivity<SettingVM, ActivityOpiningBinding>(),
    OnItemChildClickListener {

    /**
     * Picker options; the chosen entry's text is copied to tvFeedbackType, which submit sends as
     * the feedback type.
     */
    private val typeItems = arrayListOf("学习相关", "认证相关", "客户服务", "产品体验", "产品功能", "其它")

    private lateinit var pickerBuilder: OptionsPickerView<String>

    /**
     * Becomes true only after the picker reports a selection; submit stops while it is false.
     */
    private var typeFlag: Boolean = false

    /**
     * Backing list shared with the adapter; its last element is the add placeholder (empty
     * strings, flag true), and uploaded images are inserted before it.
     */
    private lateinit var upLoadImageList: MutableList<UpLoadImageBean>
    private lateinit var uploadIssueImgAdapter: UploadIssueImgAdapter

    override fun getLayoutId(): Int = R.layout.activity_opining

    override fun processLogic() {
        initRecyclerView()

        pickerBuilder = OptionsPickerBuilder(this, object : OnOptionsSelectListener {
            override fun onOptionsSelect(options1: Int, options2: Int, options3: Int, v: View?) {

                typeFlag = true
                bindView.tvFeedbackType.text = typeItems[options1]
            }
        }).build()

        pickerBuilder.setPicker(typeItems)
    }

    private fun initRecyclerView() {
        upLoadImageList = ArrayList()
        // Seeded with the placeholder alone, so the grid first shows only the add cell.
        upLoadImageList.add(UpLoadImageBean("", "", "", "", true))
        uploadIssueImgAdapter = UploadIssueImgAdapter(upLoadImageList, 7)
        bindView.rvIssueImg.layoutManager = GridLayoutManager(this, 3)
        bindView.rvIssueImg.adapter = uploadIssueImgAdapter
        uploadIssueImgAdapter.addChildClickViewIds(R.id.iv_issue_img, R.id.iv_delete_img)
        uploadIssueImgAdapter.setOnItemChildClickListener(this)
    }

    override fun setListener() {
        //实现滚动效果
        bindView.etOpining.movementMethod = ScrollingMovementMethod.getInstance()

        bindView.etOpining.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                // Counts the trimmed text, so leading and trailing spaces don't raise the number;
                // for example "  hi " shows 2/100.
                val length = bindView.etOpining.text.toString().trim().length
                bindView.tvCount.text = "$length/100"
            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {

            }
        })

        bindView.etOpining.setOnTouchListener(object : View.OnTouchListener {
            override fun onTouch(v: View, event: MotionEvent): Boolean {

                if (v.id == R.id.et_opining) {
                    // The gesture is claimed only when the text can actually scroll; otherwise the
                    // parent keeps scrolling as usual.
                    if (canVerticalScroll(bindView.etOpining)) {
                        //告诉父系和祖父view容器不要拦截事件，比如scrollview,fragmentlayout,微信文章详情

                        v.parent.requestDisallowInterceptTouchEvent(true)
                        //如果是自己编辑完毕，抬起手指，让父系scrollview可以继续滚动
                        if (MotionEvent.ACTION_UP == event.action) {
                            v.parent.requestDisallowInterceptTouchEvent(false)
                        }
                    }

                }

                // Returning false leaves the EditText to handle the touch itself, so cursor
                // placement and its own scrolling still work.
                return false
            }
        })

        setNoRepeatClick(bindView.btnSubmit, bindView.rlSelectFeedbackType) {
            when (it.id) {
                R.id.btn_submit -> {
                    // Checks run in order and stop at the first failure; the message check uses
                    // the raw text, so only a fully empty field is rejected.
                    if (!typeFlag) {
                        ToastUtils.showShort("请选择反馈类型")
                        return@setNoRepeatClick
                    }

                    if (bindView.etOpining.text.isEmpty()) {
                        ToastUtils.showShort("请输入反馈信息")
                        return@setNoRepeatClick
                    }

                    if (bindView.etUserPhone.text.isEmpty()) {
                        ToastUtils.showShort("请输入联系方式后提交")
                        return@setNoRepeatClick
                    }

                    // Joins the URLs of every entry except the last, which is the placeholder. For
                    // [A, B, placeholder] the loop appends "A,", then "B" at size-2, and skips
                    // index size-1, giving "A,B". With only the placeholder the result is an empty
                    // string.
                    val imgSB: StringBuilder = StringBuilder()
                    if (upLoadImageList.isEmpty() || upLoadImageList.size <= 0) {

                    } else {
                        var index: Int = 0
                        for (item in upLoadImageList) {
                            if (index == upLoadImageList.size - 2) {
                                imgSB.append(item.url)
                            } else if (index == upLoadImageList.size - 1) {

                            } else {
                                imgSB.append(item.url).append(",")
                            }
                            index++
                        }
                    }

                    showLoading()
                    // The nickname falls back to def_user_name when none is stored; the outcome
                    // arrives through upFeedBackLiveData or errorLiveData, where loading is
                    // hidden.
                    viewModel.upFeedBack(
                        getStringByUI(bindView.etOpining),
                        getStringByUI(bindView.etUserPhone),
                        SPUtils.getInstance().getString("user_nike_name", "def_user_name"),
                        getStringByUI(bindView.tvFeedbackType),
                        imgSB.toString()
                    )
                }
                R.id.rl_select_feedback_type -> {

                    pickerBuilder.show()
                }
            }
        }
    }

    override fun observe() {
        viewModel.upFeedBackLiveData.observe(this, Observer {
            hideLoading()
            // A null value counts as failure; any non-null result closes the screen.
            if (it != null) {
                toast(this@OpinionRevertActivity, "提交成功")
                finish()
            } else {
                toast(this@OpinionRevertActivity, "提交失败")
            }
        })

        // An error emitted by the view model also ends loading and reports failure, but leaves the
        // screen open.
        viewModel.errorLiveData.observe(this, Observer {
            hideLoading()
            toast(this@OpinionRevertActivity, "提交失败")
        })
    }

    /**
     * Compares the full height of the text layout with the height visible inside the compound
     * padding. For example, a layout of 500 in a view of 300 with 20 padding top and bottom gives
     * an extent of 260 and a difference of 240, so at scrollY 0 the test 0 < 239 holds. Shorter
     * content gives a negative difference, which makes both tests false.
     */
    private fun canVerticalScroll(editText: EditText): Boolean {
        //滚动的距离
        val scrollY = editText.scrollY
        //控件内容的总高度
        val scrollRange: Int = editText.layout.height
        //控件实际显示的高度
        val scrollExtent: Int =
            editText.height - editText.compoundPaddingTop - editText.compoundPaddingBottom
        //控件内容总高度与实际显示高度的差值
        val scrollDifference: Int = scrollRange - scrollExtent

        return scrollDifference != 0 && (scrollY > 0 || scrollY < scrollDifference - 1)
    }

    override fun onItemChildClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        when (view.id) {
            R.id.iv_issue_img -> {
                // Only the last cell, the add placeholder, opens the selector; a size of 7 means
                // six images plus the placeholder, so no more can be added.
                if (position == uploadIssueImgAdapter.data.size - 1) {
                    if (uploadIssueImgAdapter.data.size == 7) {
                        toast(this, "上传图片已达上限!")
                    } else {
                        selector()
                    }
                }
            }

            R.id.iv_delete_img -> {
                if (upLoadImageList[position] != null) {
                    upLoadImageList.removeAt(position)

                    // After removal the last element is overwritten with a fresh placeholder:
                    // deleting A from [A, B, P] leaves [B, P], and index 1 becomes a new
                    // placeholder.
                    var listSize = upLoadImageList.size
                    if (listSize < 7) {
                        listSize -= 1
                        upLoadImageList[listSize] =
                            UpLoadImageBean("", "", "", "", true)
                    }

                    // The same list object is handed back to the adapter and redrawn in full.
                    uploadIssueImgAdapter.setNewData(upLoadImageList)
                    uploadIssueImgAdapter.notifyDataSetChanged()
                }
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode != Activity.RESULT_OK) {

            return
        }

        // 188: request code of the picture selector
        if (requestCode == 188) {
            // Only the first selected item is uploaded, using its compressed file path.
            val selectList = PictureSelector.obtainMultipleResult(data)

            val path = selectList[0].compressPath
            if (path != null) {
                uploadFile(path = "ets/test", filePath = path).enqueue(object : Callback<FileBean> {
                    override fun onResponse(call: Call<FileBean>, response: Response<FileBean>) {
                        hideLoading()

                        // A missing body leaves the list unchanged and shows no message.
                        val body = response.body()
                        if (body != null) {

                            if (body.code == 0) {
                                // New images go to index 0, which keeps the placeholder last.
                                upLoadImageList.add(
                                    0, UpLoadImageBean(
                                        body.data.key, body.data.name,
                                        body.data.path, body.data.url, false
                                    )
                                )

                                val listSize = upLoadImageList.size
                                // Once the list holds 7 entries, the last one is reset to a
                                // placeholder, matching the limit checked in onItemChildClick.
                                if (listSize >= 7) {
                                    upLoadImageList[listSize - 1] =
                                        UpLoadImageBean("", "", "", "", true)
                                }

                                uploadIssueImgAdapter.setNewData(upLoadImageList)
                                uploadIssueImgAdapter.notifyDataSetChanged()
                            } else {
                                // A non-zero code shows the server's message and leaves the list
                                // unchanged.
                                hideLoading()
                                toast(this@OpinionRevertActivity, body.msg)
                            }
                        }
                    }

                    // A transport failure only hides loading; the grid keeps its previous
                    // contents.
                    override fun onFailure(call: Call<FileBean>, t: Throwable) {
                        hideLoading()
                    }
                })
            }
        }
    }
}
