/*
 * Declares a suspending interactor that is invoked with two Trace objects, a general one and a
 * checkout one.
 */
package ru.dratevik.app.purchase.firststep.interactor.nextstep.lastpharmacy

import ru.dratevik.app.common.android.lib.analytics.perf.Trace

interface PharmacyFromLastOrderInteractor {
    suspend fun invoke(trace: Trace, checkOutTrace: Trace)
}
