/*
 * Shows scanned images, decoded from file paths in the launching intent, as swipeable pages where
 * the user can apply filters, rename the result and save it. initData decodes the paths and
 * builds, in the same order, one ProcessAdapter of filter choices and one ImageFragment page per
 * decoded bitmap. That lets one index, positionCurrent, address liBitmap, lsAdapter and the
 * pager's fragments together. Page changes update the counter and swap which filter adapter is
 * shown, and filter taps restyle the current page or, with the checkbox on, every page. Leaving
 * filter mode copies each page's current bitmap back into liBitmap, which Save hands on through
 * ImageScanData.
 */
package com.renvivel.alldocumentreaders.view.activity.scan

import android.annotation.SuppressLint
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View.GONE
import android.view.View.VISIBLE
import android.widget.Toast
import androidx.viewpager2.widget.ViewPager2
import com.common.control.BaseLanguageActivity
import com.common.control.base.manager.AdmobManager
import com.common.control.interfaces.AdCallback
import com.common.control.utils.Utils
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.renvivel.alldocumentreaders.R
import com.renvivel.alldocumentreaders.StorageCommon
import com.renvivel.alldocumentreaders.databinding.ActivityImageEditBinding
import com.renvivel.alldocumentreaders.interfaces.CallBackImage
import com.renvivel.alldocumentreaders.interfaces.IProcessView
import com.renvivel.alldocumentreaders.model.FilterModel
import com.renvivel.alldocumentreaders.model.ItemFile
import com.renvivel.alldocumentreaders.model.ProcessPresenter
import com.renvivel.alldocumentreaders.utils.ImageScanData
import com.renvivel.alldocumentreaders.view.OnActionCallback
import com.renvivel.alldocumentreaders.view.activity.PdfReaderActivity
import com.renvivel.alldocumentreaders.view.adapter.PaperAllAdapter
import com.renvivel.alldocumentreaders.view.adapter.ProcessAdapter
import com.renvivel.alldocumentreaders.view.dialog.scan.RenameScanFileDialog
import com.renvivel.alldocumentreaders.view.fragment.ImageFragment
import java.io.File
import java.io.FileNotFoundException

@SuppressLint("NotifyDataSetChanged")
class ImageEditActivity : BaseLanguageActivity(), IProcessView {

