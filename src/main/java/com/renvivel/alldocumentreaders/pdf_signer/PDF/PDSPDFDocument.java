package com.renvivel.alldocumentreaders.pdf_signer.PDF;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.util.SizeF;

import com.itextpdf.text.pdf.PdfReader;
import com.shockwave.pdfium.PdfDocument;
import com.shockwave.pdfium.PdfPasswordException;
import com.shockwave.pdfium.PdfiumCore;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * The PDF being signed: opens the file behind a Uri with pdfium, keeps one PDSPDFPage per page
 * (its size in points and the elements placed on it) and renders page bitmaps.
 * <p>
 * A protected file is opened with its password; nothing decrypted is written to disk.
 */
public class PDSPDFDocument {
    private final Context mContext;
    private final Uri mUri;
    private PdfiumCore mPdfiumCore;
    private PdfDocument mPdfDocument;
    private ParcelFileDescriptor mFileDescriptor;
    private final List<PDSPDFPage> mPages = new ArrayList<>();

    public PDSPDFDocument(Context context, Uri uri) {
        mContext = context;
        mUri = uri;
    }

    /**
     * Opens a document without a password. A file that needs one throws SecurityException, which
     * tells the caller to ask for the password and call open(String, String).
     */
    public void open() throws IOException {
        ParcelFileDescriptor fd = mContext.getContentResolver().openFileDescriptor(mUri, "r");
        if (fd == null) {
            throw new FileNotFoundException("Cannot open " + mUri);
        }
        try {
            openWithPdfium(fd, null);
        } catch (PdfPasswordException e) {
            fd.close();
            throw new SecurityException("The document is password protected", e);
        } catch (IOException e) {
            fd.close();
            throw e;
        }
    }

    /**
     * Opens a protected document. The password is checked by iText first, so a wrong one throws
     * com.itextpdf.text.exceptions.BadPasswordException; pdfium then opens the file with it.
     * filePath is the file behind the Uri; without it the Uri is read.
     */
    public void open(String password, String filePath) throws IOException {
        byte[] pass = password == null ? null : password.getBytes();
        PdfReader reader;
        if (filePath != null && new File(filePath).exists()) {
            reader = new PdfReader(filePath, pass);
        } else {
            InputStream in = mContext.getContentResolver().openInputStream(mUri);
            if (in == null) {
                throw new FileNotFoundException("Cannot open " + mUri);
            }
            try {
                reader = new PdfReader(in, pass);
            } finally {
                in.close();
            }
        }
        reader.close();
        ParcelFileDescriptor fd = mContext.getContentResolver().openFileDescriptor(mUri, "r");
        if (fd == null) {
            throw new FileNotFoundException("Cannot open " + mUri);
        }
        try {
            openWithPdfium(fd, password);
        } catch (IOException e) {
            fd.close();
            throw e;
        }
    }

    private void openWithPdfium(ParcelFileDescriptor fd, String password) throws IOException {
        mPdfiumCore = new PdfiumCore(mContext);
        mPdfDocument = password == null ? mPdfiumCore.newDocument(fd) : mPdfiumCore.newDocument(fd, password);
        mFileDescriptor = fd;
        mPages.clear();
        int count = mPdfiumCore.getPageCount(mPdfDocument);
        for (int i = 0; i < count; i++) {
            mPdfiumCore.openPage(mPdfDocument, i);
            SizeF size = new SizeF(mPdfiumCore.getPageWidthPoint(mPdfDocument, i),
                    mPdfiumCore.getPageHeightPoint(mPdfDocument, i));
            mPages.add(new PDSPDFPage(this, i, size));
        }
    }

    public Uri getUri() {
        return mUri;
    }

    public int getNumPages() {
        return mPages.size();
    }

    public PDSPDFPage getPage(int index) {
        return mPages.get(index);
    }

    /**
     * Renders the whole page into the bitmap, scaled to the bitmap's size, on a white background.
     * Calls are serialised because pdfium is not thread safe.
     */
    public synchronized void renderPage(int index, Bitmap bitmap) {
        if (mPdfDocument == null) {
            return;
        }
        bitmap.eraseColor(android.graphics.Color.WHITE);
        mPdfiumCore.openPage(mPdfDocument, index);
        mPdfiumCore.renderPageBitmap(mPdfDocument, bitmap, index, 0, 0, bitmap.getWidth(), bitmap.getHeight());
    }

    public synchronized void close() {
        if (mPdfDocument != null) {
            mPdfiumCore.closeDocument(mPdfDocument);
            mPdfDocument = null;
        }
        if (mFileDescriptor != null) {
            try {
                mFileDescriptor.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            mFileDescriptor = null;
        }
    }
}
