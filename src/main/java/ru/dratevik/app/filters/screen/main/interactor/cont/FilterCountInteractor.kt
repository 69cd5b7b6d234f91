package ru.dratevik.app.filters.screen.main.interactor.cont

/**
 * Marker type with no members; loadCount is reached only through FilterCountInteractorBase.
 */
interface FilterCountInteractor
