/*
 * Builds one PDF from a list of image files on a background thread, placing one image per A4 page,
 * scaled to fit and centered, then reports the saved path or an error to the callback.
 * doInBackground picks convertPortrait or convertLandscape by orientation and takes the output
 * file name from its first argument. Each branch writes into a newly claimed temporary test<n>.pdf
 * in the output folder, then either renames it to the final path or writes a password-protected
 * copy through doEncryption. Both branches set path and record failures in the shared failed flag,
 * which onPostExecute reads on the main thread to choose the callback key. Only the portrait
 * branch applies EXIF rotation and re-encodes images.
 */
package com.renvivel.alldocumentreaders.task;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.media.ExifInterface;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Environment;
import android.os.ParcelFileDescriptor;
import android.text.TextUtils;
import android.util.Log;

import com.itextpdf.text.Document;
import com.itextpdf.text.DocumentException;
import com.itextpdf.text.Image;
import com.itextpdf.text.PageSize;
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
import java.io.OutputStream;
import java.util.List;

public class ImageToPdf extends AsyncTask<String, String, String> {
    /**
     * Plain file-system paths: each entry is read through new File, ExifInterface and
     * Image.getInstance.
     */
    private final List<String> imagesUri;
    private final Context context;
    private final OnActionCallback callback;
    private static final String ITEM_ALL_FILE = "ITEM_ALL_FILE";
    private CreatePdfDialog dialog;
    /**
     * Set by either convert method before writing starts, and sent as the payload of KEY_SUCCESS.
     */
    private String path;
    private String password;
    /**
     * Any non-null value, whatever its text, makes convertPortrait embed the original files.
     * convertLandscape never reads it.
     */
    private String quality;
    private String orientation;
    /**
     * Set by any caught failure during conversion or encryption. onPostExecute reads it afterwards
     * to choose the callback key.
     */
    private boolean failed;

    /**
     * Leaves orientation null, so doInBackground converts nothing and onPostExecute reports
     * KEY_SUCCESS with a null path.
     */
    public ImageToPdf(final List<String> imagesUri, Context context, OnActionCallback callback) {
        this.callback = callback;
        this.imagesUri = imagesUri;
        this.context = context;
    }

    /**
     * quality stays null here, so a portrait conversion re-encodes every image.
     */
    public ImageToPdf(final List<String> imagesUri, String password, Context context, String orientation, OnActionCallback callback) {
        this.callback = callback;
        this.imagesUri = imagesUri;
        this.context = context;
        this.password = password;
        this.orientation = orientation;
    }

    public ImageToPdf(final List<String> imagesUri, String password, Context context, OnActionCallback callback, String quality, String orientation) {
        this.callback = callback;
        this.imagesUri = imagesUri;
        this.context = context;
        this.password = password;
        this.quality = quality;
        this.orientation = orientation;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
    }

    @Override
    protected String doInBackground(String... strings) {
        // Any orientation other than the exact string "PORTRAIT" takes the landscape branch.
        // strings[0] has to be the output name without its extension.
        if (orientation != null) {
            if (orientation.equals("PORTRAIT")) {
                convertPortrait(strings);
            } else {
                convertLandscape(strings);
            }
        }
        return null;
    }

