package ru.dratevik.app.common.work.sync.interactor.syncfavorite

/**
 * Marker type; the sync class casts it to SyncFavoriteProductLocalSourceBase before use.
 */
internal interface SyncFavoriteProductLocalSource
