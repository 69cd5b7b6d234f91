package ru.dratevik.app.favorit

/**
 * Marker interface: it declares no members.
 */
interface FavoriteProductsViewModelAnalytics
