/*
 * Asks the content resolver for the display name column and falls back to the Uri's last path
 * segment, then to the literal "file".
 */
package com.calvizo.chat.data.helper.file

import android.content.Context
import android.net.Uri
import android.provider.OpenableColumns

/**
 * Reads a picked file's display name.
 */
class FileInfoHelper(private val context: Context) {
    fun getFileName(uri: Uri): String =
        context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)?.use {
            if (it.moveToFirst()) it.getString(0) else null
        } ?: uri.lastPathSegment ?: "file"
}
