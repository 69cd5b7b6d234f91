/*
 * Sends the fixed value -1 into refreshEvents, suspending while emit runs.
 */
package ru.dratevik.app.catalog.promolist.eventTab

suspend fun EventTabViewModel.emitRefreshEvent() {
    refreshEvents.emit(-1)
}
