/*
 * Builds one PDF from a list of image files on a background thread, with one A4 page per image,
 * while a dialog that cannot be cancelled is shown. doInBackground writes the pages to a temporary
 * test.pdf in the target folder. It then either encrypts that file into the target with
 * doEncryption or renames it to the target. Progress is the running share of bytes read, measured
 * against getTotalSize. When the task ends, dismissProgressDialog closes the dialog and passes the
 * final path to the callback under "PATH_PDF", unless a failure cleared path.
 */
package com.renvivel.alldocumentreaders.task;

import android.content.Context;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfStamper;
import com.itextpdf.text.pdf.PdfWriter;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfiumCore;
import com.renvivel.alldocumentreaders.interfaces.OnActionCallback;
import com.renvivel.alldocumentreaders.view.dialog.CreatePdfDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.List;

public class ImageToPdfEditor extends AsyncTask<String, String, String> {

    private final List<String> imagesUri;

    private final OnActionCallback callback;

    private final Context context;

    /**
     * Stays null with the three-argument constructor, so the output is left unencrypted.
     */
    private String password;

    private final CreatePdfDialog dialog;

    /**
     * Set in doInBackground to the final PDF location. Any failure resets it to null, and then no
     * callback is sent.
     */
    private String path;

    private int quality;

    private static final String ITEM_ALL_FILE = "ITEM_ALL_FILE";

    public ImageToPdfEditor(List<String> imagesUri, Context context, OnActionCallback callback) {
        this.callback = callback;
        this.imagesUri = imagesUri;
        this.context = context;
        dialog = new CreatePdfDialog(context);
        dialog.setCancelable(false);
    }

    public ImageToPdfEditor(List<String> imagesUri, String password, Context context, OnActionCallback callback) {
        this.callback = callback;
        this.imagesUri = imagesUri;
        this.context = context;
        this.password = password;
        dialog = new CreatePdfDialog(context);
        dialog.setCancelable(false);
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        dialog.show();
    }

