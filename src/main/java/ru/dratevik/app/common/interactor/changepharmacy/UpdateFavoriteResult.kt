/*
 * Holds the favorite flag that a successful favorite-pharmacy update returns inside RH.
 */
package ru.dratevik.app.common.interactor.changepharmacy

data class UpdateFavoriteResult(val isFavorite: Boolean)
