/*
 * Listens on the event bus. On a FAVORITE event it replaces the screen state with a skeleton and
 * reloads the current page, and it ignores every other event type.
 */
package ru.dratevik.app.favorit.personalproducts

import kotlinx.coroutines.flow.update
import ru.dratevik.app.common.eventbus.EventType
import ru.dratevik.app.favorit.personalproducts.ui.PersonalProductsState

internal suspend fun PersonalProductsViewModel.subscribeForEvents() {
    eventBus.subscribe { event ->
        when (event.type) {
            EventType.FAVORITE -> {
                // Reset to the skeleton state and load the list again
                stateFlow.update {
                    (it as PersonalProductsState).let {
                        PersonalProductsState.Result.createSkeleton()
                    }
                }

                // Called after the skeleton is set, so placeholders are shown while the page
                // loads.
                launchLoadCurrentPageJob(false)
            }
            else -> Unit
        }
    }
}
