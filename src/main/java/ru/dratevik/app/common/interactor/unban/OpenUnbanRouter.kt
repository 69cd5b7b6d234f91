/*
 * Declares the suspending navigation to the unban screen that the interactor calls.
 */
package ru.dratevik.app.common.interactor.unban

interface OpenUnbanRouter {
    suspend fun navigateToUnban()
}
