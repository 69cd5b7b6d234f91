package com.calvizo.chat.domain.repository

import android.net.Uri

interface IFileRepository {
    /** Uploads the file; the answer is the status code and the server's message. */
    suspend fun uploadFile(uuid: String, uri: Uri): Pair<Int, String>
    suspend fun getFiles(uuid: String): List<String>
}
