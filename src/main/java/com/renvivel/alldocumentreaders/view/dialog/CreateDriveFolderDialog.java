/*
 * Dialog that reuses the rename layout to ask for a name and creates a Google Drive folder with
 * it. The Drive request runs on a new thread because execute blocks on the network, and each
 * outcome is posted back to the main looper for its toast and callback. The callback receives the
 * created File.
 */
package com.renvivel.alldocumentreaders.view.dialog;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.google.api.client.googleapis.json.GoogleJsonResponseException;
import com.google.api.services.drive.model.File;
import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.base.BaseDialog;
import com.renvivel.alldocumentreaders.databinding.DialogRenameBinding;
import com.renvivel.alldocumentreaders.utils.DriveUtil;
import com.renvivel.alldocumentreaders.view.OnActionCallback;

import java.io.IOException;

public class CreateDriveFolderDialog extends BaseDialog<DialogRenameBinding> {

    public static CreateDriveFolderDialog newIntance(OnActionCallback callback) {
        CreateDriveFolderDialog createDriveFolderDialog = new CreateDriveFolderDialog();
        // A null callback leaves the dialog's existing callback field as it was.
        if (callback != null) {
            createDriveFolderDialog.callback = callback;
        }
        return createDriveFolderDialog;
    }

    @Override
    protected void initView() {
        binding.txtRename.setText(R.string.create_folder);
        binding.txtGuide.setText(R.string.folder_name);
        binding.tvDone.setText(R.string.create);
    }

    @Override
    protected void addEvent() {
        binding.tvDone.setOnClickListener(view -> {
            // An empty name does nothing and the dialog stays as it is.
            if (binding.edtName.getText() != null && !binding.edtName.getText().toString().equals("")) {
                File fileMetadata = new com.google.api.services.drive.model.File();
                fileMetadata.setName(binding.edtName.getText().toString());
                // This MIME type makes Drive create a folder rather than a file; with no parents
                // set, it goes at the top of My Drive.
                fileMetadata.setMimeType("application/vnd.google-apps.folder");

                // Captured on the main thread before the worker starts, since the worker thread
                // cannot rely on the fragment still being attached.
                Activity context = requireActivity();
                Handler mainHandler = new Handler(Looper.getMainLooper());
                new Thread(() -> {
                    try {
                        // setFields("id") limits the response to the new folder's id. The success
                        // toast and the callback come only if execute returns.
                        File file = DriveUtil.getDrive(context)
                                .files()
                                .create(fileMetadata)
                                .setFields("id")
                                .execute();
                        mainHandler.post(() -> {
                            Toast.makeText(context, R.string.create_folder_success, Toast.LENGTH_SHORT).show();
                            // A screen destroyed meanwhile (a rotation) is not called back.
                            if (!context.isDestroyed()) callback.callback(null, file);
                        });
                    } catch (GoogleJsonResponseException e) {
                        e.printStackTrace();
                        // The message is shown as Drive returned it; the dialog itself stays open.
                        mainHandler.post(() -> Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show());
                    } catch (IOException e) {
                        e.printStackTrace();
                        mainHandler.post(() -> Toast.makeText(context, e.getMessage(), Toast.LENGTH_SHORT).show());
                    }
                }).start();
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_rename;
    }
}
