/*
 * Routing contract that opens the pickup screen with an optional performance trace.
 */
package ru.dratevik.app.purchase.basket.interactor.lastpharmacy

import ru.dratevik.app.common.android.lib.analytics.perf.Trace

interface LastPharmacyRouter {
    suspend fun navigateToPickup(stepToPickupTrace: Trace?)
}
