/*
 * Contract for exporting the app's log to a caller-chosen Uri.
 */
package ru.dratevik.app.common.interactor.logs

import android.net.Uri

interface LogInteractor {
    suspend fun saveLogToFile(uri: Uri)
}
