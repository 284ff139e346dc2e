// Stand-in helper for the office engine's painting code (not called by the project): wraps text into lines and draws them on a page, light or dark.
package com.wxiwei.office.common;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import java.util.ArrayList;
import java.util.List;

public final class TextPages {
    /** Page and slide colours, light and dark. */
    public static final int PAPER = Color.WHITE, PAPER_DARK = Color.rgb(32, 33, 36);
    public static final int INK = Color.BLACK, INK_DARK = Color.rgb(232, 234, 237);
    public static final int DESK = Color.rgb(224, 224, 224), DESK_DARK = Color.rgb(18, 18, 18);

    /** What a stand-in document view reports to the activity that shows it (all on the UI thread). */
    public interface Host {
        void onPage(int page1, int count);

        void onScrolling(boolean scrolling);

        void onZoom(int percent);

        void onTap();
    }

    private TextPages() {
    }

    /** Splits text into lines of at most cols characters, breaking at a space where it can. */
    public static List<String> wrap(String text, int cols) {
        List<String> out = new ArrayList<>();
        if (text == null) return out;
        for (String line : text.replace("\r\n", "\n").replace('\r', '\n').replace("\t", "    ").split("\n", -1)) {
            while (line.length() > cols) {
                int cut = line.lastIndexOf(' ', cols);
                if (cut <= 0) cut = cols;
                out.add(line.substring(0, cut));
                line = line.substring(cut).replaceFirst("^ ", "");
            }
            out.add(line);
        }
        return out;
    }

    /** Fills w x h with the paper colour and draws the lines from the top; a title line is bold and larger. */
    public static void draw(Canvas canvas, List<String> lines, int w, int h, float textSize, boolean title, boolean dark) {
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setColor(dark ? PAPER_DARK : PAPER);
        canvas.drawRect(0, 0, w, h, paint);
        paint.setColor(dark ? INK_DARK : INK);
        float margin = textSize * 2.4f;
        float y = margin;
        for (int i = 0; i < lines.size(); i++) {
            boolean big = title && i == 0;
            paint.setTextSize(big ? textSize * 1.5f : textSize);
            paint.setTypeface(big ? Typeface.DEFAULT_BOLD : Typeface.DEFAULT);
            y += paint.getTextSize() * 1.1f;
            if (y > h - textSize) break;
            canvas.drawText(lines.get(i), margin, y, paint);
            if (big) y += textSize * 0.8f;
        }
    }

    /** A new bitmap holding one page; never null. Safe from any thread. */
    public static Bitmap bitmap(List<String> lines, int w, int h, float textSize, boolean title, boolean dark) {
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        draw(new Canvas(bitmap), lines, w, h, textSize, title, dark);
        return bitmap;
    }
}
