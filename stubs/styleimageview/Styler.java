// Stand-in for styleimageview.Styler (a re-packaged StyleImageView, not served): colour filters by ColorMatrix on an ImageView's picture.
package styleimageview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.ColorMatrix;
import android.graphics.ColorMatrixColorFilter;
import android.graphics.Paint;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

/**
 * Applies one colour mode to the picture an ImageView shows. updateStyle puts the filter on the
 * view's current drawable (so a picture set later starts unfiltered); getBitmap draws that picture
 * at its own size through the filter into a new bitmap.
 */
public class Styler {

    /**
     * The colour modes.
     */
    public static final class Mode {
        public static final int NONE = -1;
        public static final int GREY_SCALE = 0;
        public static final int INVERT = 1;
        public static final int RGB_TO_BGR = 2;
        public static final int SEPIA = 3;
        public static final int BLACK_AND_WHITE = 4;
        public static final int BRIGHT = 5;
        public static final int SATURATION = 6;

        private Mode() {
        }
    }

    private final ImageView imageView;
    private final int mode;

    private Styler(ImageView imageView, int mode) {
        this.imageView = imageView;
        this.mode = mode;
    }

    public static class Builder {
        private final ImageView imageView;
        private final int mode;

        public Builder(ImageView imageView, int mode) {
            this.imageView = imageView;
            this.mode = mode;
        }

        public Styler build() {
            return new Styler(imageView, mode);
        }
    }

    /**
     * Filters the picture the view shows now.
     */
    public void updateStyle() {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return;
        }
        ColorMatrix matrix = colorMatrix(mode);
        drawable.setColorFilter(matrix == null ? null : new ColorMatrixColorFilter(matrix));
        imageView.invalidate();
    }

    /**
     * The view's picture, at the picture's own size, with the mode applied; null if the view shows
     * nothing.
     */
    public Bitmap getBitmap() {
        Drawable drawable = imageView.getDrawable();
        if (drawable == null) {
            return null;
        }
        ColorMatrix matrix = colorMatrix(mode);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        if (matrix != null) {
            paint.setColorFilter(new ColorMatrixColorFilter(matrix));
        }
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable) drawable).getBitmap() != null) {
            Bitmap source = ((BitmapDrawable) drawable).getBitmap();
            Bitmap result = Bitmap.createBitmap(source.getWidth(), source.getHeight(), Bitmap.Config.ARGB_8888);
            new Canvas(result).drawBitmap(source, 0, 0, paint);
            return result;
        }
        int width = Math.max(1, drawable.getIntrinsicWidth() > 0 ? drawable.getIntrinsicWidth() : imageView.getWidth());
        int height = Math.max(1, drawable.getIntrinsicHeight() > 0 ? drawable.getIntrinsicHeight() : imageView.getHeight());
        Bitmap result = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(result);
        drawable.setBounds(0, 0, width, height);
        drawable.setColorFilter(matrix == null ? null : new ColorMatrixColorFilter(matrix));
        drawable.draw(canvas);
        return result;
    }

    /**
     * The matrix of a mode; null for NONE and unknown modes.
     */
    private static ColorMatrix colorMatrix(int mode) {
        ColorMatrix matrix = new ColorMatrix();
        switch (mode) {
            case Mode.GREY_SCALE:
                matrix.setSaturation(0f);
                return matrix;
            case Mode.INVERT:
                matrix.set(new float[]{
                        -1, 0, 0, 0, 255,
                        0, -1, 0, 0, 255,
                        0, 0, -1, 0, 255,
                        0, 0, 0, 1, 0});
                return matrix;
            case Mode.RGB_TO_BGR:
                matrix.set(new float[]{
                        0, 0, 1, 0, 0,
                        0, 1, 0, 0, 0,
                        1, 0, 0, 0, 0,
                        0, 0, 0, 1, 0});
                return matrix;
            case Mode.SEPIA:
                matrix.set(new float[]{
                        0.393f, 0.769f, 0.189f, 0, 0,
                        0.349f, 0.686f, 0.168f, 0, 0,
                        0.272f, 0.534f, 0.131f, 0, 0,
                        0, 0, 0, 1, 0});
                return matrix;
            case Mode.BLACK_AND_WHITE:
                // Grey, then a steep contrast around mid-grey: paper goes white, ink goes black.
                float c = 2.5f;
                float t = 128 * (1 - c);
                matrix.setSaturation(0f);
                matrix.postConcat(new ColorMatrix(new float[]{
                        c, 0, 0, 0, t,
                        0, c, 0, 0, t,
                        0, 0, c, 0, t,
                        0, 0, 0, 1, 0}));
                return matrix;
            case Mode.BRIGHT:
                // Brightness +40 with a little more contrast.
                float k = 1.2f;
                float b = 40 + 128 * (1 - k);
                matrix.set(new float[]{
                        k, 0, 0, 0, b,
                        0, k, 0, 0, b,
                        0, 0, k, 0, b,
                        0, 0, 0, 1, 0});
                return matrix;
            case Mode.SATURATION:
                matrix.setSaturation(1.6f);
                return matrix;
            default:
                return null;
        }
    }
}
