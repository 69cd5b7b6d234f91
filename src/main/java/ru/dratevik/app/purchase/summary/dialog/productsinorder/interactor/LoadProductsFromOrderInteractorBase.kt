/*
 * Turns an order's saved items into display products, then marks the ones that the favorites
 * source reports as favorite. Items are first mapped with defaults, and all their ids are then
 * looked up in one batch. Matching products are copied with the flag set.
 */
package ru.dratevik.app.purchase.summary.dialog.productsinorder.interactor

import ru.dratevik.app.purchase.checkout.interactor.save.PreOrderSaveData
import ru.dratevik.app.purchase.summary.dialog.productsinorder.interactor.datasource.FavoriteDBSource

class LoadProductsFromOrderInteractorBase(private val getFavoriteIds: FavoriteDataSource) {

    suspend fun loadProducts(data: PreOrderSaveData): List<Product> {
        val products = data.products.map {
            val id = it.xmlId
            // A missing price, old price or quantity becomes zero, and a missing name or image
            // becomes empty.
            Product(
                id = id,
                imageUrl = it.imageUrl.orEmpty(),
                badges = it.badges,
                name = it.name.orEmpty(),
                oldPrice = it.originalPrice ?: 0.0,
                price = it.price ?: 0.0,
                count = it.quantity?.toUInt() ?: 0u,
                favorite = false,
            )
        }
        // The source is cast to FavoriteDBSource, whose lookup takes an ArrayList of ids.
        val favorites = (getFavoriteIds as FavoriteDBSource).findFavoriteIds(products.mapTo(ArrayList()) { it.id })
        return products.map {
            if (favorites.contains(it.id)) {
                it.copy(favorite = true)
            } else it
        }
    }
}
