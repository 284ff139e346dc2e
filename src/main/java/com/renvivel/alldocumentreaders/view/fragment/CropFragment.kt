/*
 * Shows a page bitmap scaled into its holder with a polygon overlay for choosing crop corners, and
 * lets callers rotate the bitmap, replace it or toggle a full-image state. Every change goes
 * through setNewView, which posts a task delayed by 100 ms that scales the bitmap to the holder,
 * then either sets the polygon to the whole scaled image or restores the saved corners. The point
 * map keeps the corners between redraws, and getPoint refreshes it from the polygon. A "noCrop"
 * broadcast goes out when the view is created and each time the polygon reports a change.
 */
package com.renvivel.alldocumentreaders.view.fragment

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.Point
import android.graphics.PointF
import android.graphics.RectF
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import com.renvivel.alldocumentreaders.R
import com.renvivel.alldocumentreaders.databinding.FragmentCropBinding

class CropFragment() : Fragment() {
    // The no-argument form is the one the system uses when it recreates the fragment; the pager
    // then puts a new page in its place.
    lateinit var bitmap: Bitmap

    constructor(bitmap: Bitmap) : this() {
        this.bitmap = bitmap
    }

    /**
     * Running sum of every angle passed to rotate.
     */
    private var currentRotate = 0f
    /**
     * Null until getPoint or a full-image redraw fills it, and rotate clears it again.
     */
    private var point: Map<Int, PointF>? = null
    var isNoCrop = false

    private lateinit var viewFragmentBinding: FragmentCropBinding
    private lateinit var intent: Intent
    /**
     * Size of the image view, recorded in each delayed redraw after the scaled bitmap is set.
     */
    val viewPoint = Point()
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewFragmentBinding = FragmentCropBinding.inflate(LayoutInflater.from(requireContext()))

        intent = Intent("noCrop")
        // A fragment recreated through the no-argument constructor has no bitmap, so it returns
        // the bare layout without drawing or broadcasting.
        if (!::bitmap.isInitialized) return viewFragmentBinding.root
        setNewView(bitmap)
        // True only when the polygon view measures exactly the bitmap's pixel size.
        isNoCrop =
            viewFragmentBinding.polygonView.width == bitmap.width && viewFragmentBinding.polygonView.height == bitmap.height
        requireContext().sendBroadcast(intent)
        // Recompute the no-crop state whenever the polygon changes
        viewFragmentBinding.polygonView.setPolygonViewListener {
            isNoCrop =
                viewFragmentBinding.polygonView.width == bitmap.width && viewFragmentBinding.polygonView.height == bitmap.height
            requireContext().sendBroadcast(intent)
        }

        return viewFragmentBinding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    override fun onStart() {
        super.onStart()
    }

    private fun setNewView(bitmap: Bitmap) {
        this.bitmap = bitmap
        // Delayed so the holder has been laid out and can report its size.
        viewFragmentBinding.holderImageCrops.postDelayed({
            // The fragment may be detached during the delay, and the resources lookup below needs
            // it attached.
            if (!isAdded) return@postDelayed
            val scaledBitmap =
                scaledBitmap(
                    bitmap,
                    viewFragmentBinding.holderImageCrops.width,
                    viewFragmentBinding.holderImageCrops.height
                )
            viewFragmentBinding.imageView.setImageBitmap(scaledBitmap)
            setViewPoint()

            // Full mode resets the polygon to the whole scaled image and saves those corners, so
            // they replace any older ones.
            if (isNoCrop) {
                viewFragmentBinding.polygonView.setPointsFull(scaledBitmap)
                point = viewFragmentBinding.polygonView.points
            } else {
                viewFragmentBinding.polygonView.setPoints(point)
                viewFragmentBinding.polygonView.setBitmapPreview(scaledBitmap)
            }
            // The polygon view is the scaled image plus padding on every side, centred over it;
            // for example, a 300x400 image with 16 px padding gives a 332x432 view.
            val padding = resources.getDimension(R.dimen.scanPadding).toInt()
            val layoutParams = FrameLayout.LayoutParams(
                scaledBitmap.width + 2 * padding, scaledBitmap.height
                        + 2 * padding
            )
            layoutParams.gravity = Gravity.CENTER
            viewFragmentBinding.polygonView.layoutParams = layoutParams
            viewFragmentBinding.polygonView.visibility = View.VISIBLE
        }, 100)

    }

    fun showPolygonView() {
        setNewView(bitmap)
    }
    private fun setViewPoint() {
        viewPoint.x = viewFragmentBinding.imageView.width
        viewPoint.y = viewFragmentBinding.imageView.height
    }

    fun rotate(angle: Float) {
        // Only this call's angle is applied to the current bitmap, which setNewView then replaces
        // with the rotated copy; rotating by 90 twice gives 180 overall.
        currentRotate += angle
        val matrix = Matrix()
        matrix.postRotate(angle)
        // Corners kept for the old orientation go back to the rotated picture's corners.
        point = null
        setNewView(Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, matrix, true))
    }

    /**
     * Takes the corners the polygon shows now.
     */
    fun getPoint(): Map<Int, PointF> {
        // Also saved, so the next redraw outside full mode restores these corners.
        point = viewFragmentBinding.polygonView.points
        return point!!
    }

    fun noCrop(): Boolean {
        // Flips the full-image state and queues a redraw; the new state is returned before the
        // delayed redraw has run.
        noCrop(bitmap)
        return isNoCrop
    }

    private fun noCrop(bitmap: Bitmap) {
        isNoCrop = !isNoCrop
        setNewView(bitmap)
    }

    fun getBitmap1(): Bitmap {
        return bitmap
    }

    /**
     * Saved corners are kept, so outside full mode the new bitmap shows the previous polygon.
     */
    fun setNewBitmap(bitmap: Bitmap) {
        this.bitmap = bitmap
        setNewView(bitmap)
    }



    // Scales the bitmap to fit the given bounds, keeping its aspect ratio
    private fun scaledBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap {

        if (width > 0 && height > 0) {
            val m = Matrix()
            // ScaleToFit.CENTER uses the smaller of the two axis ratios for both axes, so
            // 1000x2000 into a 500x500 holder scales by 0.25 to give 250x500.
            m.setRectToRect(
                RectF(
                    0f,
                    0f,
                    bitmap.width.toFloat(),
                    bitmap.height.toFloat()
                ), RectF(
                    0f,
                    0f,
                    width.toFloat(),
                    height.toFloat()
                ), Matrix.ScaleToFit.CENTER
            )
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.width, bitmap.height, m, true)
        }

        // With a zero-sized holder, the bitmap is used unscaled.
        return bitmap
    }
}
