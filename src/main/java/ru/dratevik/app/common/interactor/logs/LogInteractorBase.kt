/*
 * Exports logs in two steps: it reads the whole log text from LogReader first, then passes it to
 * FileManager. If reading throws, nothing is written.
 */
package ru.dratevik.app.common.interactor.logs

import android.net.Uri

class LogInteractorBase(
    private val logReader: LogReader,
    private val fileManager: FileManager,
) : LogInteractor {

    override suspend fun saveLogToFile(uri: Uri) {
        val loadedLogs = logReader.getLog()
        fileManager.saveToFile(uri, loadedLogs)
    }
}
