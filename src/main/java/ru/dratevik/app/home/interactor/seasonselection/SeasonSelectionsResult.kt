/*
 * Wraps the season selection list returned by SeasonSelectionsInteractor.
 */
package ru.dratevik.app.home.interactor.seasonselection

data class SeasonSelectionsResult(
        val selections: List<SeasonSelectionGraphData>
)
