/*
 * Contract for adding a product to the basket by id only.
 */
package ru.dratevik.app.common.interactor.basket.addbasket

interface AddBasketWithNotification {
    suspend fun addBasketAndNotify(productId: String)
}
