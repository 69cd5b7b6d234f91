/*
 * Routes to the pickup step by emitting a StepToPickupCommonNavAction that carries the given trace
 * into the shared navigation flow. Whether emit suspends depends on that flow's buffer and
 * subscribers.
 */
package ru.dratevik.app.purchase.firststep.interactor.nextstep.lastpharmacy.router

import kotlinx.coroutines.flow.MutableSharedFlow

import ru.dratevik.app.common.android.framework.navigation.NavAction
import ru.dratevik.app.common.android.framework.navigation.purchase.StepToPickupCommonNavAction
import ru.dratevik.app.common.android.lib.analytics.perf.Trace
import ru.dratevik.app.purchase.firststep.interactor.nextstep.lastpharmacy.LastPharmacyRouter

internal class LastPharmacyRouterBase(
    val navigationFlow: MutableSharedFlow<in NavAction>
) : LastPharmacyRouter {

    override suspend fun navigateToPickupStep(trace: Trace) {
        StepToPickupCommonNavAction(trace)
            .let { navAction -> navigationFlow.emit(navAction) }
    }

}
