/*
 * Displays a name, a card number and the front and back card photos passed in through intent
 * extras. The companion start method writes the four extras under the keys name, idCard,
 * frontPhoto and versoPhoto. processLogic reads them back under the same keys, so the keys in both
 * places must change together.
 */
package com.jalvozo.smarttalent.ui.certificate

import android.content.Context
import android.content.Intent
import android.os.Bundle

import com.jalvozo.smarttalent.R
import com.jalvozo.smarttalent.base.BaseActivity
import com.jalvozo.smarttalent.base.NoViewModel
import com.jalvozo.smarttalent.common.loadUrl
import com.jalvozo.smarttalent.databinding.ActivityShowCertificateBinding

class ShowCertificateActivity : BaseActivity<NoViewModel, ActivityShowCertificateBinding>() {
    override fun processLogic() {
        bindView.titleBar.setTitle(getString(R.string.id_card_info))
        if (intent != null){
            val extras = intent.extras
            // A missing name or idCard extra shows the text "null" here, because toString on a
            // null value returns that string.
            bindView.tvName.text = extras?.get("name").toString()
            bindView.tvIdCard.text = extras?.get("idCard").toString()

            val frontPhoto = extras?.getString("frontPhoto")
            // The photo extras are required: if either one is missing, !! throws a
            // NullPointerException.
            bindView.ivIdCardFront.loadUrl(this,frontPhoto!!)
            val versoPhoto = extras?.getString("versoPhoto")
            bindView.ivIdCardVerso.loadUrl(this,versoPhoto!!)
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_show_certificate
    }

    companion object{
        fun start(
            context: Context,
            name:String,
            idCard:String,
            frontPhoto:String,
            versoPhoto:String,
        ) {
            val intent = Intent(context, ShowCertificateActivity::class.java)
            val bundle = Bundle()
            bundle.putString("name",name)
            bundle.putString("idCard",idCard)
            bundle.putString("frontPhoto",frontPhoto)
            bundle.putString("versoPhoto",versoPhoto)
            intent.putExtras(bundle)
            context.startActivity(intent)
        }
    }
}
