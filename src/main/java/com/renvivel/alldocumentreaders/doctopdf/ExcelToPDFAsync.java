/*
 * Converts a spreadsheet file to PDF with Aspose.Cells on a background thread, optionally adding
 * password protection. The progress dialog opens in the constructor, before execute, and closes
 * either in onPostExecute or on Cancel. onPreExecute tells the listener that work has started and
 * sets mSuccess to true. doInBackground clears mSuccess on any exception, and onPostExecute
 * reports it together with the destination path.
 */
package com.renvivel.alldocumentreaders.doctopdf;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.AsyncTask;

import com.aspose.cells.PdfSaveOptions;
import com.aspose.cells.PdfSecurityOptions;
import com.aspose.cells.Workbook;
import com.renvivel.alldocumentreaders.R;

public class ExcelToPDFAsync extends AsyncTask<Void, Void, Void> {

    final private OnPDFCreatedInterface mOnPDFCreatedInterface;
    final private String mPath;
    final private String mDestPath;
    final private ProgressDialog dialog;
    private final String mPassword;
    private final boolean mIsPasswordProtected;
    /**
     * Written on the worker thread and read in onPostExecute; AsyncTask orders these steps, so no
     * extra locking is needed.
     */
    private boolean mSuccess;

    public ExcelToPDFAsync(Context context, String path,
                           String destPath, OnPDFCreatedInterface onPDFCreatedInterface, boolean isPassword, String password) {
        this.mPath = path;
        this.mDestPath = destPath;
        this.mOnPDFCreatedInterface = onPDFCreatedInterface;
        this.mIsPasswordProtected = isPassword;
        this.mPassword = password;
        dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
        dialog.setMessage(context.getString(R.string.converting) + "...");
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.cancel), (d, w) -> {
            this.cancel(true);
            dismissProgressDialog();
        });
        dialog.show();
    }

    /**
     * Identical to the other constructor, except that the dialog uses the given theme style.
     */
    public ExcelToPDFAsync(Context context, String path,
                           String destPath, OnPDFCreatedInterface onPDFCreatedInterface, boolean isPassword, String password, int style) {
        this.mPath = path;
        this.mDestPath = destPath;
        this.mOnPDFCreatedInterface = onPDFCreatedInterface;
        this.mIsPasswordProtected = isPassword;
        this.mPassword = password;
        dialog = new ProgressDialog(context, style);
        dialog.setCancelable(false);
        dialog.setMessage(context.getString(R.string.converting) + "...");
        // After cancel(true), AsyncTask calls onCancelled instead of onPostExecute, so the
        // listener never receives onPDFCreated for a cancelled run.
        dialog.setButton(DialogInterface.BUTTON_NEGATIVE, context.getString(R.string.cancel), (d, w) -> {
            this.cancel(true);
            dismissProgressDialog();
        });
        dialog.show();
    }


    void dismissProgressDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    @Override
    protected void onProgressUpdate(Void... values) {
        super.onProgressUpdate(values);
        String progress = values[0].toString();
        dialog.setMessage("Creating..." + progress);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        mSuccess = true;
        mOnPDFCreatedInterface.onPDFCreationStarted();
    }

    @Override
    protected Void doInBackground(Void... voids) {
        try {
            Workbook workbook = new Workbook(this.mPath);

            // Protected output uses one password as both the user and the owner password, and
            // forbids printing and content extraction.
            if (mIsPasswordProtected) {
                PdfSaveOptions saveOptions = new PdfSaveOptions();

                //Set the password to encrypt the output PDF
                saveOptions.setSecurityOptions(new PdfSecurityOptions());
                saveOptions.getSecurityOptions().setUserPassword(this.mPassword);
                saveOptions.getSecurityOptions().setOwnerPassword(this.mPassword);
                saveOptions.getSecurityOptions().setExtractContentPermission(false);
                saveOptions.getSecurityOptions().setPrintPermission(false);
                workbook.save(this.mDestPath, saveOptions);
            } else {
                // 13 is the PDF save format
                workbook.save(this.mDestPath, 13);
            }
        } catch (Exception e) {
            // Any failure, such as a bad source path or an unreadable workbook, leaves mSuccess
            // false.
            e.printStackTrace();
            mSuccess = false;
        }
        return null;
    }

    @Override
    protected void onPostExecute(Void aVoid) {
        super.onPostExecute(aVoid);
        dismissProgressDialog();
        // Called on success and on failure alike; the destination path is passed even when nothing
        // was written there.
        mOnPDFCreatedInterface.onPDFCreated(mSuccess,this.mDestPath);
    }
}
