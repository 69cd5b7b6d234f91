/*
 * Declares no members; the interactor casts it to a concrete sender.
 */
package ru.dratevik.app.common.interactor.favorite.updatefavorite

interface AddedToFavoritesAnalyticsEventSender
