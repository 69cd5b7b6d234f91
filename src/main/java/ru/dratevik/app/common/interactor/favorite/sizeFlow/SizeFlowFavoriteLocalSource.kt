/*
 * Marker interface for the local favorites size source; it declares no members.
 */
package ru.dratevik.app.common.interactor.favorite.sizeFlow

interface SizeFlowFavoriteLocalSource
