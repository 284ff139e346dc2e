package com.renvivel.alldocumentreaders.model

/**
 * A MediaStore bucket (folder) holding at least one scanned document: its BUCKET_ID and display
 * name.
 */
data class Folder(
    val idFolder: Int,
    val name: String
)
