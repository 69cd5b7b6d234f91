/*
 * Declares suspending calls that add an item to the basket, delete it, or set its quantity, each
 * keyed by product id and item key.
 */
package ru.dratevik.app.common.interactor.basketproduct.basketinterator

interface BasketItemInteractor {
    suspend fun addBasketItem(productId: Int, itemKey: String)

    suspend fun deleteBasketItem(productId: Int, itemKey: String)

    /**
     * Unlike the other two calls, itemKey comes before productId here.
     */
    suspend fun updateBasketItem(itemKey: String, productId: Int, quantity: Int)
}
