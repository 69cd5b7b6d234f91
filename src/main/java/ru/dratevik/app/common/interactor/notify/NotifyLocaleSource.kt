/*
 * Contract for a local notify store that exposes only a suspending clear.
 */
package ru.dratevik.app.common.interactor.notify

interface NotifyLocaleSource {
    suspend fun clear()
}
