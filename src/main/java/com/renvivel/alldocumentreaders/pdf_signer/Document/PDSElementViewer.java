/*
 * Builds the view for one placed element and turns touches on it into new positions and sizes in
 * displayed-page pixels. The frame and the scale handle both start a gesture through startGesture,
 * which saves the raw touch point and the view's rect in fields shared by the two listeners. Each
 * move rebuilds the rect from that saved start. Lifting or cancelling hands the final rect to
 * PDSPageViewer.updateElementRect, which stores it in page points.
 */
package com.renvivel.alldocumentreaders.pdf_signer.Document;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.RectF;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.renvivel.alldocumentreaders.R;
import com.renvivel.alldocumentreaders.databinding.LayoutSignatureBinding;
import com.renvivel.alldocumentreaders.pdf_signer.PDSModel.PDSElement;

/**
 * The view of one element on a page (layout_signature): the element's image in a frame, with a
 * delete button and a scale handle. Dragging the frame moves the element, dragging the handle
 * resizes it with its proportions kept; both stay inside the page.
 */
public class PDSElementViewer {
    private final PDSPageViewer mPageViewer;
    private final PDSElement mElement;
    private final LayoutSignatureBinding mBinding;
    private final float mMinSize;

    /**
     * Raw screen coordinates of the touch-down; raw values are used because the view moves under
     * the finger, which would shift view-relative coordinates during the drag.
     */
    private float mDownRawX;
    private float mDownRawY;
    private final RectF mStartRect = new RectF();

    public PDSElementViewer(Context context, PDSPageViewer pageViewer, PDSElement element) {
        mPageViewer = pageViewer;
        mElement = element;
        mBinding = LayoutSignatureBinding.inflate(LayoutInflater.from(context));
        // Smallest width the scale handle gives, 48 dp in pixels: at density 2 it is 96 px.
        mMinSize = context.getResources().getDisplayMetrics().density * 48;
        ImageView image = mBinding.getRoot().findViewById(R.id.iv_element);
        if (image != null) {
            image.setImageBitmap(element.getBitmap());
        }
        initTouch();
    }

    public View getElementView() {
        return mBinding.getRoot();
    }

    public PDSElement getElement() {
        return mElement;
    }

    /**
     * Only the focused element shows its delete button and scale handle.
     */
    void setFocused(boolean focused) {
        int visibility = focused ? View.VISIBLE : View.GONE;
        mBinding.btnDelete.setVisibility(visibility);
        mBinding.btnScale.setVisibility(visibility);
    }

    /**
     * Rounds the rect to whole pixels and places it by margins from the parent frame's top-left:
     * (10.4, 20.6, 110.4, 70.6) gives a 100x50 view at margins 10 and 21.
     */
    FrameLayout.LayoutParams makeLayoutParams(RectF viewRect) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                Math.round(viewRect.width()), Math.round(viewRect.height()));
        params.leftMargin = Math.round(viewRect.left);
        params.topMargin = Math.round(viewRect.top);
        return params;
    }

    private RectF getViewRect() {
        // Reads back the rect last set through the layout params, so it carries the rounding of
        // makeLayoutParams.
        FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) getElementView().getLayoutParams();
        return new RectF(params.leftMargin, params.topMargin,
                params.leftMargin + params.width, params.topMargin + params.height);
    }

    private void setViewRect(RectF rect) {
        getElementView().setLayoutParams(makeLayoutParams(rect));
    }

    @SuppressLint("ClickableViewAccessibility")
    private void initTouch() {
        mBinding.btnDelete.setOnClickListener(v -> mPageViewer.removeElement(this));

        // Drag the frame: move the element, kept inside the page.
        getElementView().setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    startGesture(event);
                    return true;
                case MotionEvent.ACTION_MOVE: {
                    float pageWidth = mPageViewer.getPageLayoutWidth();
                    float pageHeight = mPageViewer.getPageLayoutHeight();
                    float left = mStartRect.left + event.getRawX() - mDownRawX;
                    float top = mStartRect.top + event.getRawY() - mDownRawY;
                    // Clamps against the saved size: with a 600 px page and a 200 px wide element,
                    // a left of 450 becomes 400; an element wider than the page is held at 0.
                    left = Math.max(0, Math.min(left, pageWidth - mStartRect.width()));
                    top = Math.max(0, Math.min(top, pageHeight - mStartRect.height()));
                    setViewRect(new RectF(left, top, left + mStartRect.width(), top + mStartRect.height()));
                    return true;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mPageViewer.updateElementRect(this, getViewRect());
                    return true;
                default:
                    return false;
            }
        });

        // Drag the handle: resize from the top-left corner, keeping the width/height ratio.
        mBinding.btnScale.setOnTouchListener((v, event) -> {
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    startGesture(event);
                    return true;
                case MotionEvent.ACTION_MOVE: {
                    float ratio = mStartRect.height() / mStartRect.width();
                    // Averages the horizontal and vertical drag into one change of width: from
                    // 100x50 (ratio 0.5), dx 30 and dy 10 give delta 20, so 120x60.
                    float delta = ((event.getRawX() - mDownRawX) + (event.getRawY() - mDownRawY)) / 2;
                    // Caps the width so both the right and bottom edges stay on the page; the cap
                    // is applied last, so near an edge the width can fall below mMinSize.
                    float maxWidth = Math.min(mPageViewer.getPageLayoutWidth() - mStartRect.left,
                            (mPageViewer.getPageLayoutHeight() - mStartRect.top) / ratio);
                    float width = Math.min(maxWidth, Math.max(mMinSize, mStartRect.width() + delta));
                    setViewRect(new RectF(mStartRect.left, mStartRect.top,
                            mStartRect.left + width, mStartRect.top + width * ratio));
                    return true;
                }
                case MotionEvent.ACTION_UP:
                case MotionEvent.ACTION_CANCEL:
                    mPageViewer.updateElementRect(this, getViewRect());
                    return true;
                default:
                    return false;
            }
        });
    }

    private void startGesture(MotionEvent event) {
        // Claims the gesture before any move so the parent does not take it over; focusing this
        // viewer hides the handles of the one focused before.
        mPageViewer.disallowParentIntercept();
        mPageViewer.setLastFocusedElementViewer(this);
        mDownRawX = event.getRawX();
        mDownRawY = event.getRawY();
        // Copies the rect into the reused field, so every move is measured from the start of the
        // gesture, not from the last move.
        mStartRect.set(getViewRect());
    }
}
