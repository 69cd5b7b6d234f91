/*
 * Contract for the user-data sync, called like a function with a skipSearchHints flag.
 */
package ru.dratevik.app.common.work.sync.interactor

interface SyncUserDataInteractor {
    suspend operator fun invoke(skipSearchHints: Boolean)
}
