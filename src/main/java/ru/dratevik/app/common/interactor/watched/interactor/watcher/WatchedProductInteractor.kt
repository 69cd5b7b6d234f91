package ru.dratevik.app.common.interactor.watched.interactor.watcher

/**
 * Declares no members; fetchWatchedProducts lives on WatchedProductInteractorBase.
 */
interface WatchedProductInteractor
