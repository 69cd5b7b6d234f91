/*
 * Marker interface for the local favorites update source; it declares no members.
 */
package ru.dratevik.app.common.interactor.favorite.update

interface UpdateFavoriteProductLocalSource
