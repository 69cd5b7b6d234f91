/*
 * Opens the season value as a URL through the related-promo opener.
 */
package ru.dratevik.app.home

suspend fun HomeViewModel.runSeasonSelection(season: String) {
    openRelatedPromo.openFromUrl(season)
}
