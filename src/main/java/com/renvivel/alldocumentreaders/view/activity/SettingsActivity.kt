/*
 * Settings menu whose buttons open sharing, rating, policy, language, recent and favourite file
 * lists, feedback and ad removal, each logging an analytics event. onResume re-reads the stored
 * rated flag and the purchase state to decide which of the rate and remove-ad buttons are shown.
 * showRateDialog wires RateInAppDialog's callbacks: rating in the store or submitting feedback
 * stores the rated flag and hides the rate button at once. Submitted feedback that is not blank is
 * written to Firebase Realtime Database. When isFinish is true, "maybe later" and submit also
 * close the whole task.
 */
package com.renvivel.alldocumentreaders.view.activity

import android.content.Context
import android.content.Intent
import android.os.Build
import android.view.View
import android.widget.Toast
import com.common.control.base.manager.PurchaseManager
import com.common.control.interfaces.RateCallback
import com.common.control.utils.Utils
import com.google.firebase.database.FirebaseDatabase
import com.renvivel.alldocumentreaders.Const
import com.renvivel.alldocumentreaders.R
import com.renvivel.alldocumentreaders.base.BaseActivity
import com.renvivel.alldocumentreaders.databinding.ActivitySettingsBinding
import com.renvivel.alldocumentreaders.model.UserFeedback
import com.renvivel.alldocumentreaders.utils.CommonUtils
import com.renvivel.alldocumentreaders.utils.SharePreferenceUtils
import com.renvivel.alldocumentreaders.view.dialog.RateInAppDialog

class SettingsActivity : BaseActivity<ActivitySettingsBinding?>() {
    override fun getLayoutId(): Int = R.layout.activity_settings

    override fun initView() {
        binding!!.tvVersion.text = getString(R.string.version) + " 1.9.1"
    }

    override fun onResume() {
        super.onResume()
        // Only hides; nothing on this screen shows the rate button again, so once rated it stays
        // gone on every later visit.
        if (SharePreferenceUtils.isRated(this@SettingsActivity)) {
            binding!!.btRate.setVisibility(View.GONE)
        }
        // Set in both directions so the button matches the purchase state each time the screen
        // returns to the foreground.
        if (PurchaseManager.getInstance().isPurchased()) {
            binding!!.btRemoveAd.setVisibility(View.GONE)
        } else {
            binding!!.btRemoveAd.setVisibility(View.VISIBLE)
        }
    }

    override fun addEvent() {
        binding!!.btShare.setOnClickListener { view: View? ->
            CommonUtils.getInstance().shareApp(this@SettingsActivity)
            logEvent("click_leftmenu_share", "45d6ba")
        }
        binding!!.btRate.setOnClickListener { view: View? ->
            showRateDialog(false)
            logEvent("click_leftmenu_rate", "9976mc")
        }
        binding!!.btPolicy.setOnClickListener { view: View? ->
            PolicyWebViewActivity.start(this@SettingsActivity)
            logEvent("click_leftmenu_policy", "ezonw1")
        }
        binding!!.btLanguage.setOnClickListener { view: View? ->
            LanguageActivity.start(this@SettingsActivity, false)
            logEvent("click_leftmenu_language", "aperp3")
        }
        binding!!.btRecent.setOnClickListener { view: View? ->
            DetailListFileActivity.start(this@SettingsActivity, Const.INDEX_RECENT)
            logEvent("click_leftmenu_recent_files", "7aupqb")
        }
        binding!!.btFavourite.setOnClickListener { view: View? ->
            DetailListFileActivity.start(this@SettingsActivity, Const.INDEX_FAVOURITE)
            logEvent("click_leftmenu_favorite_files", "tih99e")
        }
        binding!!.btFeedback.setOnClickListener { v: View? ->
            CommonUtils.getInstance().support(this@SettingsActivity)
            logEvent("click_leftmenu_feedback", "91rbw0")
        }
        binding!!.btRemoveAd.setOnClickListener { view: View? ->
            RemoveAdActivity.start(this@SettingsActivity)
            logEvent("click_leftmenu_remove_ad", "5c7m9y")
        }
        binding!!.ivBack.setOnClickListener { view: View? -> finish() }
    }

    /**
     * isFinish decides whether maybe-later and submit end the task; the rate button here passes
     * false, so those branches do not run from this screen.
     */
    private fun showRateDialog(isFinish: Boolean) {
        val dialog = RateInAppDialog(this@SettingsActivity)
        dialog.setCallback(object : RateCallback {
            override fun starRate(rate: Float) {
            }

            override fun onMaybeLater() {
                if (isFinish) {
                    // The maybe-later counter is increased only on the closing path.
                    SharePreferenceUtils.increaseCountRate(this@SettingsActivity)
                    finishAffinity()
                }
                Utils.logEvent(
                    this@SettingsActivity,
                    "click_rate_maybelater"
                )
            }

            override fun onRate() {
                CommonUtils.getInstance().rateApp(this@SettingsActivity)
                // Persisting the flag lets onResume hide the button on later visits, and hiding it
                // here covers the screen that is already showing.
                SharePreferenceUtils.setRated(this@SettingsActivity)
                binding!!.btRate.setVisibility(View.GONE)
                Utils.logEvent(
                    this@SettingsActivity,
                    "click_rate_rate_4_5_star"
                )
            }

            override fun onSubmit(feedback: String) {
                try {
                    // The trim drops every character up to and including the space, so "  "
                    // becomes empty and nothing is uploaded. The user is still thanked and marked
                    // as rated.
                    if (feedback.trim { it <= ' ' }.isNotEmpty()) {
                        val userFeedback = UserFeedback(
                            "", feedback, Build.MODEL
                        )
                        val database = FirebaseDatabase.getInstance()
                        val reference = database.reference
                        // push().key produces a fresh child id, so each submission gets its own
                        // entry under "feedback_191" instead of overwriting an earlier one.
                        reference.child("feedback_191").child("" + reference.push().key).setValue(userFeedback)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                Toast.makeText(this@SettingsActivity, R.string.thankyou, Toast.LENGTH_SHORT).show()
                SharePreferenceUtils.setRated(this@SettingsActivity)
                binding!!.btRate.setVisibility(View.GONE)
                if (isFinish) {
                    finishAffinity()
                }
                Utils.logEvent(
                    this@SettingsActivity,
                    "click_rate_1_2_3_star"
                )
            }
        })
        // The callbacks above run only after the user acts in the shown dialog.
        dialog.show()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            // No extras are passed, so the screen needs no input beyond the launching context.
            val intent = Intent(context, SettingsActivity::class.java)
            context.startActivity(intent)
        }
    }
}
