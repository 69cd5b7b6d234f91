/*
 * Contract for loading the products held in a cart by its id.
 */
package ru.dratevik.app.purchase.summary.interactor.loadorderssummarymulti

import ru.dratevik.app.purchase.summary.interactor.loadordersummary.Product

interface ProductsInBasketMultiDataSource {
    suspend fun getProductsInBasket(cartId: String): List<Product>
}
