/*
 * Treats a header related-promos click the same as opening all promos.
 */
package ru.dratevik.app.home

internal fun HomeViewModel.onHeaderRelatedPromosClick() {
    onOpenAllPromoClick()
}
