/*
 * Shows a PDF in a reader screen, taking either a serialized ItemFile under PATH_FILE or a content
 * Uri in the Intent data. onCreate resolves fileItem once; initView then sets up the banner,
 * favorite toggle, back button and overflow menu, and calls loadSelectedPdfFile, which picks
 * whether the PDFView reads from the path or the Uri. The companion start overloads build the
 * launching Intent; the four-argument form also grants read access to the Uri and records
 * KEY_ACTION. The favorite button keeps fileItem.isFavorite and the favorites table in step.
 */
package com.renvivel.alldocumentreaders.view.activity

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.util.Log
import android.widget.LinearLayout
import android.widget.PopupMenu
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import com.admob.control.AdmobManager
import com.github.barteksc.pdfviewer.PDFView
import com.github.barteksc.pdfviewer.util.FitPolicy
import com.skydoves.elasticviews.ElasticImageView
import com.renvivel.alldocumentreaders.App
import com.renvivel.alldocumentreaders.R
import com.renvivel.alldocumentreaders.StorageCommon
import com.renvivel.alldocumentreaders.model.FavoriteFile
import com.renvivel.alldocumentreaders.model.ItemFile
import com.renvivel.alldocumentreaders.model.ItemImage
import com.renvivel.alldocumentreaders.utils.CommonUtils
import github.nisrulz.screenshott.ScreenShott
import java.io.File

class PdfReaderActivity : AppCompatActivity() {

