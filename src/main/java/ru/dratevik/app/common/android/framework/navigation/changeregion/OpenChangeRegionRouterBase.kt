/*
 * Implements OpenChangeRegionRouter by pushing a new region-pick action into the injected
 * navigation flow on each call.
 */
package ru.dratevik.app.common.android.framework.navigation.changeregion

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.common.interactor.region.OpenChangeRegionRouter

internal class OpenChangeRegionRouterBase(
    private val navigationFlow: MutableSharedFlow<NavAction>
) : OpenChangeRegionRouter {

    override suspend fun openChangeRegion() {
        // Suspends while the flow's buffer is full; with no collectors and no replay, the action
        // is lost.
        navigationFlow.emit(OpenChangeRegionSharedNavAction())
    }
}
