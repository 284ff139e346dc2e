package com.renvivel.alldocumentreaders.pdf_signer.PDF;

import android.graphics.Bitmap;
import android.util.SizeF;

import com.renvivel.alldocumentreaders.pdf_signer.PDSModel.PDSElement;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of a PDSPDFDocument: its index, its size in PDF points and the elements placed on it.
 * The elements live here rather than in the page view, so they survive the view being recycled
 * and the save task can read them.
 */
public class PDSPDFPage {
    private final PDSPDFDocument mDocument;
    private final int mNumber;
    private final SizeF mPageSize;
    private final List<PDSElement> mElements = new ArrayList<>();

    PDSPDFPage(PDSPDFDocument document, int number, SizeF pageSize) {
        mDocument = document;
        mNumber = number;
        mPageSize = pageSize;
    }

    public PDSPDFDocument getDocument() {
        return mDocument;
    }

    /**
     * Zero-based page index.
     */
    public int getNumber() {
        return mNumber;
    }

    /**
     * Page size in PDF points (1/72 inch).
     */
    public SizeF getPageSize() {
        return mPageSize;
    }

    /**
     * Renders the page into a new bitmap of the given size.
     */
    public Bitmap renderBitmap(int width, int height) {
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        mDocument.renderPage(mNumber, bitmap);
        return bitmap;
    }

    public void addElement(PDSElement element) {
        mElements.add(element);
    }

    public void removeElement(PDSElement element) {
        mElements.remove(element);
    }

    public int getNumElements() {
        return mElements.size();
    }

    public PDSElement getElement(int index) {
        return mElements.get(index);
    }
}