    /**
     * Set once in onCreate and non-null once initView runs, which is why later code dereferences
     * it with !!.
     */
    var fileItem: ItemFile? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf_reader)
        // The start() forms with a path put an ItemFile under PATH_FILE; a content Uri alone comes
        // as the Intent data. With neither there is nothing to show.
        fileItem = intent.getSerializableExtra(PATH_FILE) as ItemFile? ?: contentItem(intent.data)
        // Finishing before initView means no !! on fileItem below can meet null.
        if (fileItem == null) { finish(); return }
        initView()
    }

     private fun initView() {
         AdmobManager.getInstance().loadBanner(this, getString(R.string.banner_doc))

         // The starting icon follows the isFavorite flag carried in by the ItemFile, not a
         // database lookup.
         findViewById<ElasticImageView>(R.id.iv_favorite).setImageResource(if (fileItem!!.isFavorite) R.drawable.ic_favourite_active else R.drawable.ic_favourite_inactive)
         findViewById<PDFView>(R.id.pdfView).apply {
             // Keeps the display from sleeping while the reader is on screen.
             this.keepScreenOn = true
         }
         loadSelectedPdfFile()

         findViewById<ElasticImageView>(R.id.iv_back).setOnClickListener {
            onBackPressed()
        }
        findViewById<ElasticImageView>(R.id.iv_more).setOnClickListener {
            this@PdfReaderActivity.apply {
                PopupMenu(this, findViewById<ElasticImageView>(R.id.iv_more)).apply {
                    menuInflater.inflate(R.menu.more_view_file, menu)
                    setOnMenuItemClickListener {
                        when (it.itemId) {
                            R.id.nav_screen -> {
                                // The screenshot is parked in the shared StorageCommon so
                                // CropImageActivity can read it, so it must be set before that
                                // activity starts.
                                StorageCommon.getInstance().currentSnap = ScreenShott.getInstance()
                                    .takeScreenShotOfView(
                                        findViewById<LinearLayout>(R.id.ll_frame)
                                    )
                                startActivity(
                                    Intent(
                                        this@PdfReaderActivity, CropImageActivity::class.java
                                    )
                                )
                            }

                            R.id.nav_share -> {
                                // For an item built from a content Uri, the path is the Uri
                                // string, so the File is not a real file and intent.data is passed
                                // as well.
                                CommonUtils.getInstance().shareFile(this@PdfReaderActivity, File(fileItem!!.path), intent.data)
                            }
                        }
                        // Returning true marks every menu click as handled, including ids neither
                        // branch matches.
                        return@setOnMenuItemClickListener true
                    }
                    show()
                }
            }
        }
        findViewById<ElasticImageView>(R.id.iv_favorite).setOnClickListener { _ ->
            fileItem?.let {
                // The flag flips first so the icon and the database branch below both read the new
                // value.
                it.isFavorite = !it.isFavorite
            }

            findViewById<ElasticImageView>(R.id.iv_favorite).setImageResource(if (fileItem!!.isFavorite) R.drawable.ic_favourite_active else R.drawable.ic_favourite_inactive)
            // Example: a click when isFavorite is false makes it true, shows the active icon and
            // adds a row keyed by path; the next click deletes by that same path.
            if (fileItem!!.isFavorite) {
                App.getInstance().database.favoritetDao().addFavorite(FavoriteFile(fileItem!!.path))
            } else {
                App.getInstance().database.favoritetDao().delete(fileItem!!.path)
            }
        }
    }


    fun loadSelectedPdfFile() {
        fileItem?.let {
            Log.e("PDF_path", "" + it.path)
            File(it.path).apply {
                findViewById<TextView>(R.id.tv_title).text = it.nameFile
                findViewById<PDFView>(R.id.pdfView)!!.let { v -> if (exists() || intent.data == null) v.fromFile(this) else v.fromUri(intent.data) }
                    .enableAnnotationRendering(true)
                    .pageFitPolicy(FitPolicy.WIDTH)
                    .spacing(6)
                    .defaultPage(0)
                    .load()
            }
        }
    }

    /** A content Uri has no path: the item is keyed by the Uri and named by its provider. */
    private fun contentItem(uri: Uri?): ItemFile? = uri?.let {
        // runCatching turns a failing query into null, so naming falls back instead of crashing
        // onCreate.
        val name = runCatching {
            contentResolver.query(it, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
                ?.use { c -> if (c.moveToFirst()) c.getString(0) else null }
        }.getOrNull()
        ItemFile(it.toString()).apply { nameFile = name ?: it.lastPathSegment ?: it.toString() }
    }

    companion object {
        /**
         * The start overloads that take an ItemFile or File send no Uri, so loadSelectedPdfFile
         * always reads those by path.
         */
        val PATH_FILE = "path_pdf"
        fun start(context: Context, doc: ItemFile){
            Intent(context, PdfReaderActivity::class.java).apply {
                putExtra(PATH_FILE, doc)
            }.run { context.startActivity(this) }
        }
        fun start(context: Context, doc: File){
            Intent(context, PdfReaderActivity::class.java).apply {
                putExtra(PATH_FILE, ItemFile(doc.path))
            }.run { context.startActivity(this) }
        }

        /** Extra naming where the reader was opened from (StorageDetailActivity.ACTION_FROM_DRIVE). */
        const val KEY_ACTION = "action_pdf"

        /** Pictures that PDFtoJPGActivity shows after the converted pages; nothing adds any yet. */
        @JvmField
        val listItemImage: MutableList<ItemImage> = ArrayList()

        /** Opens the file at path when there is one; otherwise reads the PDF from uri. */
        @JvmStatic
        fun start(context: Context, path: String?, uri: Uri?) = start(context, path, uri, null)

        /** A file:// Uri opens by its path, any other (content://) Uri from the Uri. */
        @JvmStatic
        fun start(context: Context, uri: Uri) = start(context, if (uri.scheme == "file") uri.path else null, uri, null)

        /**
         * PATH_FILE is added only for a non-null path; without one onCreate builds the item from
         * the Uri. The read-permission flag lets this activity open a content Uri granted to the
         * caller, and action may be null.
         */
        @JvmStatic
        fun start(context: Context, path: String?, uri: Uri?, action: String?) {
            Intent(context, PdfReaderActivity::class.java).apply {
                if (path != null) putExtra(PATH_FILE, ItemFile(path))
                data = uri
                addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
                putExtra(KEY_ACTION, action)
            }.run { context.startActivity(this) }
        }
    }
}
