package com.renvivel.alldocumentreaders.pdf_signer.Document;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.RectF;
import android.util.SizeF;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.renvivel.alldocumentreaders.pdf_signer.PDF.PDSPDFPage;
import com.renvivel.alldocumentreaders.pdf_signer.PDSModel.PDSElement;
import com.renvivel.alldocumentreaders.view.activity.DigitalSignatureActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows one page: the rendered page fitted inside the view and centred, with the elements placed
 * on it above the bitmap. Element positions given to and taken from this view are in pixels of the
 * displayed page, measured from its top-left corner; the elements themselves keep page points.
 */
public class PDSPageViewer extends FrameLayout {
    /**
     * Longest side of a rendered page bitmap; larger pages are rendered smaller and stretched.
     */
    private static final int MAX_BITMAP_SIDE = 2048;

    private final DigitalSignatureActivity mActivity;
    private final PDSPDFPage mPage;
    /**
     * Page-sized layer holding the page bitmap and the element views.
     */
    private final FrameLayout mPageLayout;
    private final ImageView mPageImage;
    private final List<PDSElementViewer> mElementViewers = new ArrayList<>();
    private PDSElementViewer mLastFocusedElementViewer = null;

    /**
     * Displayed pixels per PDF point; 0 until the view has a size.
     */
    private float mScale = 0;
    private int mRenderedWidth = 0;
    private int mRenderedHeight = 0;

