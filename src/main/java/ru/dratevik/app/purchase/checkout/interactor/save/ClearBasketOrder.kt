/*
 * Suspending contract that removes the given pre-order products from the basket.
 */
package ru.dratevik.app.purchase.checkout.interactor.save

interface ClearBasketOrder {
    suspend operator fun invoke(preOrders: List<PreOrderSaveData.PreOrderSaveProduct>)
}
