/*
 * Converts the pages of a document held by an IControl into a PDF on a background thread: each
 * page is fetched as a Bitmap, re-encoded as PNG and placed alone on a margin-free A4 page through
 * iText. setControl, setPageCount and setExtension must all be called before execute, because
 * doInBackground reads them to fetch pages and to name the output file. The progress dialog opens
 * in onPreExecute, is updated once per page and closes in onPostExecute. onPostExecute hands the
 * saved file to the callback as an ItemFile only on success. The path field is shared between the
 * worker and the Cancel button, which deletes the partial output.
 */
package com.renvivel.alldocumentreaders.doctopdf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.media.ExifInterface;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.Log;

import com.itextpdf.text.Document;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.pdf.PdfWriter;
import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.model.ItemFile;
import com.renvivel.alldocumentreaders.view.OnActionCallback;
import com.wxiwei.office.system.IControl;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class BitmapToPdf extends AsyncTask<Bitmap, String, String> {

    private final Context context;
    private final ProgressDialog dialog;
    private final OnActionCallback callback;
    /**
     * Null until setControl is called; if it is still null when a page is requested, the
     * NullPointerException is caught like any other failure and no file is reported.
     */
    private IControl control = null;
    private String extension;
    /**
     * Number of pages to fetch; with the default of -1 the loop adds no page.
     */
    private int pageCount = -1;
    /**
     * Written by doInBackground and read on the UI thread by the Cancel button and onPostExecute;
     * it stays null until the background work starts, so an early cancel deletes nothing.
     */
    private String path;

    public BitmapToPdf(Context context, OnActionCallback callback) {
        this.callback = callback;
        this.context = context;
        dialog = new ProgressDialog(context, ProgressDialog.THEME_HOLO_LIGHT);
        dialog.setCancelable(false);
        dialog.setMessage(context.getString(R.string.converting) + "... 0%");
        // cancel(true) interrupts the worker, and AsyncTask then calls onCancelled instead of
        // onPostExecute, so the dialog has to be dismissed here.
        dialog.setButton(ProgressDialog.BUTTON_NEGATIVE, context.getString(R.string.cancel), (dialog, which) -> {
            cancel(true);
            if (path != null) {
                new File(path).delete();
            }
            dismissProgressDialog();
        });
    }

    public BitmapToPdf setExtension(String extension) {
        this.extension = extension;
        return this;
    }

    public BitmapToPdf setPageCount(int pageCount) {
        this.pageCount = pageCount;
        return this;
    }

    public BitmapToPdf setControl(IControl control) {
        this.control = control;
        return this;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        dialog.show();
    }

    @Override
    protected String doInBackground(Bitmap... bitmaps) {
        File pdfFileLocation = new File(Environment.getExternalStorageDirectory() + "/" + Const.PDF_LOCATION);
        if (!pdfFileLocation.exists()) {
            pdfFileLocation.mkdirs();
        }
        SimpleDateFormat simpleDate = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US);
        Date now = new Date();
        // With extension "docx" the name becomes docx_to_PDf_<yyyyMMdd_HHmmss>.pdf; a null
        // extension yields the text "null_to".
        String fileName = extension + "_to";

        fileName += "_PDf_" + simpleDate.format(now);

        path = pdfFileLocation.getAbsolutePath() + "/" + fileName + Const.TYPE_PDF;
        getTotalSize();
        // Zero margins let scaleToFit use the whole A4 page, and the image keeps its aspect ratio.
        Document document = new Document(PageSize.A4, 0, 0, 0, 0);
        boolean failed = false;
        try {
            PdfWriter.getInstance(document, new FileOutputStream(path));
            document.open();
            for (int i = 0; i < pageCount; i++) {
                // renders page i + 1 of the open document as a bitmap
                Bitmap bitmap = (Bitmap) control.getActionValue(805306371, i + 1);
                try {
                    // Adds at least half a second per page; an interrupt from cancel(true) is only
                    // logged and the loop carries on.
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }

                // Published before the page is added, so with 4 pages the dialog shows 0%, 25%,
                // 50% and 75%, and never 100%.
                publishProgress((int) (((i * 1.0 / pageCount) * 100)) + "%");
                ByteArrayOutputStream stream = new ByteArrayOutputStream();
                // The quality argument is ignored for PNG, which is lossless.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
                Image image = Image.getInstance(stream.toByteArray());
                image.scaleToFit(document.getPageSize());
                image.setAlignment(Image.ALIGN_CENTER);
                image.setBorder(Image.BOX);
                document.add(image);
                // Starts a new page so that each image sits on its own page.
                document.newPage();
            }
            document.close();
        } catch (Exception ee) {
            failed = true;
            Log.d("TAG", "doInBackground: " + ee.getMessage());
            ee.printStackTrace();
            // Closing here releases the writer's output stream after a failure part-way through.
            if (document.isOpen()) {
                try {
                    document.close();
                } catch (Exception closeError) {
                    closeError.printStackTrace();
                }
            }
        }
        // A null result tells onPostExecute that the conversion failed.
        return failed ? null : path;
    }

    @Override
    protected void onProgressUpdate(String... values) {
        super.onProgressUpdate(values);
        String progress = values[0];
        dialog.setMessage(context.getString(R.string.txt_creating) + "  " + progress);
    }

    private long getTotalSize() {
        return 0;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        // Requires context to be an Activity; if it was destroyed, the dialog is left alone and
        // nothing is reported.
        if (((Activity) context).isDestroyed()) {
            return;
        }
        dismissProgressDialog();
        // On failure the dialog closes, but the callback is not called.
        if (s == null) {
            return;
        }

        try {
            ItemFile itemFile = new ItemFile(path);
            callback.callback(null, itemFile);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void dismissProgressDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
        }
    }

    private int exifToDegrees(int exifOrientation) {
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return -90;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return 270;
        }
        return 0;
    }

}
