/*
 * Lets the user rename a file by splitting the name from the ItemFile's path at its last dot,
 * showing the base part for editing and keeping the extension aside. Done passes the extension and
 * the edited text to the OnActionCallback without dismissing, so the caller decides whether to
 * close the dialog or report a problem through setError. A text watcher keeps the clear icon,
 * Done's enabled state and Done's tint in step with whether the field is empty, and tapping the
 * icon empties the field. setError works only after onViewCreated has assigned edtName.
 */
package com.renvivel.alldocumentreaders.view.dialog;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.model.ItemFile;
import com.renvivel.alldocumentreaders.view.OnActionCallback;
import com.renvivel.alldocumentreaders.view.OnCommonCallback;
import com.renvivel.alldocumentreaders.view.widget.CustomRenameEditText;

import java.io.File;

public class RenameDialog extends DialogFragment {
    private OnActionCallback callback;
    private CustomRenameEditText edtName;
    private TextView btDone;
    private String extension;
    private ItemFile itemFile;

    public void setCallback(OnActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_rename, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Stretches the dialog to the screen width and clears the window background so the
        // layout's own background shows.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // setItemFile must be called before the dialog is shown, because itemFile is read here.
        // A dialog the system recreated without it dismisses itself.
        if (itemFile == null) {
            dismiss();
            return;
        }
        edtName = (CustomRenameEditText) getDialog().findViewById(R.id.edt_name);
        btDone = (TextView) getDialog().findViewById(R.id.tv_done);
        String currentFileName = new File(itemFile.getPath()).getName();
        // The extension runs from the last dot: "/docs/report.v2.pdf" shows "report.v2" and keeps
        // ".pdf".
        int dot = currentFileName.lastIndexOf(".");
        String nameToDisplay;
        // dot > 0 skips a leading dot, so ".hidden" is shown whole with an empty extension, just
        // like a name with no dot at all.
        if (dot > 0) {
            nameToDisplay = currentFileName.substring(0, dot);
            extension = currentFileName.substring(dot);
        } else {
            nameToDisplay = currentFileName;
            extension = "";
        }

        edtName.setText(nameToDisplay);
        // Puts the cursor after the last character instead of at the start.
        edtName.setSelection(edtName.getText().length());

        // Called directly because the text watcher is attached later and does not see the setText
        // above.
        updateTextUI(currentFileName);
        // A Handler built with no argument posts to this thread's looper; after 500 ms the field
        // takes focus, the soft keyboard is requested and the cursor is put back at the end.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // The dialog may have been closed within the delay.
                if (!isAdded()) return;
                edtName.requestFocus();
                InputMethodManager imm = (InputMethodManager) getActivity().getSystemService(
                        Context.INPUT_METHOD_SERVICE);
                imm.showSoftInput(edtName, InputMethodManager.SHOW_IMPLICIT);
                edtName.setSelection(edtName.getText().length());
            }
        }, 500);

        btDone.setOnClickListener(v -> {
            // Only empty or all-space input is rejected; the callback gets the text untrimmed, so
            // " a " arrives exactly as typed, with the extension passed separately.
            if (!edtName.getText().toString().trim().isEmpty()) {
                callback.callback(extension, edtName.getText().toString());
            } else {
                edtName.setError("not empty this field!");
            }
        });

        getDialog().findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
        });
        edtName.addTextChangedListener(new OnCommonCallback() {
            @Override
            public void afterTextChanged(Editable s) {
                super.afterTextChanged(s);
                updateTextUI(s);
                // The enabled check uses the untrimmed text, so spaces alone enable Done and the
                // click handler's trim check catches them.
                btDone.setEnabled(!s.toString().isEmpty());
                // setBackgroundTintList exists only from API 21, so older devices keep the default
                // background.
                if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP){
                    if(!s.toString().isEmpty()){
                        btDone.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#00A1E0")));
                    }else{
                        btDone.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#CCCCCC")));
                    }
                }
            }
        });
        edtName.setDrawableClickListener(position -> {
            if (position == CustomRenameEditText.DrawableClickListener.DrawablePosition.RIGHT) {
                // Clearing the text fires afterTextChanged, which hides the clear icon and
                // disables Done.
                edtName.setText("");
            }
        });
    }
    /**
     * Shows the clear drawable at the end of the field for non-empty text and removes all compound
     * drawables for empty text.
     */
    private void updateTextUI(CharSequence s) {
        if (!TextUtils.isEmpty(s)) {
            edtName.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_clear_rename, 0);
        }else {
            edtName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }
    }

    public void setItemFile(ItemFile itemFile) {
        this.itemFile = itemFile;
    }

    public void setError(String error) {
        edtName.setError(error);
    }
}
