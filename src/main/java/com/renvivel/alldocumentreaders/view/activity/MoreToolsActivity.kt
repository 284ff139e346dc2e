/*
 * Screen that shows a native ad and offers one tool, image to PDF, plus a back button. Tapping the
 * tool opens the photo picker, clears the KEY_START preference, shows an interstitial through
 * InterImage2PdfExecutor, then closes itself and logs the click. onResume asks the same executor
 * to load an interstitial, so one is requested each time this screen comes to the foreground
 * before the tool can be tapped.
 */
package com.renvivel.alldocumentreaders.view.activity

import android.content.Context
import android.content.Intent
import android.view.View
import com.common.control.base.manager.AdmobManager
import com.renvivel.alldocumentreaders.R
import com.renvivel.alldocumentreaders.ads_executor.inter.InterImage2PdfExecutor
import com.renvivel.alldocumentreaders.base.BaseActivity
import com.renvivel.alldocumentreaders.databinding.ActivityMoreToolsBinding
import com.renvivel.alldocumentreaders.utils.PreferencesHelper

class MoreToolsActivity : BaseActivity<ActivityMoreToolsBinding?>() {
    override fun getLayoutId(): Int = R.layout.activity_more_tools

    override fun initView() {
        AdmobManager.getInstance().loadNative(
            this,
            "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX",
            binding!!.frAd,
            R.layout.custom_native_more_tools
        )
    }

    override fun addEvent() {
        binding!!.ctlImage2pdf.setOnClickListener { view: View? ->
            PickPhotoActivity.start(this@MoreToolsActivity)
            PreferencesHelper.putBoolean("KEY_START", false)
            // The completion callback is empty, so nothing here waits for the ad to be dismissed.
            InterImage2PdfExecutor.showInterAds(this@MoreToolsActivity) { }
            // Finishing removes this screen from the back stack, so backing out of the picker does
            // not return here.
            finish()
            logEvent("click_image2pdf")
        }
        binding!!.ivBack.setOnClickListener { view: View? -> finish() }
    }

    override fun onResume() {
        super.onResume()
        InterImage2PdfExecutor.loadInterAds(this@MoreToolsActivity)
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            val intent = Intent(context, MoreToolsActivity::class.java)
            context.startActivity(intent)
        }
    }
}
