/*
 * Bottom sheet offering three actions: scan, OCR and image-to-PDF. A tap on any option sends its
 * START_ key to the registered callback and then dismisses the sheet. getInstance hands out one
 * shared fragment, so the callback set last serves every later showing, and it must be set before
 * an option is tapped.
 */
package com.renvivel.alldocumentreaders.view.dialog;

import android.app.Dialog;
import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.interfaces.OnActionCallback;

public class AddBottomSheetDialog extends BottomSheetDialogFragment {
    public static final String START_CAMERA = "START_CAMERA";
    public static final String START_CONVERT = "START_CONVERT";
    public static final String START_OCR = "START_OCR";
    /**
     * Shared by every getInstance call; it is created on first use and never reset here.
     */
    private static AddBottomSheetDialog instance;
    private OnActionCallback onActionCallback;

    public static AddBottomSheetDialog getInstance() {
        if (instance == null) {
            instance = new AddBottomSheetDialog();
        }
        return instance;
    }

    public void setOnActionCallback(OnActionCallback onActionCallback) {
        this.onActionCallback = onActionCallback;
    }

    @Override
    public void setupDialog(Dialog dialog, int style) {
        super.setupDialog(dialog, style);
        View contentView = View.inflate(getContext(), R.layout.bottom_sheet_add_option_dialog, null);
        dialog.setContentView(contentView);

        ((View) contentView.getParent()).setBackgroundColor(getResources().getColor(android.R.color.transparent));
        init(contentView);
    }

    private void init(View contentView) {
        contentView.findViewById(R.id.scan).setOnClickListener(view -> {
            onActionCallback.callback(START_CAMERA);
            dismiss();
        });
        contentView.findViewById(R.id.ocr).setOnClickListener(view -> {
            onActionCallback.callback(START_OCR);
            dismiss();
        });
        contentView.findViewById(R.id.imageToPDF).setOnClickListener(view -> {
            onActionCallback.callback(START_CONVERT);
            dismiss();
        });
    }
}
