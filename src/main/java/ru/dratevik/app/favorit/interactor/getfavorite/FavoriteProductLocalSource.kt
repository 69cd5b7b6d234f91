/*
 * Memberless interface; the interactor casts it to FavoriteProductLocalSourceBase to read
 * favorites.
 */
package ru.dratevik.app.favorit.interactor.getfavorite

interface FavoriteProductLocalSource
