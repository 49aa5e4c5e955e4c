/*
 * Binds agreement annex records as rows showing the file name with its extension, a type icon, and
 * a radio button whose visibility follows an edit mode. editAnnex switches the mode and rebinds
 * every row. The checked state is always taken from each record's isChecked, whether or not the
 * button is shown.
 */
package com.jalvozo.smarttalent.adapter

import android.widget.RadioButton
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.bean.AgreementAnnexBean
import com.jalvozo.smarttalent.common.gone
import com.jalvozo.smarttalent.common.visible

class AgreementAnnexAdapter :
    BaseQuickAdapter<AgreementAnnexBean.DataBean.RecordsBean, BaseViewHolder>(R.layout.item_rcv_agreement_annex, null) {
    private var editAnnex = false
    fun editAnnex(editAnnex: Boolean) {
        this.editAnnex = editAnnex
        notifyDataSetChanged()
    }

    override fun convert(helper: BaseViewHolder, item: AgreementAnnexBean.DataBean.RecordsBean) {
        helper.setText(R.id.tv_agreement_name, item.fileName + "." + item.fileType)
        if (editAnnex) {
            helper.getView<RadioButton>(R.id.rv_btn).visible()
        } else {
            helper.getView<RadioButton>(R.id.rv_btn).gone()
        }
        helper.getView<RadioButton>(R.id.rv_btn).isChecked = item.isChecked
        // Only "png" and "pdf" get their own icons; any other fileType value falls back to the jpg
        // icon.
        when (item.fileType) {
            "png" -> {
                helper.setImageResource(R.id.iv_agreement, R.drawable.ic_png)
            }
            "pdf" -> {
                helper.setImageResource(R.id.iv_agreement, R.drawable.ic_pdf)
            }
            else -> {
                helper.setImageResource(R.id.iv_agreement, R.drawable.ic_jpg)
            }
        }

    }
}
