/*
 * Builds a PDF from a list of image file paths on a background thread, one image per A4 page with
 * margins, turning each image by the angle taken from its EXIF orientation tag. Progress is
 * measured in bytes: getTotalSize first sums the file sizes, and each step then adds the current
 * file's size. The dialog opens in onPreExecute and closes in onPostExecute, which passes the
 * saved file to the callback as an ItemFile only on success. The path field is shared with the
 * Cancel button, which deletes the partial PDF.
 */
package com.renvivel.alldocumentreaders.doctopdf;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Matrix;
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

import java.io.File;
import java.io.FileOutputStream;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class ImageToPdf extends AsyncTask<String, String, String> {

    private final Context context;
    private final ProgressDialog dialog;
    private final OnActionCallback callback;
    /**
     * Paths of local image files, read both through File and through ExifInterface; the caller's
     * own list object is kept here and emptied at the end of doInBackground.
     */
    private final List<String> imagesUri;
    private String path;

    public ImageToPdf(List<String> imagesUri, Context context, OnActionCallback callback) {
        this.callback = callback;
        this.imagesUri = imagesUri;
        this.context = context;
        dialog = new ProgressDialog(context);
        dialog.setCancelable(false);
        dialog.setMessage(context.getString(R.string.converting) + "... 0%");
        // cancel(true) interrupts the worker and makes AsyncTask skip onPostExecute, so the dialog
        // is dismissed here.
        dialog.setButton(ProgressDialog.BUTTON_NEGATIVE, context.getString(R.string.cancel), (dialog, which) -> {
            cancel(true);
            if (path != null) {
                new File(path).delete();
            }
            dismissProgressDialog();
        });
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        dialog.show();
    }

    @Override
    protected String doInBackground(String... strings) {
        // strings[0] is the full path of the PDF to write, <folder>/<name>.pdf.
        path = strings[0];
        File pdfFileLocation = new File(path).getParentFile();
        // Missing parent folders are created; if mkdirs fails, the error shows up later as an
        // exception from FileOutputStream.
        if (!pdfFileLocation.exists()) {
            pdfFileLocation.mkdirs();
        }

        long totalSize = getTotalSize();
        long currentProgress = 0;
        // Margins in points: 38 on the left, right and bottom, and 50 at the top.
        Document document = new Document(PageSize.A4, 38, 38, 50, 38);
        boolean failed = false;
        try {
            PdfWriter.getInstance(document, new FileOutputStream(path));
            ExifInterface exif;
            document.open();
            for (int i = 0; i < imagesUri.size(); i++) {
                try {
                    // At least half a second per image; an interrupt is only logged and the loop
                    // continues.
                    Thread.sleep(500);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                }
                currentProgress += new File(imagesUri.get(i)).length();

                // Cumulative bytes divided by the total: files of 300 and 100 bytes give 75% and
                // then 100%. If every length is 0, for example because the files are missing, 0/0
                // is NaN and the int cast yields 0%. onProgressUpdate ignores the second value.
                publishProgress((int) (((currentProgress * 1.0 / totalSize) * 100)) + "%", imagesUri.get(i));

                Matrix matrix = new Matrix();
                exif = new ExifInterface(imagesUri.get(i));
                // Files without an orientation tag default to normal, which maps to 0 degrees.
                int rotation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                int rotationInDegrees = exifToDegrees(rotation);
                matrix.postRotate(rotationInDegrees);
                Image image = Image.getInstance(imagesUri.get(i));
                image.scaleToFit(document.getPageSize());
                image.setAlignment(Image.ALIGN_CENTER);
                // The EXIF angle is applied to the iText image itself; the Matrix is not passed
                // on.
                image.setRotationDegrees(rotationInDegrees);
                image.setBorder(Image.BOX);
                document.add(image);
                document.newPage();
            }
            document.close();
        } catch (Exception ee) {
            // An exception on any image aborts the whole run, and no file is reported.
            failed = true;
            Log.d("TAG", "doInBackground: " + ee.getMessage());
            ee.printStackTrace();
            if (document.isOpen()) {
                try {
                    document.close();
                } catch (Exception closeError) {
                    closeError.printStackTrace();
                }
            }
        }
        // Runs after both success and failure, so the caller's list is empty once the task
        // finishes.
        imagesUri.clear();
        return failed ? null : path;
    }

    @Override
    protected void onProgressUpdate(String... values) {
        super.onProgressUpdate(values);
        String progress = values[0];
        dialog.setMessage(context.getString(R.string.txt_creating) + progress);
    }

    private long getTotalSize() {
        long total = 0;
        for (int i = 0; i < imagesUri.size(); i++) {
            total += new File(imagesUri.get(i)).length();
        }
        return total;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        // Requires context to be an Activity; if it was destroyed, nothing is dismissed or
        // reported.
        if (((Activity) context).isDestroyed()) {
            return;
        }
        dismissProgressDialog();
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

    /**
     * Maps an EXIF orientation to the angle passed to setRotationDegrees: 90 gives -90, 180 gives
     * 180, 270 gives 90, and anything else gives 0.
     */
    private int exifToDegrees(int exifOrientation) {
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return -90;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return 90;
        }
        return 0;
    }

}
