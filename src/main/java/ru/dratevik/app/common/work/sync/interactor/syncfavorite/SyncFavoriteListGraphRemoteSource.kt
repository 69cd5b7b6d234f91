/*
 * Declares a marker type for the remote source of favorite lists.
 */
package ru.dratevik.app.common.work.sync.interactor.syncfavorite

internal interface SyncFavoriteListGraphRemoteSource
