/*
 * Marker type for the remote source that deletes a favorite.
 */
package ru.dratevik.app.favorit.interactor.clear

interface RemoveFavoriteRemoteSource
