/*
 * Scans the MediaStore external files table for documents and renames document files. scanData
 * runs one unfiltered query, newest first, and passes each row to a local getMediaFile.
 * getMediaFile keeps a row only if its path ends in a known extension and names an existing,
 * non-empty file, and builds Document and Folder records from it. The caller's list receives each
 * kept file as a File. renameFile picks one of three rename strategies by API level and mutates
 * the Document it is given, while getUniqueName and checkName compute a "(n)" suffix for a name
 * that clashes with a list.
 */
package com.renvivel.alldocumentreaders.utils

import android.content.Context
import android.content.ContentValues
import android.media.MediaScannerConnection
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.util.Log
import android.webkit.MimeTypeMap
import androidx.core.net.toUri
import com.renvivel.alldocumentreaders.model.Document
import com.renvivel.alldocumentreaders.model.Folder
import java.io.File

class DocumentUtil {
    /**
     * Only appends to list and never clears it first, so calling this twice on the same list
     * duplicates entries.
     */
    fun scanData(application: Context, list: ArrayList<File>) {
        val arrMedia = ArrayList<Document>()
        val arrFolder = ArrayList<Folder>()

        // Keyed by bucket id so that each bucket adds one Folder to arrFolder; the first kept row
        // of a bucket supplies the folder name.
        val listFolder = HashMap<Long, String>()
        val arrImageUrl = HashMap<Any, Any>()

        // The columns differ because the path is built from RELATIVE_PATH and DISPLAY_NAME on Q
        // and above, and read from DATA below Q.
        val projection = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arrayOf(
                MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.Files.FileColumns.RELATIVE_PATH,
                MediaStore.Files.FileColumns.DISPLAY_NAME,
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Files.FileColumns.BUCKET_ID
            )
        } else {
            arrayOf(
                MediaStore.Files.FileColumns.MEDIA_TYPE,
                MediaStore.Files.FileColumns.DATA,
                MediaStore.Files.FileColumns.TITLE,
                MediaStore.Files.FileColumns._ID,
                MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME,
                MediaStore.Files.FileColumns.BUCKET_ID
            )
        }

        val documentExtensions = listOf("pdf", "doc", "docx", "ppt", "pptx", "xls", "xlsx" , "txt","csv")
        // Extensions with no MIME mapping are dropped by mapNotNull, and each remaining type is
        // wrapped in single quotes, so joinToString yields a comma-separated quoted list.
        val mimeTypes = documentExtensions.mapNotNull { extension ->
            MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
        }.map { "'$it'" }
        val mimeTypeFilter = mimeTypes.joinToString()

        val contentUri = MediaStore.Files.getContentUri("external")

