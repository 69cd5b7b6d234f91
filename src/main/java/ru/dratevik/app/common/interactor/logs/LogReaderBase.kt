/*
 * Runs logcat in dump mode on the IO dispatcher and collects its output line by line into one
 * string.
 */
package ru.dratevik.app.common.interactor.logs

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.io.BufferedReader
import java.io.InputStreamReader

class LogReaderBase : LogReader {

    // Dumps the current logcat buffer as a single string
    override suspend fun getLog(): String = withContext(Dispatchers.IO) {
        // The -d flag makes logcat print the buffer and exit, so readLines reaches end of stream
        // instead of waiting for new lines.
        val process = Runtime.getRuntime().exec("logcat -d")
        InputStreamReader(process.inputStream).use { reader ->
            BufferedReader(reader).use {
                // Lines are joined with "\n" and no trailing newline is added.
                it.readLines().joinToString("\n")
            }
        }
    }
}
