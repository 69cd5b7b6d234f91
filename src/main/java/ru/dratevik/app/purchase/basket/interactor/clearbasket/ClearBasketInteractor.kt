/*
 * Declares a suspending call that clears the basket and returns an RH.
 */
package ru.dratevik.app.purchase.basket.interactor.clearbasket

import ru.dratevik.app.common.exception.RH

interface ClearBasketInteractor {
    suspend fun clearBasket(): RH<Unit>
}
