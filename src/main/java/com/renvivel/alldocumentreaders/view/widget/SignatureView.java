package com.renvivel.alldocumentreaders.view.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * The pad a signature is drawn on with a finger (FreeHandActivity). Each stroke keeps the colour
 * and width chosen when it started; undo removes the last stroke and clear removes all.
 * getImage gives the drawing on a transparent bitmap of the view's size, and getBoundingBox the
 * area the strokes cover, in view pixels (empty when nothing is drawn).
 */
public class SignatureView extends View {
    private static final float TOUCH_TOLERANCE = 2f;

    private final List<Stroke> mStrokes = new ArrayList<>();
    private Stroke mCurrentStroke = null;
    private int mStrokeColor = Color.BLACK;
    /**
     * Stroke width in dp.
     */
    private float mStrokeWidth = 5f;
    private float mLastX;
    private float mLastY;

    public SignatureView(Context context) {
        super(context);
    }

    public SignatureView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SignatureView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Width of the next strokes, in dp.
     */
    public void setStrokeWidth(float strokeWidth) {
        mStrokeWidth = strokeWidth;
    }

    /**
     * Colour of the next strokes.
     */
    public void setStrokeColor(int strokeColor) {
        mStrokeColor = strokeColor;
    }

    public void clear() {
        mStrokes.clear();
        mCurrentStroke = null;
        invalidate();
    }

    public void undo() {
        if (!mStrokes.isEmpty()) {
            mStrokes.remove(mStrokes.size() - 1);
            mCurrentStroke = null;
            invalidate();
        }
    }

    /**
     * The drawing on a transparent bitmap the size of the view.
     */
    public Bitmap getImage() {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, getWidth()), Math.max(1, getHeight()), Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        drawStrokes(canvas);
        return bitmap;
    }

    /**
     * The area covered by the strokes, their width included; an empty rect when nothing is drawn.
     */
    public RectF getBoundingBox() {
        RectF box = new RectF();
        for (Stroke stroke : mStrokes) {
            if (box.isEmpty()) {
                box.set(stroke.bounds);
            } else {
                box.union(stroke.bounds);
            }
        }
        return box;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        drawStrokes(canvas);
    }

    private void drawStrokes(Canvas canvas) {
        for (Stroke stroke : mStrokes) {
            canvas.drawPath(stroke.path, stroke.paint);
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                mCurrentStroke = new Stroke(mStrokeColor, mStrokeWidth * getResources().getDisplayMetrics().density);
                mCurrentStroke.path.moveTo(x, y);
                mCurrentStroke.include(x, y);
                mStrokes.add(mCurrentStroke);
                mLastX = x;
                mLastY = y;
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (mCurrentStroke == null) {
                    return false;
                }
                for (int i = 0; i < event.getHistorySize(); i++) {
                    moveTo(event.getHistoricalX(i), event.getHistoricalY(i));
                }
                moveTo(x, y);
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                if (mCurrentStroke == null) {
                    return false;
                }
                // A tap with no movement still leaves a dot.
                mCurrentStroke.path.lineTo(x + 0.1f, y);
                mCurrentStroke.include(x, y);
                mCurrentStroke = null;
                invalidate();
                return true;
            case MotionEvent.ACTION_CANCEL:
                mCurrentStroke = null;
                return true;
            default:
                return false;
        }
    }

    private void moveTo(float x, float y) {
        if (Math.abs(x - mLastX) < TOUCH_TOLERANCE && Math.abs(y - mLastY) < TOUCH_TOLERANCE) {
            return;
        }
        // Smooths the line through the midpoints of the touch points.
        mCurrentStroke.path.quadTo(mLastX, mLastY, (x + mLastX) / 2, (y + mLastY) / 2);
        mCurrentStroke.include(x, y);
        mLastX = x;
        mLastY = y;
    }

    private static class Stroke {
        final Path path = new Path();
        final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        final RectF bounds = new RectF();
        private boolean empty = true;

        Stroke(int color, float width) {
            paint.setColor(color);
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(width);
            paint.setStrokeCap(Paint.Cap.ROUND);
            paint.setStrokeJoin(Paint.Join.ROUND);
        }

        /**
         * Grows the bounds to a touch point, with half the stroke width around it.
         */
        void include(float x, float y) {
            float half = paint.getStrokeWidth() / 2;
            RectF point = new RectF(x - half, y - half, x + half, y + half);
            if (empty) {
                bounds.set(point);
                empty = false;
            } else {
                bounds.union(point);
            }
        }
    }
}
