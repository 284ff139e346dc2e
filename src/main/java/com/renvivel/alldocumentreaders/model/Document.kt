package com.renvivel.alldocumentreaders.model

/**
 * A document row read from MediaStore by DocumentUtil.scanData. name is the display name without
 * its extension, typeMedia the kind ("pdf", "word", "excel", "powerpoint", "txt"),
 * typeMediaDetail the extension itself and size the length in MB. name, uri and path change when
 * the document is renamed.
 */
data class Document(
    val idDocument: Int,
    val idFolder: Int,
    var name: String,
    var uri: String,
    var path: String,
    val pathFolder: String,
    val typeMedia: String,
    val typeMediaDetail: String,
    val size: Float,
    val dateModified: Long,
    val dateCreated: Long
)
