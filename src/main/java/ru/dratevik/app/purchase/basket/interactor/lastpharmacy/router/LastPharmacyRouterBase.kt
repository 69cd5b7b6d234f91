/*
 * Sends a pickup navigation action into the shared navigation flow. The feature filter chooses
 * between the new and the old pickup step.
 */
package ru.dratevik.app.purchase.basket.interactor.lastpharmacy.router

import kotlinx.coroutines.flow.MutableSharedFlow
import ru.dratevik.app.common.android.framework.navigation.purchase.OldStepToPickupCommonNavAction
import ru.dratevik.app.common.android.framework.navigation.purchase.StepToPickupCommonNavAction
import ru.dratevik.app.common.android.lib.analytics.perf.Trace
import ru.dratevik.app.purchase.basket.interactor.lastpharmacy.LastPharmacyRouter
import ru.dratevik.app.purchase.pickup.common.interactor.feature.FilterPickupAbAndFeature

internal class LastPharmacyRouterBase(
    val navigationFlow: MutableSharedFlow<Any>,
    private val filter: FilterPickupAbAndFeature,
) : LastPharmacyRouter {

    override suspend fun navigateToPickup(stepToPickupTrace: Trace?) {
        if (filter.isEnabled()) {
            // Both branches pass an empty list and the given trace, so only the action type
            // differs. The emit can suspend the caller while the flow's buffer is full.
            navigationFlow.emit(StepToPickupCommonNavAction(arrayListOf(), stepToPickupTrace))
        } else {
            navigationFlow.emit(OldStepToPickupCommonNavAction(arrayListOf(), stepToPickupTrace))
        }
    }
}
