/*
 * Asks for a name to save a PDF under, proposing the base name from setNameFileEdit with the first
 * free numbered suffix. Save accepts a name that is not blank, has none of the characters \ / : *
 * ? " < > | and does not match an existing .pdf in the public Downloads/SignaturePdf folder. It
 * then sends "agree" with the typed text and closes; otherwise it shows an error line. Cancel
 * sends "disagree" with null. setNameFileEdit and setCallback must both be called before showing.
 */
package com.renvivel.alldocumentreaders.view.dialog;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.view.OnActionCallback;

import java.io.File;

public class SaveAsDialog extends DialogFragment {
    private OnActionCallback callback;
    EditText editText;
    TextView errorsText;

    private String nameFileEdit = null;

    public void setCallback(OnActionCallback callback) {
        this.callback = callback;
    }

    public void setNameFileEdit(String nameFileEdit) {
        // Strips a trailing .pdf so the numbered suffix goes before the extension: "scan.pdf"
        // becomes "scan".
        if (nameFileEdit.endsWith(".pdf")) {
            this.nameFileEdit = nameFileEdit.substring(0, nameFileEdit.length() - 4);
        } else this.nameFileEdit = nameFileEdit;

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_save_as, container, false);
        return view;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        editText = view.findViewById(R.id.edt_name);
        errorsText = view.findViewById(R.id.tv_error);
        generateFileName();

        view.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                callback.callback("disagree", null);
                dismiss();
            }
        });

        view.findViewById(R.id.tv_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed text is passed without .pdf appended, even though the existence check
                // adds it.
                if (checkValidName(editText.getText().toString()) && !checkNameExits(editText.getText().toString())) {
                    callback.callback("agree", editText.getText().toString());
                    errorsText.setVisibility(View.GONE);
                    dismiss();
                }else {
                    // The invalid-name message takes precedence, so a name that is both invalid
                    // and already taken shows only that message.
                    if(!checkValidName(editText.getText().toString())){
                        errorsText.setText(R.string.file_name_cannot_be_empty_no_special_characters_amp_spaces);
                    }else if(checkNameExits(editText.getText().toString())){
                        errorsText.setText(R.string.file_existed);
                    }
                    view.findViewById(R.id.tv_error).setVisibility(View.VISIBLE);
                }
            }
        });
    }

    private void generateFileName() {
        // Tries scan(1), scan(2) and so on until no matching .pdf exists: if scan(1).pdf is
        // present and scan(2).pdf is absent, the field gets "scan(2)". The count starts at 1, so
        // the bare base name is never proposed.
        int k = 1;
        while (checkNameExits(nameFileEdit.concat(String.format("(%d)", k)))) {
            k++;
        }
        editText.setText(nameFileEdit.concat(String.format("(%d)", k)));
        editText.requestFocus();
        // Selecting all lets the first keystroke replace the proposed name.
        editText.selectAll();
    }

    private boolean checkValidName(String name) {
        // It will check file name contain '\', '/', ':', '*', '?', '"', '<', '>', '|'
        boolean isValid = !name.matches(".*[\\\\/:\\*\\?\"<>\\|]+.*");

        // Check that the file name does not consist of spaces or an empty name.
        if (name.trim().length() == 0 || name == null) {
            // Names such as "   " fail here even though they contain no forbidden character.
            isValid = false;
        }

        return isValid;
    }

    private boolean checkNameExits(String rawsName) {
        String newName;
        // If the entered name doesn't end with .pdf then add the extension
        if (!rawsName.endsWith(".pdf")) {
            // "report" and "report.pdf" both resolve to report.pdf.
            newName = rawsName + ".pdf";
        } else {
            newName = rawsName;
        }

        // Existence is checked only in the SignaturePdf folder under the shared Downloads
        // directory.
        String path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).getPath();
        String pathName = path + "/SignaturePdf/" + newName;
        File file = new File(pathName);
        return file.exists();
    }
}
