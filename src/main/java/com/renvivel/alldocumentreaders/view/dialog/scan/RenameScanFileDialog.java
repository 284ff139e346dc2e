/*
 * Shows a dialog prefilled with a given name and lets the user edit it. Done hands the edited text
 * to the dialog's callback and closes the dialog, and Cancel only closes it.
 */
package com.renvivel.alldocumentreaders.view.dialog.scan;

import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.base.BaseDialog;
import com.renvivel.alldocumentreaders.databinding.DialogRenameBinding;

public class RenameScanFileDialog extends BaseDialog<DialogRenameBinding> {
    private String currentName;

    /**
     * Builds the dialog with the name to prefill, which is held in a field rather than in fragment
     * arguments.
     */
    public static RenameScanFileDialog newIntance(String currentName) {
        RenameScanFileDialog fragment = new RenameScanFileDialog();
        fragment.currentName = currentName;
        return fragment;
    }

    @Override
    protected void initView() {
        binding.edtName.setText(currentName);
        binding.edtName.requestFocus();
    }

    @Override
    protected void addEvent() {
        binding.tvDone.setOnClickListener(v -> {
            // The key passed is null, and the second value is the field's text exactly as typed,
            // with no trimming.
            callback.callback(null, binding.edtName.getText().toString());
            dismiss();
        });

        binding.tvCancel.setOnClickListener(v -> dismiss());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_rename;
    }
}
