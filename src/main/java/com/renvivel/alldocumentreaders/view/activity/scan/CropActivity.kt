/*
 * Shows each bitmap in the companion's shared listBitmap as one CropFragment page in a ViewPager2,
 * where the user can rotate a page or toggle its crop mode. On save, every page's current bitmap
 * is written back into that list and passed to the stored callback. start must run first, because
 * it sets both listBitmap and the callback that initView and the save button read. Page changes go
 * through onPageChangeCallback, which updates currentPosition, the page counter, the arrows and
 * the crop label. A "noCrop" broadcast also flips that label.
 */
package com.renvivel.alldocumentreaders.view.activity.scan

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Bitmap
import android.graphics.Matrix
import android.graphics.RectF
import android.view.LayoutInflater
import android.view.View
import androidx.viewpager2.widget.ViewPager2
import com.common.control.base.manager.AdmobManager
import com.renvivel.alldocumentreaders.R
import com.renvivel.alldocumentreaders.base.BaseActivity
import com.renvivel.alldocumentreaders.databinding.ActivityCropBinding
import com.renvivel.alldocumentreaders.view.OnActionCallback
import com.renvivel.alldocumentreaders.view.adapter.PaperAllAdapter
import com.renvivel.alldocumentreaders.view.fragment.CropFragment
import java.io.ByteArrayOutputStream

