/*
 * Contract for loading season selections shown on the home screen.
 */
package ru.dratevik.app.home.interactor.seasonselection

interface SeasonSelectionsInteractor {
    suspend operator fun invoke(): SeasonSelectionsResult
}
