/*
 * Declares an empty marker type for the remote source that removes favorites.
 */
package ru.dratevik.app.other.common.interactor.pharmacy

interface DeletePharmacyFromFavoriteRemoteSource
