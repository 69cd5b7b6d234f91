/*
 * Lets non-suspending callers trigger onOfflineBadgeClick by running it in a launched coroutine.
 */
package ru.dratevik.app.catalog.promolist.tab

fun PromoTabViewModel.promoDetailsOpen() {
    launch({ }) {
        onOfflineBadgeClick()
    }
}
