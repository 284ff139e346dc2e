// Stand-in for com.theartofdev.edmodo.cropper.CropImageView (Android Image Cropper, not served): shows an image with a crop rectangle the user drags, and crops the image to it.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.RectF;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.util.Log;
import android.view.MotionEvent;

import androidx.appcompat.widget.AppCompatImageView;

import java.io.InputStream;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class CropImageView extends AppCompatImageView {
    private static final String TAG = "CropImageView";
    /** As in the library, the first crop rectangle leaves 10% of the image free on each side. */
    private static final float INITIAL_PADDING = 0.1f;
    private static final float MIN_CROP_PX = 10f;
    private static final ExecutorService WORKER = Executors.newSingleThreadExecutor();

    private final Handler mainHandler = new Handler(Looper.getMainLooper());
    private final Paint borderPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint shadePaint = new Paint();
    private final float touchRadius;

    private Bitmap bitmap;
    /** The crop rectangle in the bitmap's own pixels. */
    private final RectF cropRect = new RectF();
    private OnCropImageCompleteListener onCropImageCompleteListener;

    // touch state: which edges follow the finger (a move inside the rectangle drags them all)
    private boolean dragLeft, dragTop, dragRight, dragBottom;
    private float lastX, lastY;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_CENTER);
        float density = context.getResources().getDisplayMetrics().density;
        touchRadius = 24 * density;
        borderPaint.setStyle(Paint.Style.STROKE);
        borderPaint.setStrokeWidth(2 * density);
        borderPaint.setColor(Color.WHITE);
        shadePaint.setColor(0x99000000);
    }

    /** Called when getCroppedImageAsync() has its result. */
    public interface OnCropImageCompleteListener {
        void onCropImageComplete(CropImageView view, CropResult result);
    }

    /** The outcome of a crop. */
    public static class CropResult {
        private final Bitmap bitmap;

        CropResult(Bitmap bitmap) {
            this.bitmap = bitmap;
        }

        /** The cropped image; null when the crop failed. */
        public Bitmap getBitmap() {
            return bitmap;
        }
    }

    /** Shows the image and puts the crop rectangle back to its starting place. */
    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        if (bm != null) {
            float padX = bm.getWidth() * INITIAL_PADDING;
            float padY = bm.getHeight() * INITIAL_PADDING;
            cropRect.set(padX, padY, bm.getWidth() - padX, bm.getHeight() - padY);
        } else {
            cropRect.setEmpty();
        }
        super.setImageBitmap(bm);
    }

    /** Decodes the image off the UI thread and shows it when ready; an unreadable image leaves the view empty. */
    public void setImageUriAsync(Uri uri) {
        Context context = getContext().getApplicationContext();
        WORKER.execute(() -> {
            Bitmap decoded = null;
            try (InputStream in = context.getContentResolver().openInputStream(uri)) {
                decoded = BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                Log.e(TAG, "setImageUriAsync " + uri, e);
            }
            Bitmap result = decoded;
            mainHandler.post(() -> setImageBitmap(result));
        });
    }

    /** The part of the image inside the crop rectangle; null when there is no image. */
    public Bitmap getCroppedImage() {
        Bitmap source = bitmap;
        if (source == null) return null;
        int left = clamp(Math.round(cropRect.left), 0, source.getWidth() - 1);
        int top = clamp(Math.round(cropRect.top), 0, source.getHeight() - 1);
        int right = clamp(Math.round(cropRect.right), left + 1, source.getWidth());
        int bottom = clamp(Math.round(cropRect.bottom), top + 1, source.getHeight());
        return Bitmap.createBitmap(source, left, top, right - left, bottom - top);
    }

    public void setOnCropImageCompleteListener(OnCropImageCompleteListener listener) {
        onCropImageCompleteListener = listener;
    }

    /** Crops off the UI thread, then hands the result to the listener on the UI thread. */
    public void getCroppedImageAsync() {
        WORKER.execute(() -> {
            CropResult result;
            try {
                result = new CropResult(getCroppedImage());
            } catch (Exception e) {
                Log.e(TAG, "getCroppedImageAsync", e);
                result = new CropResult(null);
            }
            CropResult done = result;
            mainHandler.post(() -> {
                if (onCropImageCompleteListener != null) {
                    onCropImageCompleteListener.onCropImageComplete(this, done);
                }
            });
        });
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (bitmap == null || cropRect.isEmpty()) return;
        RectF shown = new RectF();
        viewMatrix().mapRect(shown, cropRect);
        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        viewMatrix().mapRect(image);
        // shade the image outside the rectangle, then outline it
        canvas.drawRect(image.left, image.top, image.right, shown.top, shadePaint);
        canvas.drawRect(image.left, shown.bottom, image.right, image.bottom, shadePaint);
        canvas.drawRect(image.left, shown.top, shown.left, shown.bottom, shadePaint);
        canvas.drawRect(shown.right, shown.top, image.right, shown.bottom, shadePaint);
        canvas.drawRect(shown, borderPaint);
    }

    /** A finger near an edge or corner moves it; inside the rectangle it moves the whole rectangle. */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (bitmap == null) return super.onTouchEvent(event);
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN: {
                RectF shown = new RectF();
                viewMatrix().mapRect(shown, cropRect);
                float x = event.getX();
                float y = event.getY();
                boolean nearX = x > shown.left - touchRadius && x < shown.right + touchRadius;
                boolean nearY = y > shown.top - touchRadius && y < shown.bottom + touchRadius;
                dragLeft = nearY && Math.abs(x - shown.left) < touchRadius;
                dragRight = nearY && !dragLeft && Math.abs(x - shown.right) < touchRadius;
                dragTop = nearX && Math.abs(y - shown.top) < touchRadius;
                dragBottom = nearX && !dragTop && Math.abs(y - shown.bottom) < touchRadius;
                if (!dragLeft && !dragRight && !dragTop && !dragBottom && shown.contains(x, y)) {
                    dragLeft = dragRight = dragTop = dragBottom = true;
                }
                lastX = x;
                lastY = y;
                boolean grabbed = dragLeft || dragRight || dragTop || dragBottom;
                if (grabbed && getParent() != null) getParent().requestDisallowInterceptTouchEvent(true);
                return grabbed;
            }
            case MotionEvent.ACTION_MOVE: {
                float[] delta = {event.getX() - lastX, event.getY() - lastY};
                lastX = event.getX();
                lastY = event.getY();
                Matrix inverse = new Matrix();
                viewMatrix().invert(inverse);
                inverse.mapVectors(delta);
                moveBy(delta[0], delta[1]);
                invalidate();
                return true;
            }
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                dragLeft = dragTop = dragRight = dragBottom = false;
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void moveBy(float dx, float dy) {
        float w = bitmap.getWidth();
        float h = bitmap.getHeight();
        if (dragLeft && dragRight && dragTop && dragBottom) {
            dx = Math.max(-cropRect.left, Math.min(dx, w - cropRect.right));
            dy = Math.max(-cropRect.top, Math.min(dy, h - cropRect.bottom));
            cropRect.offset(dx, dy);
            return;
        }
        if (dragLeft) cropRect.left = Math.max(0, Math.min(cropRect.left + dx, cropRect.right - MIN_CROP_PX));
        if (dragRight) cropRect.right = Math.min(w, Math.max(cropRect.right + dx, cropRect.left + MIN_CROP_PX));
        if (dragTop) cropRect.top = Math.max(0, Math.min(cropRect.top + dy, cropRect.bottom - MIN_CROP_PX));
        if (dragBottom) cropRect.bottom = Math.min(h, Math.max(cropRect.bottom + dy, cropRect.top + MIN_CROP_PX));
    }

    /** Bitmap pixels to view pixels, as the ImageView draws the image. */
    private Matrix viewMatrix() {
        Matrix m = new Matrix(getImageMatrix());
        m.postTranslate(getPaddingLeft(), getPaddingTop());
        return m;
    }

    private static int clamp(int value, int min, int max) {
        return Math.max(min, Math.min(value, max));
    }
}
