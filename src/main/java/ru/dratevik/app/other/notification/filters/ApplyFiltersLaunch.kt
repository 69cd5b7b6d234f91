/*
 * Sets the view model's applying flag, then launches ApplyFiltersEmit through model.launch, so the
 * result is emitted as a separate step.
 */
package ru.dratevik.app.other.notification.filters

import app.callbacks.HandlerDispatchFunction
import kotlinx.coroutines.CoroutineScope

/**
 * Отмечает применение фильтров и запускает возврат к списку уведомлений
 */
class ApplyFiltersLaunch(private val model: NotificationFiltersViewModel) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // The flag is set before the launch call, so it is already true when the emit step starts.
        model.isApplying = true
        model.launch(HandlerDispatchFunction(11), ApplyFiltersEmit(model))
    }

}
