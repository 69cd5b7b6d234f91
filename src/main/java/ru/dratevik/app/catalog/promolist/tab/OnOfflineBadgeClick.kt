/*
 * Emits a single Unit event on eventFlow, carrying no data, for its collectors.
 */
package ru.dratevik.app.catalog.promolist.tab

suspend fun PromoTabViewModel.onOfflineBadgeClick() {
    eventFlow.emit(Unit)
}
