// Stand-in for the office engine's Presentation view (PowerPoint, PPT/PPTX): one slide at a time showing its text; swipe to change slide.
package com.wxiwei.office.pg.control;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.wxiwei.office.common.PaintKit;
import com.wxiwei.office.common.TextPages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class Presentation extends View {
    /** Slide size in slide pixels (16:9) and characters per line. */
    public static final int SLIDE_W = 800, SLIDE_H = 450, COLUMNS = 58;
    private static final float TEXT_SIZE = 22f;

    private final List<List<String>> slides;
    private final TextPages.Host host;
    private final GestureDetector gestures;
    private final ScaleGestureDetector scaler;
    private volatile int current;
    private float zoom = 1f;

    /** slides: each slide's lines (title first), already wrapped to COLUMNS characters. */
    public Presentation(Context context, List<List<String>> slides, TextPages.Host host) {
        super(context);
        List<List<String>> copy = new ArrayList<>();
        for (List<String> s : slides) copy.add(Collections.unmodifiableList(new ArrayList<>(s)));
        this.slides = Collections.unmodifiableList(copy);
        this.host = host;
        describe();
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                Presentation.this.host.onTap();
                return true;
            }

            @Override
            public boolean onFling(MotionEvent e1, MotionEvent e2, float vx, float vy) {
                if (Math.abs(vx) > Math.abs(vy)) showSlide(current + (vx < 0 ? 1 : -1));
                return true;
            }
        });
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                setZoom(zoom * d.getScaleFactor());
                Presentation.this.host.onZoom(Math.round(zoom * 100));
                return true;
            }
        });
    }

    public int getSlideCount() {
        return slides.size();
    }

    /** 0-based index of the slide shown. */
    public int getCurrentIndex() {
        return current;
    }

    /**
     * Slide slide1 (1-based, clamped) drawn on a new bitmap in the current night mode. Never null
     * (a presentation without slides gives a blank slide); safe from several threads at once.
     */
    public Bitmap slideToImage(int slide1) {
        List<String> lines = slides.isEmpty() ? Collections.<String>emptyList()
                : slides.get(Math.max(0, Math.min(slides.size() - 1, slide1 - 1)));
        return TextPages.bitmap(lines, SLIDE_W, SLIDE_H, TEXT_SIZE, true, PaintKit.isIsDarkMode());
    }

    /** Shows slide index0 (clamped) and reports it (stand-in base). */
    public void showSlide(int index0) {
        if (slides.isEmpty()) return;
        current = Math.max(0, Math.min(slides.size() - 1, index0));
        describe();
        invalidate();
        host.onPage(current + 1, slides.size());
    }

    /** What a screen reader reads: the text of the slide shown. */
    private void describe() {
        setContentDescription(slides.isEmpty() ? "" : String.join("\n", slides.get(current)));
    }

    /** Zoom, 1 = slide fits the view (stand-in base). */
    public float getZoom() {
        return zoom;
    }

    /** Sets the zoom, 0.5 to 4 (stand-in base). */
    public void setZoom(float z) {
        zoom = Math.max(0.5f, Math.min(4f, z));
        invalidate();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaler.onTouchEvent(event);
        if (!scaler.isInProgress()) gestures.onTouchEvent(event);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        boolean dark = PaintKit.isIsDarkMode();
        canvas.drawColor(dark ? TextPages.DESK_DARK : TextPages.DESK);
        if (getWidth() == 0 || getHeight() == 0) return;
        float scale = Math.min(getWidth() / (float) SLIDE_W, getHeight() / (float) SLIDE_H) * 0.95f * zoom;
        canvas.save();
        canvas.translate((getWidth() - SLIDE_W * scale) / 2f, (getHeight() - SLIDE_H * scale) / 2f);
        canvas.scale(scale, scale);
        List<String> lines = slides.isEmpty() ? Collections.<String>emptyList() : slides.get(current);
        TextPages.draw(canvas, lines, SLIDE_W, SLIDE_H, TEXT_SIZE, true, dark);
        canvas.restore();
    }
}
