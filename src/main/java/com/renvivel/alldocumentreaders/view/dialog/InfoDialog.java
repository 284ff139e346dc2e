/*
 * Reads the file details from itemFile's path with java.io.File and fills four text views in the
 * inflated dialog_info layout. The done and cancel buttons both just dismiss it.
 */
package com.renvivel.alldocumentreaders.view.dialog;

import android.annotation.SuppressLint;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.model.ItemFile;
import com.renvivel.alldocumentreaders.utils.FileUtils;
import com.renvivel.alldocumentreaders.view.OnActionCallback;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Shows the name, path, last-modified date and size of itemFile. setItemFile must be called before
 * the view is created; if itemFile is not set, the dialog dismisses itself.
 */
public class InfoDialog extends DialogFragment {
    private TextView tvInfo;
    private ItemFile itemFile;
    private OnActionCallback callback;

    public void setItemFile(ItemFile itemFile) {
        this.itemFile = itemFile;
    }

    public void setCallback(OnActionCallback callback) {
        this.callback = callback;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_info, container, false);
        return view;
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Full width and content height. A transparent ColorDrawable lets only the
        // layout's own background show.
        getDialog().getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Returning here leaves the text views empty and the buttons without listeners.
        if (itemFile == null) {
            dismiss();
            return;
        }
        // Name, date and size come from the file on disk rather than from ItemFile. For a missing
        // file, File.lastModified and length return 0, so the date shows the 1970 epoch in the
        // device time zone.
        File file = new File(itemFile.getPath());
        Date lastModDate = new Date(file.lastModified());
        // Month, day and four-digit year, separated by spaced slashes and padded to two digits.
        // For example, month 3 and day 5 show as "03 / 05 / " followed by the year. The device's
        // default locale and time zone apply.
        SimpleDateFormat dateFormat = new SimpleDateFormat("MM / dd / yyyy");
        String date = dateFormat.format(lastModDate.getTime());

        ((TextView) getDialog().findViewById(R.id.txtNameFile)).setText(file.getName());
        ((TextView) getDialog().findViewById(R.id.txtPath)).setText(file.getPath());
        ((TextView) getDialog().findViewById(R.id.txtLastModify)).setText(date);
        ((TextView) getDialog().findViewById(R.id.txtSize)).setText(FileUtils.formatFileSize(file.length()));

        // Done and cancel do the same thing: they only close the dialog.
        getDialog().findViewById(R.id.tv_done).setOnClickListener(view1 -> dismiss());

        getDialog().findViewById(R.id.tv_cancel).setOnClickListener(view1 -> dismiss());

    }
}
