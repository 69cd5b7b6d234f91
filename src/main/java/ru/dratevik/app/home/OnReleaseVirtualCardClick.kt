/*
 * Passes a virtual card release click straight to releaseVirtualCard.
 */
package ru.dratevik.app.home

internal fun HomeViewModel.onReleaseVirtualCardClick() {
    releaseVirtualCard()
}
