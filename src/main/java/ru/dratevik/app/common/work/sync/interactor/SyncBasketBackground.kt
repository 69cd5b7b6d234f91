/*
 * Contract for a suspending basket sync with no arguments or result.
 */
package ru.dratevik.app.common.work.sync.interactor

interface SyncBasketBackground {
    suspend fun invoke()
}
