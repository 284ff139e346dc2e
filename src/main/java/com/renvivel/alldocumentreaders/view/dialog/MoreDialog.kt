/*
 * Shows a bottom sheet titled "more" that lists listOption through MoreOptionAdapter. setupDialog
 * inflates the layout into the dialog, clears the root background, and binds the list. listOption
 * must be assigned before the dialog is shown.
 */
package com.renvivel.alldocumentreaders.view.dialog

import android.app.Dialog
import android.graphics.Color
import android.view.LayoutInflater
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.renvivel.alldocumentreaders.R
import com.renvivel.alldocumentreaders.databinding.LayoutBottomOnMoreBinding
import com.renvivel.alldocumentreaders.model.scan.OptionMore
import com.renvivel.alldocumentreaders.view.adapter.MoreOptionAdapter

class MoreDialog : BottomSheetDialogFragment() {
    

    /**
     * Set this before the dialog is shown. A dialog the system recreated without it dismisses
     * itself.
     */
    var listOption: java.util.ArrayList<OptionMore>? = null
    
    private var moreOptionAdapter: MoreOptionAdapter? = null

    override fun setupDialog(dialog: Dialog, style: Int) {
        super.setupDialog(dialog, style)

        val binding : LayoutBottomOnMoreBinding = LayoutBottomOnMoreBinding.inflate(LayoutInflater.from(context))
        dialog.setContentView(binding.root)
        binding.root.setBackgroundColor(Color.TRANSPARENT)

        // The content view is already attached at this point. With no options, the adapter is
        // never created and the sheet dismisses itself.
        val options = listOption ?: return dismiss()
        moreOptionAdapter = MoreOptionAdapter(requireContext(), options)
        binding.title.text = requireContext().getString(R.string.more)
        binding.rcvItem.adapter = moreOptionAdapter
    }
}
