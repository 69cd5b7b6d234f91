/*
 * Marker interface for the remote favorites update source; it declares no members.
 */
package ru.dratevik.app.common.interactor.favorite.update

interface UpdateFavoriteProductGraphRemoteSource
