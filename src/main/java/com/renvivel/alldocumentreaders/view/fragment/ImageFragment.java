/*
 * Shows one page bitmap scaled to fit a crop holder, with a polygon view over it, and lets the
 * caller rotate it or apply a style filter. Two bitmaps are kept: the full-size one currently
 * shown, and an unstyled base that filters start from. rotate turns both, setNewBitmap replaces
 * both, and updateStyle styles the base and shows the result. Every change of the shown bitmap
 * goes through setNewView, which scales a copy to the holder after a delay, so these calls need
 * the view binding to exist.
 */
package com.renvivel.alldocumentreaders.view.fragment;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Point;
import android.graphics.PointF;
import android.graphics.RectF;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.renvivel.alldocumentreaders.databinding.FragmentImagesBinding;
import com.renvivel.alldocumentreaders.model.FilterModel;
import com.renvivel.alldocumentreaders.view.widget.PolygonView;

import java.util.Map;

import styleimageview.Styler;

public class ImageFragment extends Fragment {
    /**
     * Held until onViewCreated hands it to the polygon view; setting it after the view exists only
     * changes this field.
     */
    private PolygonView.PolygonViewListener polygonViewListener;
    private FragmentImagesBinding binding;
    private Point viewPoint = new Point();
    private float currentRotation;
    private float currentRotate = 0;
    private Map<Integer, PointF> point;
    /**
     * Full-size bitmap currently shown; the image view only gets a scaled copy, so this is what
     * getCurrentBitmap returns.
     */
    private Bitmap bitmap;
    /**
     * Unstyled base that updateStyle starts from, kept in step with every rotation.
     */
    private Bitmap initBitmap;
    private boolean isCropped;

    public ImageFragment() {

    }

    public ImageFragment(Bitmap bitmap) {
        this.bitmap = bitmap;
        this.initBitmap = bitmap;
    }

    public void setPolygonViewListener(PolygonView.PolygonViewListener polygonViewListener) {
        this.polygonViewListener = polygonViewListener;
    }

    public PolygonView.PolygonViewListener getPolygonViewListener() {
        return polygonViewListener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentImagesBinding.inflate(inflater);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A fragment the system recreated has no bitmap; the pager puts a new page in its place.
        if (bitmap != null) setNewView(bitmap);
        binding.polygonView.setPolygonViewListener(polygonViewListener);
    }

    public boolean isFitBorder() {
        // Compares the polygon view's size with the full-size bitmap's, e.g. a 1000x500 polygon
        // view over a 2000x1000 bitmap counts as cropped; the result is also kept for isCropped().
        isCropped = binding.polygonView.getWidth() != bitmap.getWidth() || binding.polygonView.getHeight() != bitmap.getHeight();

        return !isCropped;
    }

    private Map<Integer, PointF> getEdgePoint(Bitmap tempBitmap, PolygonView polygonView) {
        return null;
    }

    public Bitmap cropImage() {
        point = binding.polygonView.getPoints();
        return bitmap;
    }

    public void rotate(float angle) {
        // Running total of the angles passed in, e.g. two calls with 90 give 180.
        this.currentRotate += angle;
        // Both the shown bitmap and the base that style filters start from are turned.
        Matrix rotation = new Matrix();
        rotation.postRotate(angle);
        // A 90-degree turn swaps the sides, e.g. 2000x1000 becomes 1000x2000; createBitmap moves
        // the rotated image back to the origin.
        initBitmap = Bitmap.createBitmap(initBitmap, 0, 0, initBitmap.getWidth(), initBitmap.getHeight(), rotation, true);
        setNewView(Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), rotation, true));
    }

    private void setViewPoint() {
        viewPoint.x = binding.imageView.getWidth();
        viewPoint.y = binding.imageView.getHeight();

    }

    public Bitmap getCurrentBitmap() {
        return bitmap;
    }

    public void setNewView(Bitmap bitmap) {
        this.bitmap = bitmap;

        // Delay so the holder has been measured before scaling
        binding.holderImageCrops.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs after the delay, so it reads the holder's measured size, and scales the
                // bitmap passed to setNewView, not whatever the field holds by then.
                Bitmap tempBitmap = scaledBitmap(bitmap, binding.holderImageCrops.getWidth(), binding.holderImageCrops.getHeight());

                binding.imageView.setImageBitmap(tempBitmap);
            }
        }, 500);

    }

    public void updateStyle(FilterModel adjuster) {
        // The Styler is built on the image view, so the unstyled base is put there first; the
        // styled result then becomes the shown bitmap while initBitmap stays unstyled.
        binding.imageView.setImageBitmap(initBitmap);
        Styler styler = new Styler.Builder(binding.imageView, adjuster.getMode()).build();
        styler.updateStyle();
        setNewView(styler.getBitmap());

    }

    private Bitmap scaledBitmap(Bitmap bitmap, int holderWidth, int holderHeight) {
        int bitmapWidth = bitmap.getWidth();
        int bitmapHeight = bitmap.getHeight();

        // An unmeasured holder has a zero side, and then the bitmap is returned at its own size.
        if (holderWidth > 0 && holderHeight > 0) {
            Matrix matrix = new Matrix();
            RectF src = new RectF(0, 0, bitmapWidth, bitmapHeight);
            RectF dest = new RectF(0, 0, holderWidth, holderHeight);
            // CENTER keeps the aspect ratio by taking the smaller scale: a 2000x1000 bitmap in a
            // 1000x1000 holder scales by 0.5 to 1000x500.
            matrix.setRectToRect(src, dest, Matrix.ScaleToFit.CENTER);
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmapWidth, bitmapHeight, matrix, true);
        }

        return bitmap;
    }

    public void setNewBitmap(Bitmap bitmap) {
        this.initBitmap = bitmap;
        setNewView(bitmap);
    }

    public boolean isCropped() {
        // Reflects the last isFitBorder call and is false before the first one.
        return isCropped;
    }
}