    private lateinit var binding: ActivityImageEditBinding
    /**
     * Read from the "isIDCard" extra in initData.
     */
    private var isIdCard: Boolean = false
    private lateinit var pageAllAdapter: PaperAllAdapter
    /**
     * Index of the page on screen, shared by liBitmap, lsAdapter and the pager's fragments, and
     * kept current by rsCallback.
     */
    private var positionCurrent = 0
    private val presenter = ProcessPresenter(this)
    /**
     * One filter adapter per page, kept in the same order as liBitmap so that
     * lsAdapter[positionCurrent] belongs to the visible page.
     */
    private var lsAdapter: ArrayList<ProcessAdapter> = arrayListOf()
    /**
     * Closes this screen as soon as any broadcast it is registered for arrives.
     */
    private var finishReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            finish()
        }
    }
    /**
     * Runs on every page change. It records the new position, refreshes the "n/total" counter and
     * shows that page's filter adapter.
     */
    private val rsCallback: ViewPager2.OnPageChangeCallback = object : ViewPager2.OnPageChangeCallback() {
        override fun onPageSelected(position: Int) {
            super.onPageSelected(position)
            positionCurrent = position
            setNumberPage(positionCurrent, liBitmap.size)
            switchFilterView()
        }
    }
    private var liData = arrayListOf<String>()
    private val liPath = arrayListOf<String>()
    var folderPath: String = ""

    /**
     * Decoded page images. After the filter panel is closed, it holds each fragment's current,
     * possibly filtered, bitmap.
     */
    var liBitmap: ArrayList<Bitmap> = ArrayList()
    /**
     * initData must run before initView, because it fills the lists and sets up the pager that the
     * click handlers rely on.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        registerFinishReceiver()
        super.onCreate(savedInstanceState)
        binding = ActivityImageEditBinding.inflate(LayoutInflater.from(this))
        setContentView(binding.root)
        initData()
        initBannerAds()
        initView()
    }

    private fun initBannerAds() {
        AdmobManager.getInstance().loadBanner(
            this,
            "YOUR_BANNER_AD_UNIT_ID",
            binding.frAd
        )
    }

    private fun initData() {
        pageAllAdapter = PaperAllAdapter(this)
        // The double-bang operators make this throw if the extras are missing, so the screen must
        // be opened through start(), which puts all three.
        folderPath = intent.getStringExtra("folderPath")!!
        isIdCard = intent.getBooleanExtra("isIDCard", false)
        liData = intent.getStringArrayListExtra("liData")!!
        // titleFile lives in the companion object, so a new instance starts with the title most
        // recently saved from this screen.
        binding.titleImage.setText(titleFile)
        try {
            // A path that fails to decode is skipped. The lists then follow the decoded bitmaps,
            // not liData: with three paths where the second fails, page 1 shows the third image.
            for (i in 0 until liData.size) {
                var bitmap = parseData(liData[i])
                if (bitmap == null) continue
                liBitmap.add(bitmap)
                lsAdapter.add(createAdapter(bitmap))
            }
            // Pages are added only after every path has been decoded, so fragment i wraps
            // liBitmap[i].
            liBitmap.forEach {
                pageAllAdapter.addFragment(ImageFragment(it))
            }

        } catch (e: OutOfMemoryError) {
            Toast.makeText(
                this,
                "Not enough memory for image processing",
                Toast.LENGTH_SHORT
            ).show()
            e.printStackTrace()
        } catch (e: java.lang.Exception) {
            e.printStackTrace()
        }

        binding.vpImgCrop.adapter = pageAllAdapter
        binding.vpImgCrop.registerOnPageChangeCallback(rsCallback)
        binding.vpImgCrop.isUserInputEnabled = true
        // ViewPager2 rejects a limit below 1 unless it is the default constant, so an empty list
        // still yields 1. Keeping every page alive keeps each fragment's bitmap available when
        // filter mode is closed.
        binding.vpImgCrop.offscreenPageLimit = liBitmap.size.coerceAtLeast(1)
    }


    @SuppressLint("ClickableViewAccessibility")
    private fun createAdapter(bitmap: Bitmap): ProcessAdapter {

        val adapter = ProcessAdapter(this, presenter,  bitmap)
        adapter.loadData(presenter.listModel)
        adapter.selectImage(0)

        return adapter
    }

    @SuppressLint("ClickableViewAccessibility")
    private fun initView() {

        loadAds()
        binding.btnRename.setOnClickListener {
            Utils.logEvent(this, "click_rename_edit")
            doRename()
        }

        binding.btnNext.setOnClickListener {
            Utils.logEvent(this, "click_next_edit")
            onNextPage()
        }

        binding.btnPrev.setOnClickListener {
            Utils.logEvent(this, "click_prev_edit")
            onPrevPage()
        }

        binding.titleImage.setOnClickListener {
            doRename()
            Utils.logEvent(this, "click_title_edit")
        }

        binding.btnSave.setOnClickListener {

            Utils.logEvent(this, "click_save_edit")

            // Hands the current page bitmaps to the save screen through a static holder rather
            // than the intent, then remembers the title for the next instance.
            ImageScanData.DATA = liBitmap
            StorageSaveActivity.start(
                this,
                binding.titleImage.text.toString()
            )
            titleFile =  binding.titleImage.text.toString()

        }

        binding.btnDelete.setOnClickListener {
            Utils.logEvent(this, "click_delete_edit")
        }

        binding.back.setOnClickListener {
            Utils.logEvent(this, "back_from_edit")
            onBackPressed()
        }

        initEvents()
    }

    private fun loadAds() {
        // Loads a save interstitial only when none is cached in StorageCommon, and caches the
        // result so later screens can reuse it.
        if (StorageCommon.getInstance().getInterSaveScan() == null) {
            AdmobManager.getInstance()
                .loadInterAds(this, "YOUR_INTER_SAVE_SCAN_AD_UNIT_ID", object : AdCallback() {
                    override fun onResultInterstitialAd(interstitialAd: InterstitialAd) {
                        super.onResultInterstitialAd(interstitialAd)
                        StorageCommon.getInstance().setInterSaveScan(interstitialAd)
                    }
                })
        }
    }

    private fun doRename() {
        // The dialog returns the new name as data, which is cast to String and shown as the title.
        RenameScanFileDialog.newIntance(binding.titleImage.text.toString())
            .showDialog(this, object : OnActionCallback {
                override fun callback(key: String?, data: Any?) {
                    binding.titleImage.setText(data as String)

                }
            })
    }

    override fun onStart() {
        super.onStart()
        // statusBarColor exists only from Lollipop on, so older devices keep their default colour.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            window.statusBarColor = Color.parseColor("#1C1A1A")
        }
    }

    private fun initEvents() {

        binding.add.setOnClickListener {
            Utils.logEvent(this, "click_add_edit")
            importPhoto()
        }

        binding.filter.setOnClickListener {
            Utils.logEvent(this, "click_filter_edit")
            binding.llOption.visibility = GONE
            // Rebuilding the adapters before switching gives each page a fresh filter list built
            // from its current bitmap.
            reloadAdapter()
            switchFilterView()
            binding.llFilter.visibility = VISIBLE
            binding.applyCheckBox.visibility = VISIBLE
        }

        binding.applyCheckBox.setOnCheckedChangeListener { button, checked ->
            Utils.logEvent(this, "click_check_box_edit")
            // Only acts when the box becomes checked; unchecking leaves the styles that were
            // already applied.
            if (binding.applyCheckBox.isChecked) {
                applyToAll()
            }
        }

        binding.btBackFilter.setOnClickListener {
            Utils.logEvent(this, "click_back_filter_edit")
            binding.llOption.visibility = VISIBLE
            binding.llFilter.visibility = GONE
            binding.applyCheckBox.visibility = GONE
            // Rebuilds liBitmap from the fragments in page order so that Save receives the
            // filtered images. The cast holds because initData adds only ImageFragment pages.
            liBitmap.clear()

            for (adjust in (binding.vpImgCrop.adapter as PaperAllAdapter).listFragment){
                liBitmap.add((adjust as ImageFragment).getCurrentBitmap())
            }
        }
        binding.btnCrop.setOnClickListener {
            Utils.logEvent(this, "click_crop_edit")
        }
    }

    /**
     * Opens the file in the PDF reader and then shows the cached file interstitial. When that ad
     * finishes, the cache is cleared and a new ad is requested through initAdFile.
     */
    private fun viewFile(item: Any) {
        val item = item as ItemFile
        PdfReaderActivity.start(this, item.getPath(), Uri.fromFile(File(item.getPath())))
        AdmobManager.getInstance().showInterstitial(
            this,
            StorageCommon.getInstance().getInterFile(),
            object : AdCallback() {
                override fun onNextScreen() {
                    super.onNextScreen()
                    StorageCommon.getInstance().setInterFile(null)
                    initAdFile()
                }
            })
    }

    protected fun initAdFile() {
        AdmobManager.getInstance()
            .loadInterAds(this, "YOUR_INTER_FILE_AD_UNIT_ID", object : AdCallback() {
                override fun onResultInterstitialAd(interstitialAd: InterstitialAd) {
                    super.onResultInterstitialAd(interstitialAd)
                    StorageCommon.getInstance().setInterFile(interstitialAd)
                }
            })
    }

    /**
     * Replaces every filter adapter with a new one built from the matching bitmap, so lsAdapter
     * stays the same size and order as liBitmap.
     */
    private fun reloadAdapter() {
        lsAdapter.clear()
        liBitmap.forEach {
            lsAdapter.add(createAdapter(it))
        }
    }

    private fun applyToAll() {
        //get current Selected Model
        val model = (binding.rcFilterView.adapter as ProcessAdapter).currentFilterModel
        val mode: Int? = model?.getMode()

        // For each page, filter items with the chosen mode are marked selected and the rest
        // cleared. Then that page's fragment is restyled. For example, with three pages and mode
        // 2, items with mode 2 are selected in all three adapters and pages 0–2 are updated. With
        // no current model, every item is cleared and no page is restyled.
        for (i in lsAdapter.indices) {
            lsAdapter[i].getLst().forEach {
                val modelOld = it.getMode()
                it.setSelected(mode != null && modelOld == mode)
            }
            val item = (binding.rcFilterView.adapter as ProcessAdapter).currentFilterModel
            if (item != null) {
                pageAllAdapter.updateStyle(i, item)
            }
        }


    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
    }

    private fun importPhoto() {
    }


    private fun switchFilterView() {
        // Indexes lsAdapter by page, so lsAdapter must hold at least positionCurrent + 1 entries.
        val adapter = lsAdapter[positionCurrent]
        binding.rcFilterView.adapter = adapter

    }

    /**
     * Switches the crop toggle between its "auto" icon and label and its "no crop" ones.
     */
    private fun setViewCrop(isFull: Boolean) {
        if (!isFull) {
            binding.imageSelection.setImageResource(R.drawable.ic_no_crop)
            binding.tvSelection.text = getString(R.string.no_crop)
        } else {
            binding.imageSelection.setImageResource(R.drawable.ic_auto_crop)
            binding.tvSelection.text = getString(R.string.auto)
        }

    }

    /**
     * Returns four dialog strings in a fixed order: title, message, confirm label, then cancel
     * label.
     */
    private fun getInfoDialog(): ArrayList<String> {
        val list = ArrayList<String>()
        list.add(getString(R.string.note))
        list.add(getString(R.string.are_u_sure_discard_image))
        list.add(getString(R.string.discard))
        list.add(getString(R.string.pl_cancel))
        return list
    }

    private fun setNumberPage(current: Int, total: Int) {
        // For example, current 0 and total 3 shows "1/3", disables Prev and enables Next. Current
        // 2 of 3 disables Next instead. With a single page, the whole counter view is hidden.
        binding.tvNumberPager.text = StringBuilder().append(current + 1).append("/")
            .append(total).toString()
        if (total == 1) {
            binding.viewSizePage.visibility = GONE
        } else if (current == 0) {
            binding.btnNext.setEnabled(true)
            binding.btnPrev.setEnabled(false)
            binding.btnPrev.setImageResource(R.drawable.ic_prev_inactive)
            binding.btnNext.setImageResource(R.drawable.ic_next_active)
        } else if (current == total - 1) {
            binding.btnNext.setEnabled(false)
            binding.btnPrev.setEnabled(true)
            binding.btnNext.setImageResource(R.drawable.ic_next_inactive)
            binding.btnPrev.setImageResource(R.drawable.ic_prev_active)
        } else {
            binding.btnNext.setEnabled(true)
            binding.btnPrev.setEnabled(true)
            binding.btnNext.setImageResource(R.drawable.ic_next_active)
            binding.btnPrev.setImageResource(R.drawable.ic_prev_active)
        }
    }

    /**
     * Returns null for a null path. BitmapFactory.decodeFile also returns null when the file
     * cannot be decoded, so callers must skip nulls.
     */
    private fun parseData(path: String?): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            bitmap = path?.let { BitmapFactory.decodeFile(it) }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        }
        return bitmap
    }

    companion object {

        /**
         * Static holder for the caller's CallBackImage, set each time start() runs.
         */
        private var callbackAddImage: CallBackImage? = null

        const val START_TO_SAVE_ADD: Int = 14014014
        var titleFile: String = ""
        /**
         * The only launcher that supplies the extras initData requires. It starts this screen for
         * a result with request code 9.
         */
        fun start(
            context: Activity,
            liUri: ArrayList<String>,
            folderPath: String,
            isIDCard: Boolean,
            onActionCallback: CallBackImage
        ) {
            callbackAddImage = onActionCallback
            val intent = Intent(context, ImageEditActivity::class.java)
            intent.putExtra("isIDCard", isIDCard)
            intent.putExtra("liData", liUri)
            intent.putExtra("folderPath", folderPath)
            context.startActivityForResult(intent, 9)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        liPath.clear()
        liBitmap.clear()
        liData.clear()
        // The page callback is removed so the pager stops calling back into this instance after it
        // is destroyed.
        binding.vpImgCrop.unregisterOnPageChangeCallback(rsCallback)
        // The receiver may never have been registered
        try {
            unregisterReceiver(finishReceiver)
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }

    }

    // Back press is ignored on this screen
    override fun onBackPressed() {
    }

    /**
     * Called when a filter is tapped. It reads the selection from the adapter on screen and
     * restyles only the current page, or every page when the apply-to-all box is checked.
     */
    override fun onItemClick(adjuster: FilterModel?) {
        if (binding.applyCheckBox.isChecked) {
            applyToAll()
        } else {
            val item = (binding.rcFilterView.adapter as ProcessAdapter).currentFilterModel

            if (item != null) {
                pageAllAdapter.updateStyle(positionCurrent, item)
            }
        }
    }

    private fun registerFinishReceiver() {

    }

    private fun onNextPage() {
        // Moving the pager makes rsCallback fire, which updates positionCurrent and the counter.
        if (positionCurrent < liBitmap.size - 1) {
            binding.vpImgCrop.currentItem = positionCurrent + 1
        }
    }

    private fun onPrevPage() {
        // Does nothing on the first page, so the index never drops below zero.
        if (positionCurrent > 0) {
            binding.vpImgCrop.currentItem = positionCurrent - 1
        }
    }
}
