/*
 * Recursively deletes a file or directory tree depth-first, and finds the first .pdf file directly
 * inside a directory.
 */
package com.pridevio.documentscan.extention

import java.io.File

fun File.deleteFileDir(): Boolean {
    if (isDirectory) {
        val children = list()
        if (children != null) {
            for (child in children) {
                val success = File(this, child).deleteFileDir()
                if (!success) {
                    return false
                }
            }
        } else return false
    }
    // Reached only after every child was deleted, since File.delete fails on a non-empty
    // directory.
    return delete()
}
fun File.getPdfFromCache(): File? {
    val f = this
    f.listFiles()?.forEach {
        if (!it.isDirectory && it.absolutePath.endsWith(".pdf")) {
            return it
        }
    }
    return null
}
