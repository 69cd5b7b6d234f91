/*
 * Uploads a picked file and lists the server's files for a visitor. uploadFile resolves the
 * display name, sends it with the uuid as a multipart request, and records the name locally only
 * on success.
 */
package com.calvizo.chat.data.repository

import android.net.Uri
import com.calvizo.chat.data.api.rest.FileApi
import com.calvizo.chat.data.helper.file.FileInfoHelper
import com.calvizo.chat.data.helper.file.RequestHelper
import com.calvizo.chat.data.local.db.dao.FileDao
import com.calvizo.chat.data.local.db.entity.FileEntity
import com.calvizo.chat.domain.repository.IFileRepository
import okhttp3.MultipartBody
import org.json.JSONArray

class FileRepository(
    private val fileApi: FileApi,
    private val fileDao: FileDao,
    private val fileInfoHelper: FileInfoHelper,
    private val fileRequestHelper: RequestHelper
) : IFileRepository {

    override suspend fun uploadFile(uuid: String, uri: Uri): Pair<Int, String> {
        val name = fileInfoHelper.getFileName(uri)
        val response = fileApi.uploadFile(
            MultipartBody.Part.createFormData("uuid", uuid),
            fileRequestHelper.createFilePart(uri, name)
        )
        if (response.isSuccessful) fileDao.addFile(FileEntity(uuid, name))
        // Returns the HTTP code with the body text, or the status message when there is no body; a
        // non-2xx response comes back here instead of throwing.
        return response.code() to (response.body()?.string() ?: response.message())
    }

    override suspend fun getFiles(uuid: String): List<String> {
        // Expects a JSON array of objects, each with a name field; getString throws if one lacks
        // it.
        val files = JSONArray(fileApi.getFiles(uuid).string())
        return (0 until files.length()).map { files.getJSONObject(it).getString("name") }
    }
}
