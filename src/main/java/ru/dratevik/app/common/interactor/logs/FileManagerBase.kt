/*
 * Writes text to a content Uri through the app's ContentResolver, running the blocking stream work
 * on the IO dispatcher.
 */
package ru.dratevik.app.common.interactor.logs

import android.content.ContentResolver
import android.content.Context
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.OutputStreamWriter

class FileManagerBase(context: Context) : FileManager {

    private val contentResolver: ContentResolver = context.contentResolver

    override suspend fun saveToFile(uri: Uri, text: String) {
        withContext(Dispatchers.IO) {
            // When the resolver returns a null stream, nothing is written and no error is raised.
            // The use blocks close the writer and the stream even if writing throws.
            contentResolver.openOutputStream(uri)?.use { output ->
                OutputStreamWriter(output).use {
                    it.write(text)
                }
            }
        }
    }
}
