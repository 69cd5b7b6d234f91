/*
 * Fetches season selections by code; it may return null instead of a result.
 */
package ru.dratevik.app.home.interactor.seasonselection

interface SeasonSelectionsRemoteSource {
    suspend fun fetchSeasonSelections(seasonId: String): SeasonSelectionsResult?
}
