/*
 * Contract for loading the cart's first-step widget from cart flags and the keys of products
 * already in the cart.
 */
package ru.dratevik.app.purchase.firststep.interactor.widget

import ru.dratevik.app.common.interactor.widget.datasource.ProductKey

interface BasketWidgetInteractor {
    suspend fun loadWidget(
        availablePayments: Boolean,
        isOfflineShip: Boolean,
        existFreeShipping: Boolean,
        xmlIdsInCart: List<ProductKey>,
    ): FirstStepWidget
}
