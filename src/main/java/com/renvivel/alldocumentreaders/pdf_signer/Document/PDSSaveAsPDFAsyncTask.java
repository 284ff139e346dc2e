package com.renvivel.alldocumentreaders.pdf_signer.Document;

import android.graphics.Bitmap;
import android.graphics.RectF;
import android.media.MediaScannerConnection;
import android.os.AsyncTask;
import android.os.Environment;
import android.util.SizeF;
import android.view.View;
import android.widget.Toast;

import com.itextpdf.text.Image;
import com.itextpdf.text.Rectangle;
import com.itextpdf.text.pdf.PdfContentByte;
import com.itextpdf.text.pdf.PdfReader;
import com.itextpdf.text.pdf.PdfStamper;
import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.pdf_signer.PDF.PDSPDFDocument;
import com.renvivel.alldocumentreaders.pdf_signer.PDF.PDSPDFPage;
import com.renvivel.alldocumentreaders.pdf_signer.PDSModel.PDSElement;
import com.renvivel.alldocumentreaders.view.activity.DigitalSignatureActivity;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;

/**
 * Writes the document with every placed element stamped on its page to
 * Download/SignaturePdf/&lt;fileName&gt;, the path DigitalSignatureActivity opens afterwards.
 * execute(password) takes the document's password, or null; a protected document's copy keeps
 * its encryption and passwords. The result is true when the file was written.
 */
public class PDSSaveAsPDFAsyncTask extends AsyncTask<String, Void, Boolean> {
    private final DigitalSignatureActivity mActivity;
    private final String mFileName;
    private File mOutputFile;

    public PDSSaveAsPDFAsyncTask(DigitalSignatureActivity activity, String fileName) {
        mActivity = activity;
        mFileName = fileName;
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (mActivity.savingProgress != null) {
            mActivity.savingProgress.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected Boolean doInBackground(String... params) {
        String password = params.length > 0 ? params[0] : null;
        PDSPDFDocument document = mActivity.getDocument();
        if (document == null) {
            return false;
        }
        File folder = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), "SignaturePdf");
        if (!folder.exists() && !folder.mkdirs()) {
            return false;
        }
        mOutputFile = new File(folder, mFileName);

        PdfReader reader = null;
        try (InputStream in = mActivity.getContentResolver().openInputStream(document.getUri())) {
            if (in == null) {
                return false;
            }
            // The user password is enough to copy the pages, and a file restricted by an owner
            // password alone can be copied too.
            PdfReader.unethicalreading = true;
            reader = password != null ? new PdfReader(in, password.getBytes()) : new PdfReader(in);
            try (FileOutputStream out = new FileOutputStream(mOutputFile)) {
                // With unethicalreading on, the stamper keeps the source's encryption: the copy
                // opens with the same passwords.
                PdfStamper stamper = new PdfStamper(reader, out);
                for (int i = 0; i < document.getNumPages(); i++) {
                    stampPage(reader, stamper, document.getPage(i));
                }
                stamper.close();
            }
            return true;
        } catch (Exception e) {
            e.printStackTrace();
            if (mOutputFile.exists()) {
                mOutputFile.delete();
            }
            return false;
        } finally {
            if (reader != null) {
                reader.close();
            }
        }
    }

    /**
     * Draws each element's image over the page. Element rects are in points from the page's
     * top-left; PDF space starts at the bottom-left, so y is flipped against the page box. The
     * stamper rotates the over-content of rotated pages, so the box is the page as displayed.
     * The image is fitted into the rect with its proportions kept and centred, as on screen.
     */
    private void stampPage(PdfReader reader, PdfStamper stamper, PDSPDFPage page) throws Exception {
        if (page.getNumElements() == 0) {
            return;
        }
        int pageNumber = page.getNumber() + 1;
        Rectangle box = reader.getPageSizeWithRotation(pageNumber);
        SizeF viewSize = page.getPageSize();
        float scaleX = viewSize.getWidth() > 0 ? box.getWidth() / viewSize.getWidth() : 1;
        float scaleY = viewSize.getHeight() > 0 ? box.getHeight() / viewSize.getHeight() : 1;
        PdfContentByte content = stamper.getOverContent(pageNumber);
        for (int i = 0; i < page.getNumElements(); i++) {
            PDSElement element = page.getElement(i);
            Image image = toImage(element);
            if (image == null) {
                continue;
            }
            RectF rect = element.getRect();
            float width = rect.width() * scaleX;
            float height = rect.height() * scaleY;
            float fit = Math.min(width / image.getWidth(), height / image.getHeight());
            float imageWidth = image.getWidth() * fit;
            float imageHeight = image.getHeight() * fit;
            float x = box.getLeft() + rect.left * scaleX + (width - imageWidth) / 2;
            float y = box.getTop() - rect.top * scaleY - height + (height - imageHeight) / 2;
            image.scaleAbsolute(imageWidth, imageHeight);
            image.setAbsolutePosition(x, y);
            content.addImage(image);
        }
    }

    private Image toImage(PDSElement element) throws Exception {
        if (element.getFile() != null && element.getFile().exists()) {
            return Image.getInstance(element.getFile().getAbsolutePath());
        }
        Bitmap bitmap = element.getBitmap();
        if (bitmap == null) {
            return null;
        }
        // PNG keeps the transparent background around the strokes.
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);
        return Image.getInstance(stream.toByteArray());
    }

    @Override
    protected void onPostExecute(Boolean result) {
        super.onPostExecute(result);
        if (mActivity.savingProgress != null) {
            mActivity.savingProgress.setVisibility(View.GONE);
        }
        if (result) {
            // Lets the media store, and so the app's file lists, see the new file.
            MediaScannerConnection.scanFile(mActivity, new String[]{mOutputFile.getAbsolutePath()},
                    new String[]{"application/pdf"}, null);
        } else {
            Toast.makeText(mActivity, R.string.sign_save_failed, Toast.LENGTH_SHORT).show();
        }
    }
}
