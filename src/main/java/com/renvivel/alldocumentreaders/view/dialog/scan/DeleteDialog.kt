/*
 * Launches an activity showing the delete-dialog layout for a given file name. start stores the
 * caller's callback, and optionally a click listener, in companion fields, then starts the
 * activity with the name as the "name" extra. onDestroy clears both fields.
 */
package com.renvivel.alldocumentreaders.view.dialog.scan

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import com.renvivel.alldocumentreaders.databinding.DialogDeleteBinding
import com.renvivel.alldocumentreaders.view.OnActionCallback

class DeleteDialog : BaseActivity() {

    private lateinit var binding: DialogDeleteBinding


    companion object {

        /**
         * Held in the companion so start can hand the caller's objects to the activity instance
         * the system creates; only one pair exists at a time, so a second start replaces the
         * first.
         */
        var callback: OnActionCallback? = null
        var listener: View.OnClickListener? = null

        fun start(context: Context, fileName: String, onActionCallback: OnActionCallback) {
            callback = onActionCallback
            val starter = Intent(context, DeleteDialog::class.java).putExtra("name", fileName)
            context.startActivity(starter)
        }

        fun start(context: Context, fileName: String, onActionCallback: OnActionCallback, onClickListener: View.OnClickListener) {
            callback = onActionCallback
            listener = onClickListener
            val starter = Intent(context, DeleteDialog::class.java).putExtra("name", fileName)
            context.startActivity(starter)
        }
    }

    /**
     * Clears the shared fields on every destroy, whether or not the activity is finishing.
     */
    override fun onDestroy() {
        super.onDestroy()
        callback = null
        listener = null
    }

    override fun initView() {

        binding = DialogDeleteBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        intent?.getStringExtra("name")

    }


    override fun addEvent() {


    }


}
