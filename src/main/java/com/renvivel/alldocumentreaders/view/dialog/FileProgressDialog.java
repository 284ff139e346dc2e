/*
 * Dialog that shows a processing count and a progress bar for a batch of files. The factory stores
 * the total, initView shows 0 of that total, and each setProgressView call updates the text and
 * the bar. When the count reaches the total the dialog closes itself after a short delay.
 */
package com.renvivel.alldocumentreaders.view.dialog;

import android.os.Build;
import android.os.Handler;

import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.base.BaseDialog;
import com.renvivel.alldocumentreaders.databinding.DialogProgressFileBinding;

public class FileProgressDialog extends BaseDialog<DialogProgressFileBinding> {

    private int totalFiles;

    public static FileProgressDialog newIntance(int total) {
        FileProgressDialog fileProgressDialog = new FileProgressDialog();
        fileProgressDialog.totalFiles = total;
        return fileProgressDialog;
    }

    @Override
    protected void initView() {
        // With a total of 0 this call already matches the total, so the dialog closes at once.
        setProcessText(0, totalFiles);
    }

    @Override
    protected void addEvent() {
        getDialog().setCanceledOnTouchOutside(false);
    }

    public void setProgressView(int processing) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            setProcessText(processing, totalFiles);
            // Integer division gives the percent; 3 of 7 files gives 300 / 7 = 42. The animated
            // setProgress overload exists only from API 24, hence the version check.
            binding.loading.setProgress(processing * 100 / totalFiles, true);
        } else {
            setProcessText(processing, totalFiles);
            binding.loading.setProgress(processing * 100 / totalFiles);
        }
    }

    private void setProcessText(int processing, int total) {
        // Skips the update if the fragment has been detached.
        if (isDetached()) return;
        binding.txtProgress.setText(getString(R.string.processing) + " " + processing + "/" + total + " " + getString(R.string.files) + " ...");

        if (processing == total) {
            // The 200 ms delay keeps the final count visible briefly before the dialog closes.
            new Handler().postDelayed(() -> dismiss(), 200);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_progress_file;
    }

}
