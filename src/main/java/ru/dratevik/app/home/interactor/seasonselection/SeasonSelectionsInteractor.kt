package ru.dratevik.app.home.interactor.seasonselection

/**
 * Has no members; SeasonSelectionsInteractorBase exposes invoke() directly.
 */
interface SeasonSelectionsInteractor
