/*
 * Uploads files and lists stored ones for the saved visitor, keyed by its uuid. With no saved
 * visitor, uploads do nothing and the list is empty.
 */
package com.calvizo.chat.domain.interactors

import android.net.Uri
import com.calvizo.chat.domain.repository.IFileRepository
import com.calvizo.chat.domain.repository.IMessageRepository

class FileInteractor(
    private val fileRepository: IFileRepository,
    private val messageRepository: IMessageRepository,
    private val visitorInteractor: VisitorInteractor
) {
    /** Each file's answer (status code, message) goes to [response]. */
    suspend fun sendFiles(uris: List<Uri>, response: (Int, String) -> Unit) {
        val visitor = visitorInteractor.getVisitor() ?: return
        uris.forEach {
            // Uploads run one after another, so each answer reaches response in the order of uris.
            val (code, message) = fileRepository.uploadFile(visitor.uuid, it)
            response(code, message)
        }
    }

    suspend fun getFiles(): List<String> =
        visitorInteractor.getVisitor()?.let { fileRepository.getFiles(it.uuid) } ?: emptyList()
}
