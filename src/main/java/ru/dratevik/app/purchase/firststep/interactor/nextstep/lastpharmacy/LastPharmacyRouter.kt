/*
 * Declares the suspending navigation to the pickup step, which takes a Trace.
 */
package ru.dratevik.app.purchase.firststep.interactor.nextstep.lastpharmacy

import ru.dratevik.app.common.android.lib.analytics.perf.Trace

interface LastPharmacyRouter {
    suspend fun navigateToPickupStep(trace: Trace)
}
