package com.renvivel.alldocumentreaders.view.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.renvivel.alldocumentreaders.R;

import java.util.HashMap;
import java.util.Map;

/**
 * The crop frame over a scanned page: four corner handles joined by lines, each handle draggable
 * within the picture. The picture sits inside this view at scanPadding from every edge, so the
 * handles can be grabbed at the picture's border.
 * <p>
 * Points are kept in picture coordinates (the shown, scaled bitmap), keyed 0 top-left,
 * 1 top-right, 2 bottom-left, 3 bottom-right. While a handle is dragged a magnifier shows the
 * preview bitmap around it.
 */
public class PolygonView extends View {
    public static final int TOP_LEFT = 0;
    public static final int TOP_RIGHT = 1;
    public static final int BOTTOM_LEFT = 2;
    public static final int BOTTOM_RIGHT = 3;

    /**
     * Told after every change of the points made by dragging a handle.
     */
    public interface PolygonViewListener {
        void onChange();
    }

    private final Map<Integer, PointF> points = new HashMap<>();
    private final float padding;
    private final float handleRadius;
    private final float magnifierRadius;
    private final Paint linePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handleStrokePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint magnifierPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();
    private final Matrix shaderMatrix = new Matrix();
    private PolygonViewListener polygonViewListener;
    private Bitmap bitmapPreview;
    private int dragging = -1;

    public PolygonView(Context context) {
        this(context, null);
    }

    public PolygonView(Context context, AttributeSet attrs) {
        super(context, attrs);
        padding = getResources().getDimension(R.dimen.scanPadding);
        float density = getResources().getDisplayMetrics().density;
        handleRadius = 10 * density;
        magnifierRadius = 48 * density;

        int accent = Color.parseColor("#1E88E5");
        linePaint.setColor(accent);
        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(2 * density);
        handlePaint.setColor(Color.WHITE);
        handlePaint.setStyle(Paint.Style.FILL);
        handleStrokePaint.setColor(accent);
        handleStrokePaint.setStyle(Paint.Style.STROKE);
        handleStrokePaint.setStrokeWidth(2 * density);
    }

    public void setPolygonViewListener(PolygonViewListener polygonViewListener) {
        this.polygonViewListener = polygonViewListener;
    }

    /**
     * A copy of the four corners in picture coordinates; empty before any points were set.
     */
    public Map<Integer, PointF> getPoints() {
        Map<Integer, PointF> copy = new HashMap<>();
        for (Map.Entry<Integer, PointF> entry : points.entrySet()) {
            copy.put(entry.getKey(), new PointF(entry.getValue().x, entry.getValue().y));
        }
        return copy;
    }

    /**
     * Sets the four corners. Null or an incomplete map leaves no corners until a preview bitmap
     * gives the picture size, which then puts them on the picture's corners.
     */
    public void setPoints(Map<Integer, PointF> newPoints) {
        points.clear();
        if (newPoints != null && newPoints.size() == 4) {
            for (int i = TOP_LEFT; i <= BOTTOM_RIGHT; i++) {
                PointF p = newPoints.get(i);
                if (p == null) {
                    points.clear();
                    break;
                }
                points.put(i, new PointF(p.x, p.y));
            }
        }
        invalidate();
    }

    /**
     * Puts the corners on the corners of the whole picture: nothing is cropped.
     */
    public void setPointsFull(Bitmap bitmap) {
        bitmapPreview = bitmap;
        setFullPoints(bitmap.getWidth(), bitmap.getHeight());
        invalidate();
    }

    /**
     * The shown picture, used for its size and by the magnifier. Corners not yet set go on the
     * picture's corners.
     */
    public void setBitmapPreview(Bitmap bitmap) {
        bitmapPreview = bitmap;
        if (points.size() != 4 && bitmap != null) {
            setFullPoints(bitmap.getWidth(), bitmap.getHeight());
        }
        invalidate();
    }

