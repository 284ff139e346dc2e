// Stand-in for com.ymb.ratingbar_lib.RatingBar (an outside star-rating view library, not served): a row of five stars drawn on the canvas; a touch sets the rating to the star under the finger and tells the listener when the finger lifts.
package com.ymb.ratingbar_lib;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * Draws five 36dp stars with 6dp gaps and fills each star whose index is below the rating. Down
 * and move events set the rating in whole stars from the touch x, and a touch in the gap after a
 * star counts as that star. Up sets the rating the same way, then calls performClick and then the
 * listener. Cancel keeps the last rating without telling the listener, and a disabled view ignores
 * touches.
 */
public class RatingBar extends View {
    /** Called with the new rating (0 to 5 whole stars) each time a touch ends. */
    public interface OnRatingChangedListener {
        void onRatingChange(RatingBar ratingBar, float rating);
    }

    private static final int STAR_COUNT = 5;
    private static final int STAR_SIZE_DP = 36;
    private static final int STAR_GAP_DP = 6;

    private final Paint fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path starPath = new Path();
    private final int starSize;
    private final int starGap;
    private float rating;
    private OnRatingChangedListener listener;

    public RatingBar(Context context) {
        this(context, null);
    }

    public RatingBar(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingBar(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        float density = context.getResources().getDisplayMetrics().density;
        starSize = Math.round(STAR_SIZE_DP * density);
        starGap = Math.round(STAR_GAP_DP * density);
        fillPaint.setColor(Color.rgb(0xFF, 0xC1, 0x07));
        fillPaint.setStyle(Paint.Style.FILL);
        emptyPaint.setColor(Color.rgb(0xBD, 0xBD, 0xBD));
        emptyPaint.setStyle(Paint.Style.STROKE);
        emptyPaint.setStrokeWidth(2 * density);
        setClickable(true);
    }

    public void setOnRatingChangedListener(OnRatingChangedListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getPaddingLeft() + getPaddingRight() + STAR_COUNT * starSize + (STAR_COUNT - 1) * starGap;
        int height = getPaddingTop() + getPaddingBottom() + starSize;
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float top = getPaddingTop();
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (starSize + starGap);
            buildStar(left, top, starSize);
            canvas.drawPath(starPath, i < rating ? fillPaint : emptyPaint);
        }
    }

    /** A five-pointed star inside the square at (left, top). */
    private void buildStar(float left, float top, float size) {
        starPath.reset();
        float cx = left + size / 2f;
        float cy = top + size / 2f;
        float outer = size / 2f;
        float inner = outer * 0.4f;
        for (int i = 0; i < 10; i++) {
            double angle = Math.PI / 5 * i - Math.PI / 2;
            float r = i % 2 == 0 ? outer : inner;
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    /** Whole stars up to and including the one under x; left of the first star gives 0. */
    private float ratingAt(float x) {
        float offset = x - getPaddingLeft();
        if (offset <= 0) {
            return 0;
        }
        int stars = (int) (offset / (starSize + starGap)) + 1;
        return Math.min(STAR_COUNT, stars);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled()) {
            return false;
        }
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
                rating = ratingAt(event.getX());
                invalidate();
                return true;
            case MotionEvent.ACTION_UP:
                rating = ratingAt(event.getX());
                invalidate();
                performClick();
                if (listener != null) {
                    listener.onRatingChange(this, rating);
                }
                return true;
            case MotionEvent.ACTION_CANCEL:
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
