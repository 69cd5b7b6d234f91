package ru.dratevik.app.favorit

/**
 * Marker interface with no members; navigation goes through FavoriteProductsViewModelRouterBase.
 */
interface FavoriteProductsViewModelRouter