    private void setFullPoints(float width, float height) {
        points.clear();
        points.put(TOP_LEFT, new PointF(0, 0));
        points.put(TOP_RIGHT, new PointF(width, 0));
        points.put(BOTTOM_LEFT, new PointF(0, height));
        points.put(BOTTOM_RIGHT, new PointF(width, height));
    }

    private float pictureWidth() {
        return bitmapPreview != null ? bitmapPreview.getWidth() : Math.max(0, getWidth() - 2 * padding);
    }

    private float pictureHeight() {
        return bitmapPreview != null ? bitmapPreview.getHeight() : Math.max(0, getHeight() - 2 * padding);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (points.size() != 4) {
            return;
        }
        PointF tl = points.get(TOP_LEFT);
        PointF tr = points.get(TOP_RIGHT);
        PointF bl = points.get(BOTTOM_LEFT);
        PointF br = points.get(BOTTOM_RIGHT);
        path.reset();
        path.moveTo(tl.x + padding, tl.y + padding);
        path.lineTo(tr.x + padding, tr.y + padding);
        path.lineTo(br.x + padding, br.y + padding);
        path.lineTo(bl.x + padding, bl.y + padding);
        path.close();
        canvas.drawPath(path, linePaint);
        for (PointF p : points.values()) {
            canvas.drawCircle(p.x + padding, p.y + padding, handleRadius, handlePaint);
            canvas.drawCircle(p.x + padding, p.y + padding, handleRadius, handleStrokePaint);
        }
        if (dragging >= 0 && bitmapPreview != null) {
            drawMagnifier(canvas, points.get(dragging));
        }
    }

    /**
     * A circle in the corner away from the finger showing the picture at twice its size around p.
     */
    private void drawMagnifier(Canvas canvas, PointF p) {
        float cx = magnifierRadius;
        float cy = magnifierRadius;
        if (p.x + padding < 3 * magnifierRadius && p.y + padding < 3 * magnifierRadius) {
            cx = getWidth() - magnifierRadius;
        }
        BitmapShader shader = new BitmapShader(bitmapPreview, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        shaderMatrix.reset();
        shaderMatrix.postScale(2f, 2f);
        shaderMatrix.postTranslate(cx - 2f * p.x, cy - 2f * p.y);
        shader.setLocalMatrix(shaderMatrix);
        magnifierPaint.setShader(shader);
        canvas.drawCircle(cx, cy, magnifierRadius, magnifierPaint);
        canvas.drawCircle(cx, cy, magnifierRadius, handleStrokePaint);
        canvas.drawLine(cx - handleRadius, cy, cx + handleRadius, cy, handleStrokePaint);
        canvas.drawLine(cx, cy - handleRadius, cx, cy + handleRadius, handleStrokePaint);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (points.size() != 4) {
            return false;
        }
        float x = event.getX() - padding;
        float y = event.getY() - padding;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                dragging = nearestHandle(x, y);
                if (dragging < 0) {
                    return false;
                }
                // Keeps a surrounding pager from taking the drag over.
                if (getParent() != null) {
                    getParent().requestDisallowInterceptTouchEvent(true);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (dragging < 0) {
                    return false;
                }
                PointF p = points.get(dragging);
                p.x = Math.max(0, Math.min(pictureWidth(), x));
                p.y = Math.max(0, Math.min(pictureHeight(), y));
                invalidate();
                if (polygonViewListener != null) {
                    polygonViewListener.onChange();
                }
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (dragging >= 0) {
                    dragging = -1;
                    invalidate();
                    return true;
                }
                return false;
            default:
                return dragging >= 0;
        }
    }

    /**
     * The corner within reach of (x, y) in picture coordinates, the closest one if several, or -1.
     */
    private int nearestHandle(float x, float y) {
        float reach = 3 * handleRadius;
        int nearest = -1;
        float best = reach * reach;
        for (Map.Entry<Integer, PointF> entry : points.entrySet()) {
            float dx = entry.getValue().x - x;
            float dy = entry.getValue().y - y;
            float d = dx * dx + dy * dy;
            if (d <= best) {
                best = d;
                nearest = entry.getKey();
            }
        }
        return nearest;
    }
}
