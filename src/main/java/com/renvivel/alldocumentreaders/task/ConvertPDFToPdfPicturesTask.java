/*
 * Renders the pages of a PDF file in order on a background thread into bitmaps at twice their
 * point size, then hands the list to a callback on the main thread. The constructor taking a
 * password also builds a non-cancelable progress dialog, which onPreExecute shows and
 * onPostExecute or onCancelled dismisses. The two-argument constructor leaves both the dialog and
 * the password null. setCallback has to be called before execute, because onPostExecute calls the
 * callback on both outcomes.
 */
package com.renvivel.alldocumentreaders.task;

import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.ParcelFileDescriptor;

import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.renvivel.alldocumentreaders.interfaces.OnActionCallback;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class ConvertPDFToPdfPicturesTask extends AsyncTask<Void, Integer, Boolean> {
    private final String pdfPath;
    private final Context mContext;
    /**
     * Filled in page order by doInBackground and passed to the callback as is.
     */
    private final List<Bitmap> bitmaps = new ArrayList<>();
    private ProgressDialog dialog;
    private OnActionCallback callback;
    private String pass;

    public ConvertPDFToPdfPicturesTask(Context context, String pdfPath, String pass) {
        this.mContext = context;
        this.pdfPath = pdfPath;
        this.pass = pass;
        dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
        dialog.setMessage("Progressing ...");
    }

    public ConvertPDFToPdfPicturesTask(Context context, String pdfPath) {
        this.mContext = context;
        this.pdfPath = pdfPath;
    }

    void dismissProgressDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    public void setCallback(OnActionCallback callback) {
        this.callback = callback;
    }

    @Override
    public Boolean doInBackground(Void... voids) {
        PdfiumCore pdfiumCore;
        PdfDocument pdfDocument = null;
        pdfiumCore = new PdfiumCore(mContext);
        ParcelFileDescriptor fd = null;
        try {
            // Any IOException from opening the descriptor or parsing the document with pass closes
            // the descriptor and returns false, which onPostExecute reports as "error" with no
            // list.
            fd = mContext.getContentResolver().openFileDescriptor(Uri.fromFile(new File(pdfPath)), "r");
            pdfDocument = pdfiumCore.newDocument(fd, pass);
        } catch (IOException e) {
            e.printStackTrace();
            if (fd != null) {
                try {
                    fd.close();
                } catch (IOException ignored) {
                }
            }
            return false;
        }
        int pageCount = pdfiumCore.getPageCount(pdfDocument);
        for (int i = 0; i < pageCount; i++) {
            // Cancellation is checked once per page, so a page that is already rendering still
            // finishes. After a cancel, onCancelled runs instead of onPostExecute and the callback
            // is not called.
            if (isCancelled()) {
                break;
            }
            pdfiumCore.openPage(pdfDocument, i);

            // Sizes are in points and the bitmap doubles each side. For example, a 595 x 842 point
            // page becomes a 1190 x 1684 ARGB_8888 bitmap of about 8 MB, and every page stays in
            // memory until the callback gets the list.
            int width = pdfiumCore.getPageWidthPoint(pdfDocument, i);
            int height = pdfiumCore.getPageHeightPoint(pdfDocument, i);

            // ARGB_8888 - best quality, high memory usage, higher possibility of OutOfMemoryError
            // RGB_565 - little worse quality, twice less memory usage
            Bitmap bitmap = Bitmap.createBitmap(width * 2, height * 2, Bitmap.Config.ARGB_8888);
            // Draws into the whole doubled area from origin 0,0, and the final true also draws the
            // page's annotations.
            pdfiumCore.renderPageBitmap(pdfDocument, bitmap, i, 0, 0,
                    width * 2, height * 2, true);
            bitmaps.add(bitmap);
        }
        // Also reached when the loop breaks on cancellation, so the document is closed either way.
        pdfiumCore.closeDocument(pdfDocument); // important!
        return true;
    }

    @Override
    protected void onCancelled() {
        super.onCancelled();
        dismissProgressDialog();
    }

    protected void onPreExecute() {
        super.onPreExecute();
        if (dialog != null) {
            dialog.show();
        }
    }

    @Override
    public void onProgressUpdate(Integer... integer) {
        super.onProgressUpdate(integer);
    }

    @Override
    public void onPostExecute(Boolean isSuc) {
        super.onPostExecute(isSuc);
        // On error the dialog is dismissed before the callback runs; on success it is dismissed
        // after.
        if (!isSuc) {
            dismissProgressDialog();
            callback.callback("error", null);
        } else {
            callback.callback("success", bitmaps);
            dismissProgressDialog();
        }

    }
}
