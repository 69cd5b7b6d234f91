/*
 * Contract for a flow that emits the current total notification count.
 */
package ru.dratevik.app.other.menu.interactor

import kotlinx.coroutines.flow.Flow

interface GetTotalNotificationCountInteractor {
    fun getTotalCountFlow(): Flow<Int>
}
