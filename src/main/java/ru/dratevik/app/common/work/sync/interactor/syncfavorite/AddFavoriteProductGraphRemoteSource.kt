/*
 * Declares a marker type for the favorite-upload remote source.
 */
package ru.dratevik.app.common.work.sync.interactor.syncfavorite

internal interface AddFavoriteProductGraphRemoteSource
