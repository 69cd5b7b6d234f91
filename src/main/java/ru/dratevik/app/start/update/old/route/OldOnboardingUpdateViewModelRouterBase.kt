/*
 * Holds the shared flow through which the view model emits navigation actions.
 */
package ru.dratevik.app.start.update.old.route

import kotlinx.coroutines.flow.MutableSharedFlow

class OldOnboardingUpdateViewModelRouterBase(
    val navActionFlow: MutableSharedFlow<Any>,
)
