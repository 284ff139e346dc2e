package com.renvivel.alldocumentreaders.pdf_signer.PDSModel;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.RectF;

import com.renvivel.alldocumentreaders.pdf_signer.Document.PDSElementViewer;

import java.io.File;

/**
 * Something placed on a page: an image (a drawn or saved signature) held as a bitmap or as an
 * image file. Its rect is in page coordinates: PDF points from the page's top-left corner, y
 * growing downwards as on screen; the save task turns it into PDF space.
 */
public class PDSElement {

    public enum PDSElementType {
        PDSElementTypeImage,
        PDSElementTypeSignature
    }

    private final PDSElementType mType;
    private Bitmap mBitmap;
    private final File mFile;
    private final RectF mRect = new RectF();

    /**
     * The view that shows this element on its page, set by PDSPageViewer when it creates one.
     */
    public PDSElementViewer mElementViewer;

    public PDSElement(PDSElementType type, Bitmap bitmap) {
        mType = type;
        mBitmap = bitmap;
        mFile = null;
    }

    public PDSElement(PDSElementType type, File file) {
        mType = type;
        mFile = file;
    }

    public PDSElementType getType() {
        return mType;
    }

    public File getFile() {
        return mFile;
    }

    /**
     * The element's image; for a file element it is decoded on first use.
     */
    public Bitmap getBitmap() {
        if (mBitmap == null && mFile != null) {
            mBitmap = BitmapFactory.decodeFile(mFile.getAbsolutePath());
        }
        return mBitmap;
    }

    /**
     * Position and size in page points, origin at the top-left of the page.
     */
    public RectF getRect() {
        return mRect;
    }

    public void setRect(RectF rect) {
        mRect.set(rect);
    }
}
