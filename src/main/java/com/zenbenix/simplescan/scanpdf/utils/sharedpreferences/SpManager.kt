/*
 * Wraps one private SharedPreferences file holding app settings such as page size, font defaults,
 * onboarding, camera, crop and save flags, and back-press counters. The preferences handle lives
 * in the companion object, so with(context) must run before any property is read or written. Each
 * getter returns a fixed default when its key is absent, and each setter writes asynchronously
 * through apply().
 */
package com.zenbenix.simplescan.scanpdf.utils.sharedpreferences

import android.content.Context
import android.content.SharedPreferences
import android.graphics.Color
import android.os.Environment
import java.io.File

class SpManager() {

    companion object {
        /**
         * Shared by all instances and assigned only by the secondary constructor, so any property
         * access before with(context) throws UninitializedPropertyAccessException.
         */
        private lateinit var sharedPref: SharedPreferences
        private var singleton: SpManager? = null

        /**
         * Builds the instance on the first call only; later calls ignore their context and return
         * that same object.
         */
        fun with(context: Context): SpManager {
            if (singleton == null) {
                singleton = SpManager(context)
            }
            return singleton as SpManager
        }

    }

    /**
     * Chains to the empty primary constructor, then opens the preferences file in private mode;
     * this is the only assignment of sharedPref.
     */
    constructor(context: Context) : this() {
        sharedPref =
            context.getSharedPreferences("com.renvivel.alldocumentreaders", Context.MODE_PRIVATE)
    }

    /**
     * The elvis fallback turns a null from getString into A4, so this getter never returns null.
     */
    var defaultPageSize: String
        get() = sharedPref.getString("DefaultPageSize", "A4") ?: "A4"
        set(defaultPageSize) {
            val editor = sharedPref.edit()
            editor.putString("DefaultPageSize", defaultPageSize)
            editor.apply()
        }

    /**
     * No setter in this class writes the font family, font color, font size or storage folder
     * keys, so these read stored values or their defaults.
     */
    val defaultFontFamilyText: String
        get() = sharedPref.getString("DefaultFontFamily", "TIMES_ROMAN") ?: "TIMES_ROMAN"

    val defaultFontColor: Int
        get() = sharedPref.getInt("DefaultFontColor", Color.BLACK)

    val defaultFontSize: Int
        get() = sharedPref.getInt("DefaultFontSize", 11)

    val defaultStorageDocumentFolder: String
        get() = sharedPref.getString("storage_document_folder", "document/data") ?: "document/data"

    /**
     * Reads true until a caller stores false.
     */
    var isFirst: Boolean
        get() = sharedPref.getBoolean("is_first", true)
        set(value) {
            sharedPref.edit().apply {
                putBoolean("is_first", value)
                apply()
            }
        }

    fun showOnboard(): Boolean = sharedPref.getBoolean("show_onboard", true)

    fun setOnboard(value: Boolean) {
        sharedPref.edit().apply {
            putBoolean("show_onboard", value)
            apply()
        }
    }

    fun setTypeSortBy(typeSortBy: Int) {
        val editor = sharedPref.edit()
        editor.putInt("sort_by", typeSortBy)
        editor.apply()
    }


    /**
     * Joins the root path and folderName with no separator, so "/docs" gives <root>/docs while
     * "docs" gives <root>docs.
     */
    fun getFileWithName(folderName: String): File {
        return File(Environment.getExternalStorageDirectory().toString() + folderName)
    }

    fun getPathWithName(folderName: String): String {
        return getFileWithName(folderName).absolutePath
    }

    var isAutoCrop: Boolean
        get() = sharedPref.getBoolean("auto_crop", true)
        set(autoCrop) {
            sharedPref.edit().also {
                it.putBoolean("auto_crop", autoCrop)
                it.apply()
            }
        }

    val isStartCamera: Boolean
        get() = sharedPref.getBoolean("start_camera", false)

    /**
     * Write side of isStartCamera, which is declared read-only.
     */
    fun setAutoStartCamera(startCamera: Boolean) {
        sharedPref.edit().also {
            it.putBoolean("start_camera", startCamera)
            it.apply()
        }
    }

    var isAutoSave: Boolean
        get() = sharedPref.getBoolean("auto_save", false)
        set(autoSave) {
            sharedPref.edit().also {
                it.putBoolean("auto_save", autoSave)
                it.apply()
            }
        }

    var isRatingSucces: Boolean
        get() = sharedPref.getBoolean("rating_succes", false)
        set(state) {
            sharedPref.edit().also {
                it.putBoolean("rating_succes", state)
                it.apply()
            }
        }

    var isFirstBackPdf: Boolean
        get() = sharedPref.getBoolean("back_pdf", true)
        set(state) {
            sharedPref.edit().also {
                it.putBoolean("back_pdf", state)
                it.apply()
            }
        }

    var isFirstBackTXT: Boolean
        get() = sharedPref.getBoolean("back_txt", true)
        set(state) {
            sharedPref.edit().also {
                it.putBoolean("back_txt", state)
                it.apply()
            }
        }

    /**
     * Reads 1 before any value has been written.
     */
    var coutBackPress: Int
        get() = sharedPref.getInt("back_press", 1)
        set(count) {
            sharedPref.edit().also {
                it.putInt("back_press", count)
                it.apply()
            }
        }

    /**
     * Writes under cout_pdf, a key separate from the back_press counter above.
     */
    fun setCoutBackPDF(count: Int) {
        sharedPref.edit().also {
            it.putInt("cout_pdf", count)
            it.apply()
        }
    }
}
