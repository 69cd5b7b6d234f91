/*
 * Suspending lookup of the products in a cart, selected by cartId.
 */
package ru.dratevik.app.purchase.summary.interactor.loadordersummary

interface ProductsInBasketDataSource {
    suspend fun getProductsInBasket(cartId: String): List<Product>
}
