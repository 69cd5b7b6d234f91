/*
 * Turns a content Uri into a multipart form part named "file", reading the whole content into
 * memory.
 */
package com.calvizo.chat.data.helper.file

import android.content.Context
import android.net.Uri
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody

/**
 * Builds the multipart part of a picked file.
 */
class RequestHelper(private val context: Context) {
    fun createFilePart(uri: Uri, name: String): MultipartBody.Part {
        val resolver = context.contentResolver
        val bytes = resolver.openInputStream(uri)!!.use { it.readBytes() }
        // An unknown or unparsable MIME type gives null, so the part is sent without a content
        // type.
        val type = resolver.getType(uri)?.toMediaTypeOrNull()
        return MultipartBody.Part.createFormData("file", name, bytes.toRequestBody(type))
    }
}
