/*
 * Builds the filter screen's result from the selected filters and emits it as a back-navigation
 * action on the router's flow, so the notification list receives the choice.
 */
package ru.dratevik.app.other.notification.filters

import kotlinx.coroutines.CoroutineScope
import ru.dratevik.app.other.notification.filters.router.ReturnToNotificationListNavAction

class ApplyFiltersEmit(
    private val model: NotificationFiltersViewModel
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        model.router.navActionFlow.emit(
            ReturnToNotificationListNavAction(
                NotificationFilterResultParams(
                    checkedFilters = model.selectedFilters,
                    isFiltering = model.selectedFilters.isNotEmpty()
                )
            )
        )
    }
}
