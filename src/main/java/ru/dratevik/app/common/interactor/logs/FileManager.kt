/*
 * Contract for writing a whole text string to a content Uri.
 */
package ru.dratevik.app.common.interactor.logs

import android.net.Uri

interface FileManager {
    suspend fun saveToFile(uri: Uri, text: String)
}
