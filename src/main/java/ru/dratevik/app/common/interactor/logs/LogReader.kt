/*
 * Contract for getting the log contents as one string.
 */
package ru.dratevik.app.common.interactor.logs

interface LogReader {
    suspend fun getLog(): String
}
