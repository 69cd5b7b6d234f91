/*
 * A suspend callback that receives a coroutine scope. Invoking it has no effect.
 */
package ru.dratevik.app.other.profile.newProfile

import kotlinx.coroutines.CoroutineScope

/**
 * Обновление актуального уведомления
 */
internal class UpdateActualNotificationAction () : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {

    }
}
