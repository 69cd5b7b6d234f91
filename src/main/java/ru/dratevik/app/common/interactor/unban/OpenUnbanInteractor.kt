/*
 * Declares the suspending entry point that may open the unban screen for a path.
 */
package ru.dratevik.app.common.interactor.unban

interface OpenUnbanInteractor {
    suspend fun navigateToUnbanIfNeed(path: String)
}
