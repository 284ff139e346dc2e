package com.renvivel.alldocumentreaders.view.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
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
import com.renvivel.alldocumentreaders.utils.CommonUtils
import github.nisrulz.screenshott.ScreenShott
import java.io.File

/**
 * Shows one PDF from an ItemFile passed in the launch Intent, with favorite, share and
 * screenshot-to-crop actions.
 */
class PdfReaderActivity : AppCompatActivity() {

    var fileItem: ItemFile? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pdf_reader)
        // Launching without an ItemFile under PATH_FILE leaves this null, and initView then throws
        // on fileItem!!.
        fileItem = intent.getSerializableExtra(PATH_FILE) as ItemFile?
        initView()
    }

     private fun initView() {
         AdmobManager.getInstance().loadBanner(this, getString(R.string.banner_doc))

         findViewById<ElasticImageView>(R.id.iv_favorite).setImageResource(if (fileItem!!.isFavorite) R.drawable.ic_favourite_active else R.drawable.ic_favourite_inactive)
         findViewById<PDFView>(R.id.pdfView).apply {
             // Keeps the display awake while the PDF view is on screen.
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
                                // The snapshot goes into the StorageCommon singleton, not the
                                // Intent, and is set before CropImageActivity starts.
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
                                CommonUtils.getInstance().shareFile(this@PdfReaderActivity, File(fileItem!!.path))
                            }
                        }
                        // Every item, including unknown ids, is reported as handled.
                        return@setOnMenuItemClickListener true
                    }
                    show()
                }
            }
        }
        findViewById<ElasticImageView>(R.id.iv_favorite).setOnClickListener { _ ->
            fileItem?.let {
                // The icon and the database below both follow this new flag value.
                it.isFavorite = !it.isFavorite
            }

            findViewById<ElasticImageView>(R.id.iv_favorite).setImageResource(if (fileItem!!.isFavorite) R.drawable.ic_favourite_active else R.drawable.ic_favourite_inactive)
            // Favorites are keyed by file path: true inserts a row, false deletes by path.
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
                findViewById<TextView>(R.id.tv_title).text = name
                // Pages fit the view width, with 6 units of spacing between pages, opening at page
                // index 0.
                findViewById<PDFView>(R.id.pdfView)!!.fromFile(this)
                    .enableAnnotationRendering(true)
                    .pageFitPolicy(FitPolicy.WIDTH)
                    .spacing(6)
                    .defaultPage(0)
                    .load()
            }
        }
    }

    companion object {
        /**
         * Key shared by both start() overloads and read back in onCreate.
         */
        val PATH_FILE = "path_pdf"
        fun start(context: Context, doc: ItemFile){
            Intent(context, PdfReaderActivity::class.java).apply {
                putExtra(PATH_FILE, doc)
            }.run { context.startActivity(this) }
        }
        fun start(context: Context, doc: File){
            Intent(context, PdfReaderActivity::class.java).apply {
                putExtra(PATH_FILE, doc as ItemFile)
            }.run { context.startActivity(this) }
        }
    }
}
