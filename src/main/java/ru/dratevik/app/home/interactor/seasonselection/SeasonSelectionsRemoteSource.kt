package ru.dratevik.app.home.interactor.seasonselection

/**
 * Has no members; the interactor casts it to SeasonSelectionsRemoteSourceBase.
 */
interface SeasonSelectionsRemoteSource
