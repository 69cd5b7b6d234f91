/*
 * Maps the discount points history click onto opening that history.
 */
package ru.dratevik.app.home

internal fun HomeViewModel.onDiscountPointsHistoryClick() {
    openDiscountPointsHistory()
}
