// Stand-in for the office engine's Word view (Word, DOC/DOCX and TXT): the document's text in fixed pages of lines, scrolled vertically, zoomable.
package com.wxiwei.office.wp.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;
import android.widget.OverScroller;

import com.wxiwei.office.common.PaintKit;
import com.wxiwei.office.common.TextPages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Splits the pre-wrapped lines into pages of LINES_PER_PAGE lines, so 100 lines give pages of 40,
 * 40 and 20, and an empty list still gives one empty page. It draws them stacked with GAP between
 * them, scaled to the view width times zoom. Drags, flings and pinches all pass through moveTo,
 * which clamps the scroll and takes the current page from the point a third of the way down the
 * screen. When that page changes, moveTo updates the content description and reports the page to
 * the host, and host.onScrolling(false) follows 800 ms after the last move. A gotoPage made before
 * the view has a height waits until onSizeChanged.
 */
public class Word extends View {
    /** Page size in page pixels (A4 proportions), characters per line and lines per page. */
    public static final int PAGE_W = 720, PAGE_H = 1018, COLUMNS = 60, LINES_PER_PAGE = 40;
    private static final float TEXT_SIZE = 20f;
    private static final int GAP = 16;

    private final List<List<String>> pages = new ArrayList<>();
    private final TextPages.Host host;
    private final OverScroller scroller;
    private final GestureDetector gestures;
    private final ScaleGestureDetector scaler;
    private final Runnable scrollEnded = new Runnable() {
        @Override
        public void run() {
            host.onScrolling(false);
        }
    };
    private boolean darkMode;
    private float zoom = 1f;
    private int current;
    private int pendingPage = -1;

    /** lines: the document's text already wrapped to COLUMNS characters. */
    public Word(Context context, List<String> lines, TextPages.Host host) {
        super(context);
        this.host = host;
        for (int i = 0; i < lines.size(); i += LINES_PER_PAGE) {
            pages.add(Collections.unmodifiableList(new ArrayList<>(lines.subList(i, Math.min(lines.size(), i + LINES_PER_PAGE)))));
        }
        if (pages.isEmpty()) pages.add(Collections.<String>emptyList());
        describe();
        scroller = new OverScroller(context);
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                scroller.forceFinished(true);
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                Word.this.host.onTap();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                moveTo(getScrollX() + (int) dx, getScrollY() + (int) dy);
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                scroller.fling(getScrollX(), getScrollY(), (int) -vx, (int) -vy, 0, maxX(), 0, maxY());
                postInvalidateOnAnimation();
                return true;
            }
        });
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                setZoom(zoom * d.getScaleFactor());
                Word.this.host.onZoom(Math.round(zoom * 100));
                return true;
            }
        });
    }

    public boolean isDarkMode() {
        return darkMode;
    }

    public void setDarkMode(boolean dark) {
        darkMode = dark;
        invalidate();
    }

    /** Page page1 (1-based, clamped) drawn on a new bitmap; never null, safe from any thread. */
    public Bitmap pageToImage(int page1) {
        int i = Math.max(0, Math.min(pages.size() - 1, page1 - 1));
        return TextPages.bitmap(pages.get(i), PAGE_W, PAGE_H, TEXT_SIZE, false, dark());
    }

    /** Number of pages (stand-in base). */
    public int getPageCount() {
        return pages.size();
    }

    /** 0-based page shown (stand-in base). */
    public int getCurrentPage() {
        return current;
    }

    /** Zoom, 1 = page fits the width (stand-in base). */
    public float getZoom() {
        return zoom;
    }

    /** Sets the zoom (0.5 to 4), keeping the same place in the document (stand-in base). */
    public void setZoom(float z) {
        float old = zoom;
        zoom = Math.max(0.5f, Math.min(4f, z));
        moveTo((int) (getScrollX() * zoom / old), (int) (getScrollY() * zoom / old));
        invalidate();
    }

    /** Scrolls to page page0 and reports it (stand-in base). */
    public void gotoPage(int page0) {
        int p = Math.max(0, Math.min(pages.size() - 1, page0));
        if (getHeight() == 0) {
            pendingPage = p;
        } else {
            scroller.forceFinished(true);
            scrollTo(getScrollX(), Math.min(maxY(), (int) (p * stride())));
        }
        current = p;
        describe();
        host.onPage(p + 1, pages.size());
        invalidate();
    }

    /** What a screen reader reads: the text of the page shown. */
    private void describe() {
        setContentDescription(String.join("\n", pages.get(current)));
    }

    private boolean dark() {
        return darkMode || PaintKit.isIsDarkMode();
    }

    private float scale() {
        return getWidth() * zoom / PAGE_W;
    }

    private float stride() {
        return PAGE_H * scale() + GAP;
    }

    private int maxX() {
        return Math.max(0, (int) (getWidth() * zoom) - getWidth());
    }

    private int maxY() {
        return Math.max(0, (int) (pages.size() * stride() + GAP) - getHeight());
    }

    private void moveTo(int x, int y) {
        scrollTo(Math.max(0, Math.min(maxX(), x)), Math.max(0, Math.min(maxY(), y)));
        host.onScrolling(true);
        removeCallbacks(scrollEnded);
        postDelayed(scrollEnded, 800);
        if (getHeight() > 0) {
            int p = Math.max(0, Math.min(pages.size() - 1, (int) ((getScrollY() + getHeight() / 3f) / stride())));
            if (p != current) {
                current = p;
                describe();
                host.onPage(p + 1, pages.size());
            }
        }
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        if (pendingPage >= 0 && h > 0) {
            int p = pendingPage;
            pendingPage = -1;
            scrollTo(0, Math.min(maxY(), (int) (p * stride())));
        }
    }

    @Override
    public void computeScroll() {
        if (scroller.computeScrollOffset()) {
            moveTo(scroller.getCurrX(), scroller.getCurrY());
            postInvalidateOnAnimation();
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaler.onTouchEvent(event);
        if (!scaler.isInProgress()) gestures.onTouchEvent(event);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        boolean dark = dark();
        canvas.drawColor(dark ? TextPages.DESK_DARK : TextPages.DESK);
        if (getWidth() == 0) return;
        float scale = scale();
        float stride = stride();
        for (int i = 0; i < pages.size(); i++) {
            float top = GAP + i * stride;
            if (top > getScrollY() + getHeight() || top + PAGE_H * scale < getScrollY()) continue;
            canvas.save();
            canvas.translate(0, top);
            canvas.scale(scale, scale);
            TextPages.draw(canvas, pages.get(i), PAGE_W, PAGE_H, TEXT_SIZE, false, dark);
            canvas.restore();
        }
    }
}
