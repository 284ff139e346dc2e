// Stand-in for the office engine's SheetView (Excel): one sheet's cell texts drawn as a grid with column letters and row numbers, scrolled both ways.
package com.wxiwei.office.ss.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import com.wxiwei.office.common.PaintKit;
import com.wxiwei.office.common.TextPages;

import java.util.List;

/**
 * Draws each cell only as plain text, cut to 12 characters (11 and an ellipsis). Columns are a
 * fixed 120 wide and rows 40 high, scaled by zoom, with no fonts, colours, borders or merged
 * cells, whereas the library's sheet view draws the workbook's own formatting.
 */
public class SheetView extends View {
    private static final float COL_W = 120f, ROW_H = 40f, HEAD_W = 56f, TEXT_SIZE = 18f;
    private static final int CELL_CHARS = 12;

    private final List<List<String[]>> sheets;
    private final GestureDetector gestures;
    private final ScaleGestureDetector scaler;
    private int current;
    private float zoom = 1f;

    /** sheets: for each sheet its rows (row index = position), each row its cell texts by column. */
    public SheetView(Context context, List<List<String[]>> sheets, final TextPages.Host host) {
        super(context);
        this.sheets = sheets;
        describe();
        gestures = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapConfirmed(MotionEvent e) {
                host.onTap();
                return true;
            }

            @Override
            public boolean onScroll(MotionEvent e1, MotionEvent e2, float dx, float dy) {
                moveTo(getScrollX() + (int) dx, getScrollY() + (int) dy);
                return true;
            }
        });
        scaler = new ScaleGestureDetector(context, new ScaleGestureDetector.SimpleOnScaleGestureListener() {
            @Override
            public boolean onScale(ScaleGestureDetector d) {
                setZoom(zoom * d.getScaleFactor());
                host.onZoom(Math.round(zoom * 100));
                return true;
            }
        });
    }

    /** Index of the sheet shown. */
    public int getCurrentSheet() {
        return current;
    }

    /** The top left of sheet `sheet` at `zoom` on a new w x h bitmap; never null. */
    public Bitmap getThumbnail(int sheet, int w, int h, float zoom) {
        Bitmap bitmap = Bitmap.createBitmap(Math.max(1, w), Math.max(1, h), Bitmap.Config.ARGB_8888);
        drawGrid(new Canvas(bitmap), rows(sheet), zoom, 0, 0, w, h, PaintKit.isIsDarkMode());
        return bitmap;
    }

    /** Number of sheets (stand-in base). */
    public int getSheetCount() {
        return sheets.size();
    }

    /** Shows sheet `index` from its top left (stand-in ExcelView). */
    public void showSheet(int index) {
        current = Math.max(0, Math.min(sheets.size() - 1, index));
        scrollTo(0, 0);
        describe();
        invalidate();
    }

    /** What a screen reader reads: the sheet's rows (the first 200), cells separated by tabs. */
    private void describe() {
        StringBuilder text = new StringBuilder();
        List<String[]> rows = rows(current);
        for (int r = 0; r < Math.min(200, rows.size()); r++) text.append(r > 0 ? "\n" : "").append(String.join("\t", rows.get(r)));
        setContentDescription(text.toString());
    }

    /** Zoom, 1 = 100% (stand-in base). */
    public float getZoom() {
        return zoom;
    }

    /** Sets the zoom, 0.5 to 4 (stand-in base). */
    public void setZoom(float z) {
        zoom = Math.max(0.5f, Math.min(4f, z));
        moveTo(getScrollX(), getScrollY());
        invalidate();
    }

    private List<String[]> rows(int sheet) {
        return sheets.isEmpty() ? java.util.Collections.<String[]>emptyList()
                : sheets.get(Math.max(0, Math.min(sheets.size() - 1, sheet)));
    }

    private static int columns(List<String[]> rows) {
        int n = 1;
        for (String[] r : rows) n = Math.max(n, r.length);
        return n;
    }

    private void moveTo(int x, int y) {
        List<String[]> rows = rows(current);
        int maxX = Math.max(0, (int) ((HEAD_W + columns(rows) * COL_W) * zoom) - getWidth());
        int maxY = Math.max(0, (int) ((rows.size() + 1) * ROW_H * zoom) - getHeight());
        scrollTo(Math.max(0, Math.min(maxX, x)), Math.max(0, Math.min(maxY, y)));
    }

    private static String column(int c) {
        String s = "";
        for (c = c + 1; c > 0; c = (c - 1) / 26) s = (char) ('A' + (c - 1) % 26) + s;
        return s;
    }

    private static String fit(String s) {
        return s.length() > CELL_CHARS ? s.substring(0, CELL_CHARS - 1) + "\u2026" : s;
    }

    /** Draws rows scrolled by (sx, sy) on a w x h area at (0, 0); headers stay in place. */
    private static void drawGrid(Canvas canvas, List<String[]> rows, float z, int sx, int sy, int w, int h, boolean dark) {
        float colW = COL_W * z, rowH = ROW_H * z, headW = HEAD_W * z;
        int cols = columns(rows);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setTextSize(TEXT_SIZE * z);
        int ink = dark ? TextPages.INK_DARK : TextPages.INK;
        int line = dark ? Color.rgb(80, 80, 80) : Color.rgb(208, 208, 208);
        int head = dark ? Color.rgb(48, 48, 48) : Color.rgb(240, 240, 240);
        paint.setColor(dark ? TextPages.PAPER_DARK : TextPages.PAPER);
        canvas.drawRect(0, 0, w, h, paint);
        int firstRow = Math.max(0, (int) (sy / rowH)), lastRow = Math.min(rows.size() - 1, (int) ((sy + h) / rowH));
        int firstCol = Math.max(0, (int) (sx / colW)), lastCol = Math.min(cols - 1, (int) ((sx + w) / colW));
        for (int r = firstRow; r <= lastRow; r++) {
            float y = rowH * (r + 1) - sy;
            String[] row = rows.get(r);
            for (int c = firstCol; c <= lastCol && c < row.length; c++) {
                if (row[c] == null || row[c].isEmpty()) continue;
                paint.setColor(ink);
                canvas.drawText(fit(row[c]), headW + c * colW - sx + 6 * z, y + rowH * 0.7f, paint);
            }
        }
        paint.setColor(line);
        for (int r = firstRow; r <= lastRow + 1; r++) canvas.drawLine(0, rowH * (r + 1) - sy, w, rowH * (r + 1) - sy, paint);
        for (int c = firstCol; c <= lastCol + 1; c++) canvas.drawLine(headW + c * colW - sx, 0, headW + c * colW - sx, h, paint);
        // frozen headers: column letters along the top, row numbers down the left
        paint.setColor(head);
        canvas.drawRect(0, 0, w, rowH, paint);
        canvas.drawRect(0, 0, headW, h, paint);
        paint.setColor(ink);
        for (int c = firstCol; c <= lastCol; c++) canvas.drawText(column(c), headW + c * colW - sx + colW / 2 - 6 * z, rowH * 0.7f, paint);
        for (int r = firstRow; r <= lastRow; r++) canvas.drawText(String.valueOf(r + 1), 6 * z, rowH * (r + 1) - sy + rowH * 0.7f, paint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        scaler.onTouchEvent(event);
        if (!scaler.isInProgress()) gestures.onTouchEvent(event);
        return true;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        canvas.save();
        canvas.translate(getScrollX(), getScrollY());
        drawGrid(canvas, rows(current), zoom, getScrollX(), getScrollY(), getWidth(), getHeight(), PaintKit.isIsDarkMode());
        canvas.restore();
    }
}
