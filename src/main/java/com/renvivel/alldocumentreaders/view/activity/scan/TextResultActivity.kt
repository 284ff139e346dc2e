/*
 * Shows a block of text received through the "data" extra in an editable field and lets the user
 * edit, copy or share it. start puts the string into the intent. onCreate then runs initView,
 * which inflates the layout, loads the banner and fills the field, and afterwards runs addEvent,
 * which wires the back button. Copy and share both read the field's current contents, so any edits
 * made after Edit is tapped are what leave the screen.
 */
package com.renvivel.alldocumentreaders.view.activity.scan

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import com.common.control.BaseLanguageActivity
import com.common.control.base.manager.AdmobManager
import com.common.control.utils.Utils
import com.zenbenix.simplescan.scanpdf.utils.sharedpreferences.SpManager
import com.renvivel.alldocumentreaders.databinding.ActivityTextResultBinding
import com.renvivel.alldocumentreaders.utils.ContextUtils
import unnamed.enableFocus
import unnamed.showKeyboard

class TextResultActivity : BaseLanguageActivity() {
    private lateinit var binding: ActivityTextResultBinding

    /**
     * Holds the text from the "data" extra. It stays empty when the extra is absent, and edits in
     * the field never write back to it.
     */
    var data = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initView must run first because it assigns the lateinit binding that addEvent reads;
        // swapping the two calls would throw on the uninitialized property.
        initView()
        addEvent()
    }

    fun initView() {
        binding = ActivityTextResultBinding.inflate(layoutInflater)
        setContentView(binding.root)
        initBanner()
        SpManager.with(this).isFirstBackTXT = true
        ContextUtils.setupUI(binding.parentMain, this)
        // When the extra is missing, the field keeps whatever text the layout gives it.
        intent.getStringExtra("data")?.let {
            data = it
            binding.edtTextResult.setText(data)
        }

        binding.btEdit.setOnClickListener {
            Utils.logEvent(this,"click_edit_result");

            binding.edtTextResult.isEnabled = true
            // Puts the cursor after the last character before focusing; for a 12-character text
            // the selection is set to index 12.
            binding.edtTextResult.text?.length?.let { it1 ->
                binding.edtTextResult.setSelection(
                    it1
                )
            }
            binding.edtTextResult.enableFocus()
            binding.edtTextResult.showKeyboard(this)
        }
        binding.btnCopy.setOnClickListener {
            Utils.logEvent(this,"click_copy_result");
            val clipboard = getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
            // Copies the field's live text, including edits, not the data property.
            val clipData = ClipData.newPlainText("Copied Text", binding.edtTextResult.text.toString())
            clipboard.setPrimaryClip(clipData)
            Toast.makeText(this, "Copied Text", Toast.LENGTH_LONG).show()
        }
        binding.btShare.setOnClickListener {
            Utils.logEvent(this,"click_share_result");

            val share = Intent(Intent.ACTION_SEND)
            // A plain-text send intent is wrapped in a chooser, so the user picks the target app
            // every time.
            share.setType("text/plain")
            share.putExtra(Intent.EXTRA_TEXT, binding.edtTextResult.text.toString())
            startActivity(Intent.createChooser(share, "Share to"))
        }
    }

    /**
     * Runs from initView after binding is assigned, since it passes binding.frAd as the banner
     * container.
     */
    private fun initBanner() {
        AdmobManager.getInstance().loadBanner(this, "ca-app-pub-0000000000000000/0000000000", binding.frAd)
    }

    fun addEvent() {
        binding.ivBack.setOnClickListener {
            Utils.logEvent(this,"click_back_from_result");
            finish()
        }
    }

    companion object {
        /**
         * Stores the text under the same "data" key that initView reads back.
         */
        fun start(context: Context, data: String) {
            val intent = Intent(context, TextResultActivity::class.java)
            intent.putExtra("data", data)
            context.startActivity(intent)
        }
    }

}