    @Override
    protected String doInBackground(String... arg0) {

        // Create Directory of ImageToPDF
        File mediaStorage = new File(Environment.getExternalStorageDirectory()
                + "/Documents/PDFEditor/PDFSaver/");

        // Create Directory in External Storage
        if (!mediaStorage.exists()) {
            mediaStorage.mkdirs();
        }

        // set path of pdf file
        path = mediaStorage.getAbsolutePath() + '/' + arg0[0] + ".pdf";

        // Sum of all image sizes in bytes, used as the denominator for progress.
        long total = getTotalSize();

        long sum = 0;

        // Create object of Document class
        Document document = new Document(PageSize.A4, 38, 38, 50, 38);

        document.getPageSize();
        FileOutputStream pdfOut = null;
        try {
            // Pages go to a fixed test.pdf in the same folder first, because doEncryption reads a
            // finished PDF from there before it writes the target.
            File file = new File(new File(path).getParent(), "test.pdf");
            // Create object of PdfWriter class with Document and file path
            // parameter
            pdfOut = new FileOutputStream(file.getAbsolutePath());
            PdfWriter.getInstance(document, pdfOut);

            // Open the document
            document.open();

            for (int i = 0; i < imagesUri.size(); i++) {
                File f = new File(imagesUri.get(i));
                sum += f.length();
                // Cumulative share after this file. With sizes of 100, 300 and 600 bytes, progress
                // reads 10, 40, then 100. If every file is empty or missing, 0/0 is NaN and the
                // int cast gives 0.
                double v = sum * 1.0 / total * 100;

                publishProgress((int) v + "%", imagesUri.get(i));
                Matrix mat = new Matrix();
                ExifInterface exif = new ExifInterface(imagesUri.get(i));
                // A missing orientation tag falls back to normal, which gives a rotation of 0.
                int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
                float rotation;
                rotation = exifToDegrees(orientation);
                mat.postRotate(rotation);

                Image image = Image.getInstance(imagesUri.get(i));

                // scale image to pdf size
                image.scaleToFit(document.getPageSize());
                image.setAlignment(Image.ALIGN_CENTER);

                // add image to doc
                image.setRotationDegrees(rotation);
                image.setBorder(Rectangle.BOX);
                document.add(image);

                // add new Page to same document object for next image
                document.newPage();

            }

            document.close();

            // A null password and an empty password both mean no encryption.
            if (password != null && !TextUtils.isEmpty(password)) {
                doEncryption(path, this.password);
                // The plain temporary file is removed once the encrypted copy exists at path.
                file.delete();
            } else {
                file.renameTo(new File(path));
            }

            getNumberPage(file);

        } catch (Exception e) {
            Log.d("TAG", "doInBackground: " + e.getMessage());
            e.printStackTrace();
            path = null;
        } finally {
            if (pdfOut != null) {
                try {
                    pdfOut.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }

        // The list is the caller's own reference, so this also empties the caller's list.
        imagesUri.clear();
        return null;

    }

    /**
     * Reads the temporary test.pdf beside SOURCE and writes an encrypted copy to SOURCE. PASSWORD
     * serves as both the user and the owner password, printing and copying are allowed, and the
     * scheme is standard 128-bit encryption. Checked exceptions are rethrown as RuntimeException.
     */
    public void doEncryption(String SOURCE, String PASSWORD) {
        try {
            File file = new File(new File(SOURCE).getParent(), "test.pdf");
            PdfReader.unethicalreading = true;
            PdfReader reader = new PdfReader(file.getAbsolutePath());

            FileOutputStream os = null;
            try {
                os = new FileOutputStream(SOURCE);
                PdfStamper stamper = new PdfStamper(reader, os);
                stamper.setEncryption(PASSWORD.getBytes(), PASSWORD.getBytes(),
                        PdfWriter.ALLOW_PRINTING | PdfWriter.ALLOW_COPY, PdfWriter.STANDARD_ENCRYPTION_128);
                stamper.close();
            } finally {
                reader.close();
                if (os != null) {
                    os.close();
                }
            }
        } catch (IOException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        } catch (DocumentException e) {
            e.printStackTrace();
            throw new RuntimeException(e);
        }
    }

    /**
     * Opens the file read-only with Pdfium and returns its page count, or 0 if opening fails.
     */
    private int getNumberPage(File file) {
        PdfiumCore pdfiumCore = new PdfiumCore(context);
        try {
            PdfDocument pdfDocument =
                    pdfiumCore.newDocument(context.getContentResolver().openFileDescriptor(Uri.fromFile(file), "r"));
            return pdfiumCore.getPageCount(pdfDocument);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return 0;
    }

    @Override
    protected void onProgressUpdate(String... values) {
        super.onProgressUpdate(values);
        String value = values[0];
    }

    /**
     * A file that does not exist adds 0, because File.length returns 0 for it.
     */
    private long getTotalSize() {
        long total = 0;
        for (int i = 0; i < imagesUri.size(); i++) {
            File f = new File(imagesUri.get(i));
            total += f.length();
        }
        return total;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        try {
            // Runs on the main thread after doInBackground. The string it receives is always null.
            dismissProgressDialog();
        } catch (Exception e) {
            e.printStackTrace();
        }


    }

    /**
     * The Handler binds to the calling thread's looper, here the main thread from onPostExecute,
     * so the dismissal and the callback run there.
     */
    void dismissProgressDialog() {
        // No delay, so the dialog closes and the callback fires as soon as the task ends.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if (dialog != null) {
                    if (dialog.isShowing()) {
                        dialog.dismiss();
                    }
                }
                // Nothing is sent when doInBackground could not write the PDF.
                if (path != null) {
                    callback.callback("PATH_PDF", path);
                }
            }
        }, 0);
    }

    /**
     * ROTATE_90 maps to -90, ROTATE_180 to 180 and ROTATE_270 to 90. Any other value, including
     * the flip orientations, gives 0.
     */
    private static int exifToDegrees(int exifOrientation) {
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