    private void convertPortrait(String[] strings) {
        File dir = new File(Environment.getExternalStorageDirectory() + "/Documents/PDFEditor/PDFSaver/");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        // Example: strings[0] "report" gives <external
        // storage>/Documents/PDFEditor/PDFSaver/report.pdf.
        path = dir.getAbsolutePath() + "/" + strings[0] + ".pdf";
        long totalSize = getTotalSize();
        long progress = 0;

        Document document = new Document(PageSize.A4);
        String pathPDF = path;
        try {

            // The document is written to a temporary file, so nothing is written under the final
            // name until every page is complete.
            File pathFile = createTempFile(pathPDF);

            PdfWriter.getInstance(document, new FileOutputStream(pathFile.getAbsolutePath()));
            document.open();
            for (int i = 0; i < imagesUri.size(); i++) {
                long fileSize = new File((imagesUri.get(i))).length();
                progress += fileSize;
                // Progress is the share of total bytes up to and including this image, published
                // before the image is added. Example: files of 1, 2 and 1 MB give 25%, 75% and
                // 100%. If every file is empty, 0/0 is NaN and the int cast yields 0.
                int percentage = (int) ((progress * 1.0 / totalSize) * 100);
                publishProgress(percentage + "%", imagesUri.get(i));
                String imagePath = imagesUri.get(i);
                Matrix matrix = new Matrix();
                // The EXIF rotation is read for every image but applied only when quality is null,
                // below.
                ExifInterface exif = new ExifInterface(imagesUri.get(i));
                matrix.postRotate(exifToDegrees(exif.getAttributeInt(
                        ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL)));

                Image img;
                // Only when quality is null is each image turned upright, re-encoded as a PNG,
                // scaled so its longer side is 1000 px, into the cache dir. Otherwise the original
                // file is embedded unchanged.
                if (quality == null) {
                    imagePath = getCompressedPath(imagesUri.get(i));
                    compressImageToFile(imagesUri.get(i), imagePath, matrix);
                }
                img = Image.getInstance(imagePath);
                // scaleToFit keeps the aspect ratio within the 595 x 842 point page. Example: a
                // 1000 x 750 image scales by 0.595 to 595 x 446.25, so x is 0 and y is (842 -
                // 446.25) / 2, about 198.
                img.scaleToFit(PageSize.A4.getWidth(), PageSize.A4.getHeight());
                float x = (PageSize.A4.getWidth() - img.getScaledWidth()) / 2;
                float y = (PageSize.A4.getHeight() - img.getScaledHeight()) / 2;
                img.setAbsolutePosition(x, y);
                document.add(img);
                document.newPage();
            }
            document.close();
            // With a password, the encrypted copy is written to path and the temporary file is
            // removed once that succeeds. Without one, the temporary file is renamed to path.
            if (password != null && !TextUtils.isEmpty(password)) {
                doEncryption(pathFile, path, password);
                if (!failed) {
                    pathFile.delete();
                }
            } else {
                pathFile.renameTo(new File(path));
            }

        } catch (Exception e) {
            // The error is reported from onPostExecute on the main thread.
            failed = true;
            // The document is closed only while it is still open, so a failure raised after the
            // normal close does not close it a second time.
            if (document.isOpen()) {
                try {
                    document.close();
                } catch (Exception closeError) {
                    closeError.printStackTrace();
                }
            }
            Log.d("TAG", "doInBackground: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * The picture is turned upright by the EXIF rotation in matrix before it is re-encoded.
     */
    private void compressImageToFile(final String inputPath, final String outputPath, Matrix matrix) {
        // decodeFile returns null for a file it cannot decode. The NullPointerException that
        // follows reaches convertPortrait's catch and marks the conversion failed.
        Bitmap bitmap = BitmapFactory.decodeFile(inputPath);
        // The filtered copy applies the EXIF rotation. Example: a 4000 x 3000 picture tagged 90
        // degrees becomes 3000 x 4000 before writeImage scales it.
        writeImage(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true), outputPath);
    }

    private void writeImage(Bitmap bitmap, String path) {
        // Errors here are printed and not rethrown, so the caller learns of them only if reading
        // outputPath afterwards fails.
        try (OutputStream fileOutputStream = new FileOutputStream(path)) {
            Bitmap bitmap1 = orientation.equals("PORTRAIT") ? bitmap : setLandScapeImage(bitmap);
            bitmap1 = getResizedBitmap(bitmap1, 1000);
            // PNG is lossless and ignores the quality value 100. The output keeps the source
            // file's name and extension.
            bitmap1.compress(Bitmap.CompressFormat.PNG, 100, fileOutputStream);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (Exception exception) {
            exception.printStackTrace();
        }
    }

    /**
     * Scales so the longer side equals maxSize, keeps the aspect ratio, and enlarges small images
     * too. With 1000: 4000 x 3000 gives 1000 x 750, 3000 x 4000 gives 750 x 1000, a square gives
     * 1000 x 1000, and 500 x 400 grows to 1000 x 800. Returns null if scaling throws.
     */
    public static Bitmap getResizedBitmap(Bitmap image, int maxSize) {
        try {

            int width = image.getWidth();
            int height = image.getHeight();

            float bitmapRatio = (float) width / (float) height;
            if (bitmapRatio > 1) {
                width = maxSize;
                height = (int) (width / bitmapRatio);
            } else {
                height = maxSize;
                width = (int) (height * bitmapRatio);
            }
            return Bitmap.createScaledBitmap(image, width, height, true);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;

    }

    private void convertLandscape(String[] strings) {
        File dir = new File(Environment.getExternalStorageDirectory() + "/Documents/PDFEditor/PDFSaver/");
        if (!dir.exists()) {
            dir.mkdirs();
        }
        path = dir.getAbsolutePath() + "/" + strings[0] + ".pdf";
        long totalSize = getTotalSize();
        long progress = 0;

        // A4.rotate() swaps the sides to 842 x 595 points, and every size and position below uses
        // that rotated page.
        Document document = new Document(PageSize.A4.rotate());
        String pathPDF = path;
        try {

            File pathFile = createTempFile(pathPDF);
            PdfWriter.getInstance(document, new FileOutputStream(pathFile.getAbsolutePath()));
            document.open();
            for (int i = 0; i < imagesUri.size(); i++) {
                long fileSize = new File((imagesUri.get(i))).length();
                progress += fileSize;
                int percentage = (int) ((progress * 1.0 / totalSize) * 100);
                publishProgress(percentage + "%", imagesUri.get(i));
                Image img;
                // Images are embedded from the original files, with no EXIF rotation and no
                // re-encoding.
                img = Image.getInstance(imagesUri.get(i));
                img.scaleToFit(PageSize.A4.rotate().getWidth(), PageSize.A4.rotate().getHeight());
                float x = (PageSize.A4.rotate().getWidth() - img.getScaledWidth()) / 2;
                float y = (PageSize.A4.rotate().getHeight() - img.getScaledHeight()) / 2;
                img.setAbsolutePosition(x, y);
                document.add(img);
                document.newPage();
            }
            document.close();
            if (password != null && !TextUtils.isEmpty(password)) {
                doEncryption(pathFile, path, password);
                if (!failed) {
                    pathFile.delete();
                }
            } else {
                pathFile.renameTo(new File(path));
            }

        } catch (Exception e) {
            failed = true;
            Log.d("TAG", "doInBackground: " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * A temporary file test<n>.pdf beside pathPDF, with the first n whose name is not taken.
     * Creating the file claims the name, so two conversions at once never share one.
     */
    private static File createTempFile(String pathPDF) throws IOException {
        // "test" + 0 gives test0.pdf. count then supplies test1.pdf, test2.pdf and so on until
        // createNewFile succeeds; for example, with test0 and test1 present the result is
        // test2.pdf.
        File pathFile = new File(new File(pathPDF).getParent(), "test" + 0 + ".pdf");
        int count = 0;
        while (!pathFile.createNewFile()) {
            pathFile = new File(new File(pathPDF).getParent(), "test" + (++count) + ".pdf");
        }
        return pathFile;
    }

    /**
     * Example: a source path ending in IMG_1.jpg maps to IMG_1.jpg in the app cache directory.
     * Sources with the same file name reuse one cache file, which is overwritten before each read.
     */
    private String getCompressedPath(String inputPath) {
        String name = new File(inputPath).getName();
        return new File(context.getCacheDir(), name).getPath();
    }

    private Bitmap setLandScapeImage(Bitmap bitmap) {
        Matrix matrix = new Matrix();
        // w scales the width to 1024 px. setRectToRect maps the bitmap, inset by 100 px on the
        // right and bottom, onto its full size. postTranslate then shifts by h, and preScale
        // applies w before both. Example: a 2048 x 1000 bitmap gives w 0.5 and h (720 - 500) / 2 =
        // 110.
        float w = (float) (1024.0 / bitmap.getWidth());
        matrix.setRectToRect(new RectF(0, 0, bitmap.getWidth() - 100, bitmap.getHeight() - 100), new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight()), Matrix.ScaleToFit.CENTER);
        float h = (720 - bitmap.getHeight() * w) / 2;
        matrix.postTranslate(0, h);
        matrix.preScale(w, w);
        return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
    }

    /**
     * Expects the unencrypted source as test.pdf in the same folder as filePath.
     */
    public void doEncryption(String filePath, String pass) {
        File pathFile = new File(new File(filePath).getParent(), "test" + ".pdf");
        doEncryption(pathFile, filePath, pass);
    }

    // writes an encrypted copy of the source file to filePath
    private void doEncryption(File pathFile, String filePath, String pass) {
        PdfReader reader;
        try {
            // Static iText switch that lets PdfReader open PDFs carrying owner-password
            // restrictions. It stays set for every later reader in the process.
            com.itextpdf.text.pdf.PdfReader.unethicalreading = true;
            reader = new PdfReader(pathFile.getAbsolutePath());

            PdfStamper stamper = new PdfStamper(reader, new FileOutputStream(filePath));

            // The same password is both the user and the owner password. The result allows
            // printing and copying and uses 128-bit standard encryption.
            stamper.setEncryption(pass.getBytes(), pass.getBytes(), PdfWriter.ALLOW_PRINTING | PdfWriter.ALLOW_COPY, PdfWriter.STANDARD_ENCRYPTION_128);
            stamper.close();
            reader.close();

        } catch (IOException e) {
            // Only IOException and DocumentException are caught here. Setting failed keeps the
            // temporary file and makes onPostExecute report KEY_ERROR. Other exceptions reach the
            // caller's catch, which also sets failed.
            failed = true;
            e.printStackTrace();
        } catch (DocumentException e) {
            failed = true;
            e.printStackTrace();
        }


    }

    /**
     * Returns the page count of the PDF at path, or 0 if opening or parsing it throws.
     */
    private int getNumberPage(File path) {
        PdfiumCore pdfiumCore = new PdfiumCore(context);
        PdfDocument pdfDocument = null;
        int pagecount = 0;
        try {
            ParcelFileDescriptor fd = context.getContentResolver().openFileDescriptor(Uri.fromFile(path), "r");
            pdfDocument = pdfiumCore.newDocument(fd);
            pagecount = pdfiumCore.getPageCount(pdfDocument);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return pagecount;
    }

    @Override
    protected void onProgressUpdate(String... values) {
        super.onProgressUpdate(values);
    }

    /**
     * Only the three pure rotation tags map to an angle. Flipped, transposed and undefined
     * orientations give 0, so those images are not rotated.
     */
    private static int exifToDegrees(int exifOrientation) {
        if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_90) {
            return 90;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_180) {
            return 180;
        } else if (exifOrientation == ExifInterface.ORIENTATION_ROTATE_270) {
            return 270;
        }
        return 0;
    }

    /**
     * Sum of the byte lengths of all images, used as the progress denominator. File.length gives 0
     * for a missing file, so such a file adds nothing.
     */
    private long getTotalSize() {
        long result = 0;
        for (int i = 0; i < imagesUri.size(); i++) {
            result += new File((imagesUri.get(i))).length();
        }
        return result;
    }

    @Override
    protected void onPostExecute(String s) {
        super.onPostExecute(s);
        // Exceptions thrown by the callback are caught and printed here on the main thread.
        try {
            // Success is sent whenever doInBackground returns without an error, even if nothing
            // was written.
            if (failed) {
                callback.callback("KEY_ERROR", (Object) null);
            } else {
                callback.callback("KEY_SUCCESS", path);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Dismisses the dialog only while it is showing, then drops the reference, so a second call
     * does nothing.
     */
    void dismissProgressDialog() {
        if (dialog != null && dialog.isShowing()) {
            dialog.dismiss();
            dialog = null;
        }
    }
}
