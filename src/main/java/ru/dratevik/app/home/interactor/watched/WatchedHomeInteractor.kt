package ru.dratevik.app.home.interactor.watched

/**
 * Declares no members; loadWatchedProducts is reachable only through WatchedHomeInteractorBase.
 */
interface WatchedHomeInteractor {
}