        // With no selection, every row of the table is visited and filtering happens only in
        // getMediaFile; sorting by DATE_ADDED DESC makes list receive the newest files first.
        application.contentResolver.query(
            contentUri,
            projection,
            null,
            null,
            "${MediaStore.Files.FileColumns.DATE_ADDED} DESC"
        )
            ?.use { cursor ->

                // Returns null when the row is not a supported document or the file is missing/empty
                fun getMediaFile(): Document? {
                    val id = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns._ID))
                    // For example, "report.final.pdf" becomes "report.final." after
                    // replaceAfterLast and then "report.final"; a name without a dot is kept
                    // whole.
                    val name: String = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME))
                            .replaceAfterLast(".", "")
                            .removeSuffix(".")
                    } else {
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.TITLE))
                    }
                    // For example, RELATIVE_PATH "Documents/" and DISPLAY_NAME "a.pdf" give
                    // "sdcard/Documents/a.pdf".
                    val path: String? = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        "sdcard/" + cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.RELATIVE_PATH)) + cursor.getString(
                            cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DISPLAY_NAME)
                        )
                    } else {
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA))
                    }
                    // Below Q this is the same full file path as path, not its directory.
                    val pathFolder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        "sdcard/" + cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.RELATIVE_PATH))
                    } else {
                        cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.DATA))
                    }
                    val documentUri = Uri.withAppendedPath(contentUri, id.toString())
                    val bucketIdColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_ID)
                    val bucketNameColumn = cursor.getColumnIndexOrThrow(MediaStore.Files.FileColumns.BUCKET_DISPLAY_NAME)
                    val bucketId = cursor.getLong(bucketIdColumn)
                    // A null path throws here, and the catch in the loop skips the row.
                    val lastModified = File(path!!).lastModified()
                    // The extension is the text after the last dot of the whole path, matched
                    // case-sensitively: "sdcard/Documents/a.docx" gives "docx" and then "word",
                    // while "a.PDF" or a path without a dot makes getMediaFile return null.
                    val parts = path.split(".")
                    val typeMediaDetail: String
                    val typeMedia: String
                    if (parts.isEmpty()) {
                        typeMediaDetail = "pdf"
                        typeMedia = "pdf"
                    } else {
                        typeMediaDetail = parts[parts.size - 1].trim()
                        Log.d("android_log", "scanData: $typeMediaDetail")
                        typeMedia = when (typeMediaDetail) {
                            "pdf" -> "pdf"
                            "doc" -> "word"
                            "docx" -> "word"
                            "ppt" -> "powerpoint"
                            "pptx" -> "powerpoint"
                            "xls" -> "excel"
                            "xlsx" -> "excel"
                            "csv" -> "excel"
                            "txt" -> "txt"
                            else -> return null
                        }
                    }

                    // Folders are registered only for rows that pass this check, so a bucket
                    // holding only empty or missing files yields no Folder.
                    if (File(path).exists() && File(path).length() > 0) {

                        if (!listFolder.containsKey(bucketId)) {
                            val folder = Folder(
                                bucketId.toInt(),
                                cursor.getString(bucketNameColumn)
                            )
                            listFolder[bucketId] = cursor.getString(bucketNameColumn)
                            arrFolder.add(folder)
                        }

                        // Size is in megabytes, so 2097152 bytes gives 2097152 / 1024 / 1024 =
                        // 2.0; dateCreated is always 0.
                        return Document(
                            idDocument = id.toInt(),
                            idFolder = bucketId.toInt(),
                            name = name,
                            uri = documentUri.toString(),
                            path = path,
                            pathFolder = pathFolder,
                            typeMedia = typeMedia,
                            typeMediaDetail = typeMediaDetail,
                            size = File(path).length() / 1024f  / 1024f,
                            dateModified = lastModified,
                            dateCreated = 0L
                        ).also { arrMedia.add(it) }
                    } else {
                        return null
                    }
                }

                while (cursor.moveToNext()) {
                    // Each row is wrapped separately, so a missing column or null value skips one
                    // row instead of ending the scan.
                    try {
                        val data = getMediaFile()
                        if (data != null) {
                            list.add(File(data.path))
                        }
                    } catch (ex: Exception) {
                        // unreadable rows are skipped
                    }
                }
                cursor.close()

                listFolder.clear()
                arrImageUrl.clear()

                Log.d("dsk1", "arrMedia: ${arrMedia.size}")
            }
    }

    /**
     * Returns the same Document instance; fields change only when the rename succeeds, so on
     * failure the caller gets it back unchanged.
     */
    fun renameFile(application: Context, documentLocal: Document, newName: String): Document {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
            try {
                // Removing "name.ext" from the path leaves the directory with its trailing
                // separator, e.g. "/storage/emulated/0/Docs/a.pdf" with name "a" and type "pdf"
                // gives "/storage/emulated/0/Docs/". Every occurrence is removed, not just the
                // last.
                val pathAll = documentLocal.path.replace(documentLocal.name + "." + documentLocal.typeMediaDetail, "")
                val extension = documentLocal.typeMediaDetail
                val file = File(pathAll, documentLocal.name + "." + documentLocal.typeMediaDetail)
                val file2 = File(pathAll, "$newName.$extension")
                // renameTo reports failure only by returning false, and the media scanner is then
                // told about the new path.
                if (file.renameTo(file2)) {
                    documentLocal.name = newName
                    documentLocal.path = pathAll + newName +"." + extension
                    documentLocal.uri = file2.toUri().toString()
                    MediaScannerConnection.scanFile(application, arrayOf(documentLocal.path), null, null)
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } else if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) {
            try {
                val extension = documentLocal.typeMediaDetail
                // On Q the directory comes from pathFolder, which scanData built from
                // RELATIVE_PATH, instead of being cut from path.
                val file = File(documentLocal.pathFolder, documentLocal.name + "." + documentLocal.typeMediaDetail)
                val file2 = File(documentLocal.pathFolder, "$newName.$extension")
                if (file.renameTo(file2)) {
                    documentLocal.name = newName
                    // The new path is built by concatenation, so pathFolder must end with a
                    // separator.
                    documentLocal.path = documentLocal.pathFolder + newName + "." + extension
                    documentLocal.uri = file2.toUri().toString()
                    MediaScannerConnection.scanFile(application, arrayOf(documentLocal.path), null, null)
                    Log.d("HOneHUYAA", documentLocal.toString())
                }
            } catch (e: java.lang.Exception) {
                e.printStackTrace()
            }
        } else {
            try {
                documentLocal.typeMediaDetail
                // On API 30 and above the rename goes through DISPLAY_NAME on the stored content
                // uri, and newName is passed with the old extension. path and uri keep their old
                // values.
                val rows = application.contentResolver.update(documentLocal.uri.toUri(), ContentValues().apply {
                    put(MediaStore.Files.FileColumns.DISPLAY_NAME, "$newName.${documentLocal.typeMediaDetail}")
                }, null, null)

                // The scan runs whether or not any row changed.
                MediaScannerConnection.scanFile(application, arrayOf(documentLocal.path), null, null)
                // The name is set only when update reports at least one changed row.
                if (rows > 0) {
                    documentLocal.name = newName
                }

            } catch (e: java.lang.Exception) {
                e.printStackTrace()

            }
        }
        return documentLocal
    }


    /**
     * Probes suffixes 0, 1, 2… until checkName finds no clash. For example, if the list holds
     * "a.pdf" and "a(1).pdf", then newName "a" with type "pdf" gives "a(2)", and with no clash the
     * name is returned unchanged.
     */
    private fun getUniqueName(newName: String, listDocument: List<Document>, type: String, documentLocal: Document): String {
        var i = 0
        while (checkName(newName, i, listDocument, type, documentLocal)) {
            i++
        }
        return if (i != 0) {
            "$newName($i)"
        } else newName
    }

    /**
     * Returns true if any document's full "name.ext" equals the candidate exactly. Index 0 tests
     * the bare name and other indexes test "newName(index)", so a document in the list that has
     * the same name also counts as a clash.
     */
    private fun checkName(newName: String, index: Int, listDocument: List<Document>, type: String, documentLocal: Document): Boolean {
        val document = listDocument.firstOrNull {
            if (index == 0) {
                "${it.name}.${it.typeMediaDetail}" == "$newName.$type"
            } else "${it.name}.${it.typeMediaDetail}" == "$newName($index).$type"
        }
        if (document != null) {
            return true
        }
        return false
    }
}