class CropActivity : BaseActivity<ActivityCropBinding>() {
    /**
     * Index into paperAllAdapter.listFragment that the rotate, crop-toggle and broadcast handlers
     * act on. It is set first from the intent extra and then by onPageSelected.
     */
    private var currentPosition = 0
    /**
     * Holds the same fragments added to the adapter, in the same order; the click handlers read
     * the adapter's own list instead.
     */
    private val listFragment: ArrayList<CropFragment> = ArrayList()
    private lateinit var paperAllAdapter: PaperAllAdapter
    private var onPageChangeCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels)
        }

        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            currentPosition  = position
            setPageSelected(position)
            // Syncs the crop label with the newly shown page, so each page keeps its own crop
            // state.
            setViewCrop((paperAllAdapter.listFragment[currentPosition] as CropFragment).isNoCrop)
        }


        override fun onPageScrollStateChanged(state: Int) {
            super.onPageScrollStateChanged(state)
        }
    }

    /**
     * The counter is one-based. For position 2 of 5 it shows "3/5" with both arrows on. The last
     * page is checked before the first, so with 2 pages, position 1 shows "2/2" and disables next.
     */
    private fun setPageSelected(position: Int) {
        if (listBitmap.size == 1) {
            binding.viewSizePage.visibility = View.GONE
        } else {
            val currentPosition = position + 1
            binding.tvNumberPagerCrop.text = "$currentPosition/" + listBitmap.size
            if (currentPosition == listBitmap.size) {
                binding.btnNext.isEnabled = false
                binding.btnPrev.isEnabled = true
                binding.btnNext.setImageResource(R.drawable.ic_next_inactive)
                binding.btnPrev.setImageResource(R.drawable.ic_prev_active)
            } else if (currentPosition == 1) {
                binding.btnNext.isEnabled = true
                binding.btnPrev.isEnabled = false
                binding.btnNext.setImageResource(R.drawable.ic_next_active)
                binding.btnPrev.setImageResource(R.drawable.ic_prev_inactive)
            } else {
                binding.btnNext.isEnabled = true
                binding.btnPrev.isEnabled = true
                binding.btnNext.setImageResource(R.drawable.ic_next_active)
                binding.btnPrev.setImageResource(R.drawable.ic_prev_active)
            }
        }
    }

    override fun initView() {
        binding = ActivityCropBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)

        initBannerAds()

        paperAllAdapter = PaperAllAdapter(this)
        // One fragment per bitmap in list order, so a page index equals its bitmap index.
        for (item in listBitmap) {
            val cropFragment = CropFragment(item)
            paperAllAdapter.addFragment(cropFragment)
            listFragment.add(cropFragment)
        }

        binding.vpImageCrop.registerOnPageChangeCallback(onPageChangeCallback)
        try {
            // Keeps every page's fragment alive so save can read a bitmap from each one.
            // ViewPager2 throws IllegalArgumentException for limits below 1 other than -1, such as
            // an empty list's 0.
            binding.vpImageCrop.offscreenPageLimit = listBitmap.size
        } catch (ignored: Exception) {
        }
        // Swiping is off, so pages change only through the arrow buttons or setCurrentItem.
        binding.vpImageCrop.isUserInputEnabled = false
        binding.vpImageCrop.adapter = paperAllAdapter

        // With fewer than two pages, both arrows are disabled.
        if (listBitmap.size < 2) {
            binding.btnPrev.isEnabled = false
            binding.btnNext.isEnabled = false
            binding.btnNext.setImageResource(R.drawable.ic_next_active)
            binding.btnPrev.setImageResource(R.drawable.ic_prev_inactive)
        }

        // Falls back to -1 when the extra is absent, which makes the counter read "0/n".
        currentPosition = intent.getIntExtra(KEY_POSITION, -1)
        binding.tvNumberPagerCrop.text = "${currentPosition + 1}/${listBitmap.size}"

        onRegister()

        // Runs after the adapter and callback are set, so onPageSelected updates currentPosition,
        // the counter and the crop toggle for the selected page.
        binding.vpImageCrop.setCurrentItem(currentPosition, false)
    }

    private fun initBannerAds() {
        AdmobManager.getInstance().loadBanner(
            this,
            "ca-app-pub-0000000000000000/1111111111",
            binding.frAd
        )
    }

    /**
     * Listens for the "noCrop" action and sets the label to the opposite of the current page's
     * isNoCrop.
     */
    private fun onRegister() {
        val intentFilter = IntentFilter("noCrop")
        registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context?, intent: Intent?) {
                if (intent!!.action == "noCrop") {
                    setViewCrop(!(paperAllAdapter.listFragment[currentPosition] as CropFragment).isNoCrop)
                }
            }
        }, intentFilter)
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_crop
    }

    override fun onDestroy() {
        super.onDestroy()
        binding.vpImageCrop.unregisterOnPageChangeCallback(onPageChangeCallback)
        // Drops the static listener so the companion no longer holds the caller's object after
        // this screen is gone. A recreated screen still needs it.
        if (isFinishing) callback = null
    }

    override fun addEvent() {
        binding.btnNext.setOnClickListener {
            // Stops at the last index; changing currentItem fires onPageSelected, which updates
            // the counter and arrows.
            if (binding.vpImageCrop.currentItem < listBitmap.size - 1) binding.vpImageCrop.currentItem =
                binding.vpImageCrop.currentItem + 1
        }

        binding.btnPrev.setOnClickListener {
            if (binding.vpImageCrop.currentItem > 0) binding.vpImageCrop.currentItem =
                binding.vpImageCrop.currentItem - 1
        }

        // Because start stores the caller's list object itself, clearing and refilling here
        // changes the caller's list in place.
        binding.save.setOnClickListener {
            // The shared list is refilled with each page as it stands now, in page order.
            listBitmap.clear()
            for (it in paperAllAdapter.listFragment) {
                listBitmap.add((it as CropFragment).getBitmap1())
            }
            // The callback gets null as its first argument and the refilled list, then the screen
            // closes.
            callback!!.callback(null, listBitmap)
            finish()
        }

        binding.imgBack.setOnClickListener {
            finish()
        }

        binding.noCrop.setOnClickListener {
            // noCrop() toggles the fragment's mode, and the label is set to the negation of its
            // return value.
            setViewCrop(!(paperAllAdapter.listFragment[currentPosition] as CropFragment).noCrop())
        }

        // Rotates the current page by 90; the right button passes -90.
        binding.rtLeft.setOnClickListener {
            (paperAllAdapter.listFragment[currentPosition] as CropFragment).rotate(90f)
        }

        binding.rtRight.setOnClickListener {
            (paperAllAdapter.listFragment[currentPosition] as CropFragment).rotate(-90f)
        }
    }

    /**
     * false shows the no-crop icon and text; true shows the auto-crop icon and text.
     */
    private fun setViewCrop(isFull: Boolean) {
        if (!isFull) {
            binding.imgCrop.setImageResource(R.drawable.ic_no_crop)
            binding.tvCrop.text = getString(R.string.no_crop)
        } else {
            binding.imgCrop.setImageResource(R.drawable.ic_auto_crop)
            binding.tvCrop.text = getString(R.string.auto)
        }
    }

    /**
     * Encodes the bitmap as JPEG at quality 100 and returns the bytes.
     */
    private fun getByteArrayBitmap(bmp: Bitmap): ByteArray {
        val stream = ByteArrayOutputStream()
        bmp.compress(Bitmap.CompressFormat.JPEG, 100, stream)
        return stream.toByteArray()
    }

    /**
     * Only when both targets are positive does it map the full bitmap into the target box with
     * CENTER fit, keeping the aspect ratio. For example, 1000x500 into 200x200 scales by 0.2 and
     * gives 200x100. Otherwise the same bitmap is returned.
     */
    private fun scaledBitmap(bitmap: Bitmap, toW: Int, toH: Int): Bitmap {
        var bitmap: Bitmap = bitmap
        if (toW > 0 && toH > 0) {
            val m = Matrix()
            m.setRectToRect(
                RectF(0.0f, 0.0f, bitmap.getWidth().toFloat(), bitmap.getHeight().toFloat()),
                RectF(0.0f, 0.0f, toW.toFloat(), toH.toFloat()),
                Matrix.ScaleToFit.CENTER
            )
            bitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true)
        }
        return bitmap
    }

    companion object {
        /**
         * Static, so it outlives any single screen; start sets it and save calls it.
         */
        private var callback: OnActionCallback? = null
        const val KEY_POSITION = "KEY_POSITION"

        var listBitmap: java.util.ArrayList<Bitmap> = java.util.ArrayList()

        /**
         * Stores the list and callback in static fields, then launches the screen with the
         * starting page index.
         */
        @JvmStatic
        fun start(
            context: Context,
            positionCurrent: Int,
            liBitmap: ArrayList<Bitmap>,
            onActionCallback: OnActionCallback
        ) {
            listBitmap = liBitmap
            callback = onActionCallback
            val intent = Intent(context, CropActivity::class.java)
            intent.putExtra(KEY_POSITION, positionCurrent)
            context.startActivity(intent)
        }
    }
}
