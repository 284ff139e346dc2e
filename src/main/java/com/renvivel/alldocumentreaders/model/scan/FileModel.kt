/*
 * Mutable record for a scanned file: its path, a type code matching TYPE_PDF or TYPE_IMAGE,
 * pageSize, an optional thumbnail and two flags that default to false.
 */
package com.renvivel.alldocumentreaders.model.scan

import android.graphics.Bitmap

import java.io.Serializable

open class FileModel(
    var path: String,
    var type: Int,
    var pageSize: Int,
    var thumb: Bitmap?,
    var isSelected: Boolean = false,
    var beHold: Boolean = false
) : Serializable {

    companion object {
        const val TYPE_IMAGE = 2
        const val TYPE_PDF = 1
    }
}
