// Stand-in for github.nisrulz.screenshott.ScreenShott (nisrulz ScreenShott, not served): draws a view into a new Bitmap.
package github.nisrulz.screenshott;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

public class ScreenShott {
    private static final ScreenShott instance = new ScreenShott();

    private ScreenShott() {
    }

    public static ScreenShott getInstance() {
        return instance;
    }

    /** A picture of the view as laid out now; a view not yet laid out is measured and laid out at its wanted size first. */
    public Bitmap takeScreenShotOfView(View view) {
        int width = view.getWidth();
        int height = view.getHeight();
        if (width <= 0 || height <= 0) {
            int unspecified = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
            view.measure(unspecified, unspecified);
            width = Math.max(1, view.getMeasuredWidth());
            height = Math.max(1, view.getMeasuredHeight());
            view.layout(0, 0, width, height);
        }
        Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        view.draw(new Canvas(bitmap));
        return bitmap;
    }
}
