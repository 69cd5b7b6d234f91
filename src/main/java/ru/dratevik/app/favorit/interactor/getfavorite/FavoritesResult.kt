/*
 * Wraps the ResultProductsData returned by both favorites loading paths.
 */
package ru.dratevik.app.favorit.interactor.getfavorite

import ru.dratevik.app.common.network.graph.product.ResultProductsData

data class FavoritesResult(
    val resultProductsData: ResultProductsData,
)
