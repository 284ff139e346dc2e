// Stand-in for the office engine's ScrollBarView: a thin page-position bar shown while a document scrolls, when allowed.
package com.wxiwei.office.wp.scroll;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class ScrollBarView extends View {
    private static final int WIDTH = 12;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean canVisible = true;
    private int page = 1, count = 1;

    public ScrollBarView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setColor(Color.argb(160, 96, 96, 96));
    }

    /** false hides the bar and keeps it hidden until allowed again. */
    public void setCanVisible(boolean canVisible) {
        this.canVisible = canVisible;
        if (!canVisible) setVisibility(INVISIBLE);
    }

    /** Shows the bar at page page1 of count if it may be shown (stand-in base). */
    public void update(int page1, int count) {
        this.page = page1;
        this.count = Math.max(1, count);
        if (canVisible) {
            setVisibility(VISIBLE);
            invalidate();
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        setMeasuredDimension(WIDTH, getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int h = getHeight();
        float thumb = Math.max(40f, h / (float) count);
        float top = count <= 1 ? 0 : (h - thumb) * (page - 1) / (count - 1);
        canvas.drawRoundRect(0, top, getWidth(), top + thumb, WIDTH / 2f, WIDTH / 2f, paint);
    }
}
