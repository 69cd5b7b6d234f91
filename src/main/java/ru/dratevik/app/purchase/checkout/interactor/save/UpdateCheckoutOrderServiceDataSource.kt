package ru.dratevik.app.purchase.checkout.interactor.save

import ru.dratevik.app.common.exception.RH

/**
 * Saves the checkout choices of saveOrderRequest to the pre-order.
 */
interface UpdateCheckoutOrderServiceDataSource {
    var saveOrderRequest: SaveOrderRequest?
    suspend fun execute(): RH<UpdateCheckoutOrder>
}