    public PDSPageViewer(Context context, DigitalSignatureActivity activity, PDSPDFPage page) {
        super(context);
        mActivity = activity;
        mPage = page;
        mPageLayout = new FrameLayout(context);
        mPageImage = new ImageView(context);
        mPageImage.setScaleType(ImageView.ScaleType.FIT_XY);
        mPageLayout.addView(mPageImage, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(mPageLayout, new LayoutParams(0, 0, Gravity.CENTER));
    }

    public PDSPDFPage getPage() {
        return mPage;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The page layer is resized after this layout pass, not inside it.
        post(this::layoutPage);
    }

    private float computeScale() {
        SizeF size = mPage.getPageSize();
        if (getWidth() == 0 || getHeight() == 0 || size.getWidth() <= 0 || size.getHeight() <= 0) {
            return 0;
        }
        return Math.min(getWidth() / size.getWidth(), getHeight() / size.getHeight());
    }

    /**
     * Fits the page into the view, renders it at that size and puts back the page's elements.
     */
    private void layoutPage() {
        float scale = computeScale();
        if (scale == 0) {
            return;
        }
        mScale = scale;
        SizeF size = mPage.getPageSize();
        int pageWidth = Math.max(1, Math.round(size.getWidth() * scale));
        int pageHeight = Math.max(1, Math.round(size.getHeight() * scale));
        LayoutParams params = (LayoutParams) mPageLayout.getLayoutParams();
        params.width = pageWidth;
        params.height = pageHeight;
        mPageLayout.setLayoutParams(params);

        if (pageWidth != mRenderedWidth || pageHeight != mRenderedHeight) {
            float bitmapScale = Math.min(1f, MAX_BITMAP_SIDE / (float) Math.max(pageWidth, pageHeight));
            Bitmap bitmap = mPage.renderBitmap(Math.max(1, Math.round(pageWidth * bitmapScale)),
                    Math.max(1, Math.round(pageHeight * bitmapScale)));
            mPageImage.setImageBitmap(bitmap);
            mRenderedWidth = pageWidth;
            mRenderedHeight = pageHeight;
        }

        // Elements already on the page (the view was recycled or resized) are shown again.
        PDSElement focused = mLastFocusedElementViewer == null ? null : mLastFocusedElementViewer.getElement();
        mLastFocusedElementViewer = null;
        for (PDSElementViewer viewer : mElementViewers) {
            mPageLayout.removeView(viewer.getElementView());
        }
        mElementViewers.clear();
        for (int i = 0; i < mPage.getNumElements(); i++) {
            PDSElement element = mPage.getElement(i);
            RectF rect = element.getRect();
            PDSElementViewer viewer = addElementViewer(element, new RectF(rect.left * scale,
                    rect.top * scale, rect.right * scale, rect.bottom * scale));
            viewer.setFocused(element == focused);
            if (element == focused) {
                mLastFocusedElementViewer = viewer;
            }
        }
    }

    /**
     * Displayed pixels per PDF point.
     */
    float getScale() {
        if (mScale == 0) {
            mScale = computeScale();
        }
        return mScale;
    }

    /**
     * The part of the page that can be seen, in displayed-page pixels. The whole page is fitted
     * into the view, so this is the page's displayed size.
     */
    public RectF getVisibleRect() {
        float scale = getScale();
        SizeF size = mPage.getPageSize();
        return new RectF(0, 0, size.getWidth() * scale, size.getHeight() * scale);
    }

    public PDSElementViewer getLastFocusedElementViewer() {
        return mLastFocusedElementViewer;
    }

    void setLastFocusedElementViewer(PDSElementViewer viewer) {
        if (mLastFocusedElementViewer != null && mLastFocusedElementViewer != viewer) {
            mLastFocusedElementViewer.setFocused(false);
        }
        mLastFocusedElementViewer = viewer;
        if (viewer != null) {
            viewer.setFocused(true);
        }
    }

    public PDSElement createElement(PDSElement.PDSElementType type, Bitmap bitmap, float left, float top, float width, float height) {
        return createElement(new PDSElement(type, bitmap), left, top, width, height);
    }

    public PDSElement createElement(PDSElement.PDSElementType type, File file, float left, float top, float width, float height) {
        return createElement(new PDSElement(type, file), left, top, width, height);
    }

    /**
     * Adds the element to the page at the given place (displayed-page pixels), shrunk to fit the
     * page if needed and kept inside it, and shows it as a movable view.
     */
    private PDSElement createElement(PDSElement element, float left, float top, float width, float height) {
        float scale = getScale();
        if (scale == 0) {
            // Not laid out yet: displayed pixels are taken as points.
            scale = 1;
        }
        RectF page = new RectF(0, 0, mPage.getPageSize().getWidth() * scale, mPage.getPageSize().getHeight() * scale);
        if (width > page.width() || height > page.height()) {
            float fit = Math.min(page.width() / width, page.height() / height);
            width *= fit;
            height *= fit;
        }
        left = Math.max(0, Math.min(left, page.width() - width));
        top = Math.max(0, Math.min(top, page.height() - height));
        RectF viewRect = new RectF(left, top, left + width, top + height);
        element.setRect(new RectF(viewRect.left / scale, viewRect.top / scale,
                viewRect.right / scale, viewRect.bottom / scale));
        mPage.addElement(element);
        PDSElementViewer viewer = addElementViewer(element, viewRect);
        setLastFocusedElementViewer(viewer);
        return element;
    }

    private PDSElementViewer addElementViewer(PDSElement element, RectF viewRect) {
        PDSElementViewer viewer = new PDSElementViewer(getContext(), this, element);
        element.mElementViewer = viewer;
        mPageLayout.addView(viewer.getElementView(), viewer.makeLayoutParams(viewRect));
        mElementViewers.add(viewer);
        return viewer;
    }

    /**
     * Size of the displayed page in pixels, the area elements are kept in.
     */
    float getPageLayoutWidth() {
        return getVisibleRect().width();
    }

    float getPageLayoutHeight() {
        return getVisibleRect().height();
    }

    /**
     * Called when an element was moved or resized: stores its new place in page points.
     */
    void updateElementRect(PDSElementViewer viewer, RectF viewRect) {
        float scale = getScale();
        if (scale == 0) {
            scale = 1;
        }
        viewer.getElement().setRect(new RectF(viewRect.left / scale, viewRect.top / scale,
                viewRect.right / scale, viewRect.bottom / scale));
    }

    /**
     * Takes the element off the page. With the last element gone the screen goes back to paging
     * and hides its save button.
     */
    void removeElement(PDSElementViewer viewer) {
        mPageLayout.removeView(viewer.getElementView());
        mElementViewers.remove(viewer);
        mPage.removeElement(viewer.getElement());
        viewer.getElement().mElementViewer = null;
        if (mLastFocusedElementViewer == viewer) {
            mLastFocusedElementViewer = null;
        }
        if (mPage.getNumElements() == 0 && mActivity != null) {
            mActivity.invokeMenuButton(false);
        }
    }

    /**
     * Keeps the pager and the list around it from taking the touches that move an element.
     */
    void disallowParentIntercept() {
        ViewGroup parent = (ViewGroup) getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }
}
