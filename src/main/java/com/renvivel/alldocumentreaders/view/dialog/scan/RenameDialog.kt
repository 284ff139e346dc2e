/*
 * Lets the user edit a file or folder name in an activity and returns the result through a
 * companion-held callback. start stores the callback and passes the path as the "data" extra.
 * initView shows the name with ".pdf" stripped for non-directories. Tapping done checks that the
 * name is not empty, re-appends the extension when it is missing, calls back and finishes.
 */
package com.renvivel.alldocumentreaders.view.dialog.scan

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import com.renvivel.alldocumentreaders.R
import com.renvivel.alldocumentreaders.databinding.DialogRenameBinding
import com.renvivel.alldocumentreaders.interfaces.OnActionCallback
import java.io.File

class RenameDialog: BaseActivity() {


	private lateinit var binding: DialogRenameBinding

	/**
	 * Null for directories, otherwise ".pdf", which initView strips and addEvent re-appends.
	 */
	private var extension: String? = null

	companion object {
		/**
		 * This is static so start can hand the callback to the new activity. onDestroy clears it
		 * once the activity is finishing.
		 */
		var callback: OnActionCallback? = null

		fun start(context: Context, path: String, onActionCallback: OnActionCallback) {
			callback = onActionCallback
			val intent = Intent(context, RenameDialog::class.java)
			intent.putExtra("data", path)
			context.startActivity(intent)
		}
	}

	override fun onDestroy() {
		super.onDestroy()
		if (isFinishing) {
			callback = null
		}
	}

	override fun initView() {

		binding = DialogRenameBinding.inflate(LayoutInflater.from(this))
		setContentView(binding.root)

		// Without a path the activity finishes at once and no name is shown.
		val path: String = intent.getStringExtra("data") ?: return finish()
		val file = File(path)

		if (!file.isDirectory) {
			extension = ".pdf"
		}

		// Show the name without its extension for editing
		var name = file.name
		if (extension != null) {
			// replace removes every occurrence, not only the suffix, so "a.pdf.pdf" becomes "a".
			name = name.replace(extension!!, "")
		}
		binding.edtName.setText(name)
		binding.edtName.setSelection(0, name.length)

	}


	override fun addEvent() {
		binding.tvDone.setOnClickListener {
			val strName = binding.edtName.text.toString().trim()
			if(TextUtils.isEmpty(strName)){
				binding.edtName.error = getString(R.string.enter_name)
				return@setOnClickListener
			}

			// For a file, "report" is returned as "report.pdf", while "report.pdf" is passed on
			// unchanged.
			if (extension != null && !strName.endsWith(extension!!)) {
				callback?.callback(null, strName + extension)
			} else {
				callback?.callback(null, strName)
			}
			finish()
		}
		binding.tvCancel.setOnClickListener {
			finish()
		}
	}



}
