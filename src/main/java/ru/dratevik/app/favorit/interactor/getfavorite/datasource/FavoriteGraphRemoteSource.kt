/*
 * Declares an empty interface that FavoriteGraphRemoteSourceBase implements; it has no members.
 */
package ru.dratevik.app.favorit.interactor.getfavorite.datasource

interface FavoriteGraphRemoteSource
