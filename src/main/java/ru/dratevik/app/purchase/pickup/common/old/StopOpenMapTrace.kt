/*
 * Stops the view model's current map-opening trace, and does nothing if none is current.
 */
package ru.dratevik.app.purchase.pickup.common.old

import ru.dratevik.app.common.android.lib.analytics.perf.Trace

internal fun OldPickupCommonViewModel.stopOpenMapTrace() {
    // Завершение захвата трейса открытия карты
    val trace = openMapTrace.current() as Trace?
    trace?.stop()
}
